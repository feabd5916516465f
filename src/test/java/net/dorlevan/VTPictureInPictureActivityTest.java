package net.dorlevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.AppController;
import app.style.registry.ComponentRegistry2;
import app.style.registry.PipView;

@RunWith(RobolectricTestRunner.class)
public class VTPictureInPictureActivityTest {

    @Test
    public void registeredViewIsShownInPictureInPictureWithItsAspectRatio() {
        Context context = RuntimeEnvironment.getApplication();
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        PipView view = new PipView();
        view.name = "player";
        view.aspectWidth = 4;
        view.aspectHeight = 3;
        view.setParams(context);
        view.listener.register(view.name, view);

        Intent intent = VTPictureInPictureActivity.Companion.createIntent(context, "player");
        VTPictureInPictureActivity activity = Robolectric.buildActivity(VTPictureInPictureActivity.class, intent).create().get();

        assertEquals("player", activity.targetName);
        assertSame(view, activity.getPipView());
        assertSame(activity.container, view.contentView.getParent());
        assertEquals(View.VISIBLE, activity.container.getVisibility());
        assertTrue(activity.isInPictureInPictureMode());

        activity.onPictureInPictureModeChanged(false, activity.getResources().getConfiguration());
        assertEquals(View.GONE, activity.container.getVisibility());
        ComponentRegistry2.Companion.getInstance().removeComponent("player");
    }

    @Test
    public void pictureInPictureSupportLooksUpAHiddenServiceName() {
        try {
            VTPictureInPictureActivity.Companion.isPipSupported(RuntimeEnvironment.getApplication());
            fail("the app-ops service is found");
        } catch (NullPointerException e) {
            // getSystemService of the hidden (empty) name gives null: the AppOpsManager cast fails.
            assertTrue(e.getMessage(), e.getMessage().contains("AppOpsManager"));
        }
    }
}
