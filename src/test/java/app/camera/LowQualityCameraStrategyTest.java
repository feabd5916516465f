package app.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import app.hardware.camera.CameraType;

@RunWith(RobolectricTestRunner.class)
public class LowQualityCameraStrategyTest {
    private Camera camera;

    @Before
    public void giveSizes() {
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        ShadowCamera.ShadowParameters sizes = shadowOf(parameters);
        sizes.initSupportedPreviewSizes();
        sizes.addSupportedPreviewSize(1280, 720);
        sizes.addSupportedPreviewSize(800, 600);
        sizes.addSupportedPreviewSize(720, 480);
        sizes.addSupportedPreviewSize(640, 480);
        sizes.addSupportedPreviewSize(600, 800);
        camera.setParameters(parameters);
    }

    private static String text(Camera.Size size) {
        return size.width + "x" + size.height;
    }

    @Test
    public void picksTheSizeWithTheLowestScore() {
        LowQualityCameraStrategy strategy = new LowQualityCameraStrategy(camera, Configuration.ORIENTATION_LANDSCAPE);

        // 4:3 at 384000 px: 640x480 scores 200, 800x600 250, 720x480 433, 1280x720 2289.
        assertEquals("640x480", text(strategy.chooseSize(800, 600, CameraType.CAMERA_BACKFACE)));
        assertEquals(200.0, strategy.scoreSize(strategy.chooseSize(800, 600, CameraType.CAMERA_BACKFACE), 4.0 / 3.0, 384000L, CameraType.CAMERA_BACKFACE), 1e-9);
    }

    @Test
    public void portraitSwapsTheRatioAndARequestedSizeWins() {
        LowQualityCameraStrategy landscape = new LowQualityCameraStrategy(camera, Configuration.ORIENTATION_LANDSCAPE);
        LowQualityCameraStrategy portrait = new LowQualityCameraStrategy(camera, Configuration.ORIENTATION_PORTRAIT);

        assertEquals("600x800", text(landscape.chooseSize(600, 800, CameraType.CAMERA_BACKFACE)));
        assertEquals("640x480", text(portrait.chooseSize(600, 800, CameraType.CAMERA_BACKFACE)));

        portrait.requestedSizes.put(CameraType.CAMERA_FRONTFACE, new int[]{1280, 720});
        portrait.requestedSizes.put(CameraType.CAMERA_BACKFACE, new int[]{1920, 1080});
        assertEquals("1280x720", text(portrait.chooseSize(600, 800, CameraType.CAMERA_FRONTFACE)));
        // a requested size that the camera lacks leaves the choice to the scoring
        assertEquals("640x480", text(portrait.chooseSize(600, 800, CameraType.CAMERA_BACKFACE)));
        assertEquals(Double.POSITIVE_INFINITY, portrait.scoreSize(camera.new Size(1920, 1080), 4.0 / 3.0, 384000L, CameraType.CAMERA_BACKFACE), 0.0);
    }
}
