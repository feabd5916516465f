// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

public enum YogaDirection {
    INHERIT, LTR, RTL
}
