// Stand-in for the document-scanning SDK's detection of points (served by no registry): the detected points as x, y
// pairs in the camera view's pixels.
package com.microblink.blinkid.metadata.detection.points;

public final class DisplayablePointsDetection {

    public final float[] points;

    public DisplayablePointsDetection(float[] points) {
        this.points = points;
    }
}
