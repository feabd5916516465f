package anim.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatKeyframeSetTest {

    @Test
    public void aValueBetweenKeyframesIsInterpolatedInItsInterval() {
        ScaledGallery keyframes = ScaledGallery.ofFloat(0f, 10f, 30f);

        // keyframes at 0, 0.5 and 1: 0.75 lies halfway between 10 and 30
        assertEquals(20f, (Float) keyframes.getValue(0.75f), 0.0001f);
        assertEquals(5f, (Float) keyframes.getValue(0.25f), 0.0001f);
        // beyond the ends the outer intervals go on
        assertEquals(40f, (Float) keyframes.getValue(1.25f), 0.0001f);
        // two keyframes take the direct path
        assertEquals(15f, (Float) ScaledGallery.ofFloat(10f, 30f).getValue(0.25f), 0.0001f);
    }
}
