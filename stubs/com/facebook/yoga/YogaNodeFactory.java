// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

public abstract class YogaNodeFactory {
    public static YogaNode create() {
        return new YogaNode();
    }
}
