// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

public enum YogaJustify {
    FLEX_START, CENTER, FLEX_END, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY
}
