package app.camera;

import android.content.res.Configuration;
import android.hardware.Camera;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.hardware.camera.CameraType;

/**
 * Chooses the preview size of a legacy camera: subclasses score each size the camera supports and the lowest score
 * wins, unless a size asked for the camera type is supported as it is.
 */
public abstract class CameraStrategyBase {
    public Camera camera;
    /** Holds the display orientation, 1 being portrait as in {@link Configuration#ORIENTATION_PORTRAIT}. */
    public final Configuration info = new Configuration();
    /** Sizes asked for by camera type, as {width, height}. */
    public final Map<CameraType, int[]> requestedSizes = new EnumMap<>(CameraType.class);

    public CameraStrategyBase(Camera camera, int displayOrientation) {
        this.camera = camera;
        this.info.orientation = displayOrientation;
    }

    public abstract void release();

    public abstract double scoreSize(Camera.Size size, double desiredRatio, long desiredPxCount, CameraType cameraType);

    public abstract Camera.Size chooseSize(int width, int height, CameraType cameraType);

    /**
     * Only the preview sizes that the camera lists are allowed.
     */
    public boolean isSizeAllowed(Camera.Size size, CameraType cameraType) {
        return camera.getParameters().getSupportedPreviewSizes().contains(size);
    }

    /**
     * Gives the size asked for the camera type when the camera supports it, else null.
     */
    public Camera.Size findExactSize(CameraType cameraType) {
        int[] requested = requestedSizes.get(cameraType);
        if (requested == null) {
            return null;
        }
        for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
            if (size.width == requested[0] && size.height == requested[1]) {
                return size;
            }
        }
        return null;
    }

    /**
     * Gives the supported preview size with the lowest score, the first one on a tie, or null when none is allowed.
     */
    public Camera.Size findBestSize(Camera camera, double desiredRatio, long desiredPxCount, CameraType cameraType) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        Camera.Size best = null;
        double bestScore = Double.POSITIVE_INFINITY;
        for (Camera.Size size : sizes) {
            double score = scoreSize(size, desiredRatio, desiredPxCount, cameraType);
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }
}
