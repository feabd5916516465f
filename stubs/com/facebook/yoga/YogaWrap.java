// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

public enum YogaWrap {
    NO_WRAP, WRAP, WRAP_REVERSE
}
