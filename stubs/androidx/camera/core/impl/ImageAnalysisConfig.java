// Stand-in for CameraX's androidx.camera.core.impl.ImageAnalysisConfig (an AAR only): the back-pressure option.
package androidx.camera.core.impl;

public interface ImageAnalysisConfig {

    Config.Option<Integer> OPTION_BACKPRESSURE_STRATEGY =
            new Config.Option<>("camerax.core.imageAnalysis.backpressureStrategy");
}
