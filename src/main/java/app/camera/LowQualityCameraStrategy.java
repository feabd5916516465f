/*
 * Picks a small preview size for the legacy camera. A size asked for the camera type is used when
 * the camera supports it as it is. Otherwise every supported size is scored by how far its aspect
 * ratio and pixel count are from the target, and the lowest score wins.
 */
package app.camera;

import android.hardware.Camera;

import app.hardware.camera.CameraType;

public final class LowQualityCameraStrategy extends CameraStrategyBase {

    @Override
    public final void release() {
    }

    @Override
    public final String toString() {
        return "LQ camera strategy";
    }

    @Override
    public final double scoreSize(Camera.Size size, double desiredRatio, long desiredPxCount,
                               CameraType cameraType) {
        // Unsupported sizes score infinity, and findBestSize only takes a score strictly below its
        // infinite start value, so it never picks them.
        if (!this.isSizeAllowed(size, cameraType)) {
            return Double.POSITIVE_INFINITY;
        } else {
            double score = 0.0D;
            double ratioDiff = Math.abs((double) size.width / (double) size.height -
                    desiredRatio);
            // Ratio error weighs double: a ratio 0.1 off adds 200, the same as a pixel count 20%
            // off.
            score += ratioDiff * 2.0E3D;
            long pxCount = (long) size.width * size.height;
            double pxRatioDiff = Math.abs((double) pxCount / (double) desiredPxCount - 1.0D);
            score += pxRatioDiff * 1.0E3D;
            return score;
        }
    }

    @Override
    public final Camera.Size chooseSize(int width, int height, CameraType cameraType) {
        if (camera == null) {
            return null;
        } else {
            Camera.Size bestSize = findExactSize(cameraType);
            if (bestSize != null) {
                return bestSize;
            } else {
                int desiredWidth = width;
                int desiredHeight = height;
                // Orientation 1 is portrait, so width and height are swapped before the ratio is
                // taken, e.g. a 720x1280 view gives 1280/720 ≈ 1.78.
                if (this.info.orientation == 1) {
                    desiredWidth = height;
                    desiredHeight = width;
                }

                double last = (double) desiredWidth / (double) desiredHeight;
                // The pixel target is fixed at 384000: a supported 640x480 adds |307200/384000 -
                // 1| * 1000 = 200 for pixels alone.
                return findBestSize(camera, last, 384000L, cameraType);
            }
        }
    }

    public LowQualityCameraStrategy(Camera camera, int displayOrientation) {
        super(camera, displayOrientation);
    }
}
