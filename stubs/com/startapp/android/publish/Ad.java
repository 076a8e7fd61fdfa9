// Stand-in for the StartApp SDK, which Maven Central does not serve.
package com.startapp.android.publish;

public class Ad {
}
