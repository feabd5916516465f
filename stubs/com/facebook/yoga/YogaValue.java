// Stand-in for the Yoga flexbox engine (com.facebook.yoga), served only with native libraries for Android.
package com.facebook.yoga;

public class YogaValue {
    static final YogaValue UNDEFINED = new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
    static final YogaValue AUTO = new YogaValue(Float.NaN, YogaUnit.AUTO);

    public final float value;
    public final YogaUnit unit;

    public YogaValue(float value, YogaUnit unit) {
        this.value = value;
        this.unit = unit;
    }
}
