// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

public enum YogaAlign {
    AUTO, FLEX_START, CENTER, FLEX_END, STRETCH, BASELINE, SPACE_BETWEEN, SPACE_AROUND
}
