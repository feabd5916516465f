package com.microblink.blinkid.view.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioFrameLayoutTest {

    @Test
    public void newRatioResizesALaidOutView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AspectRatioFrameLayout layout = new AspectRatioFrameLayout(activity, Robolectric.buildAttributeSet().build());
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(parent, new ViewGroup.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();

        layout.setAspectRatio(2f);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(200, layout.getHeight());
    }
}
