// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

public interface YogaMeasureFunction {
    /** Returns the size packed by {@link YogaMeasureOutput#make}. */
    long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
