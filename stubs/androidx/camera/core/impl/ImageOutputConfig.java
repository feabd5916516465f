// Stand-in for CameraX's androidx.camera.core.impl.ImageOutputConfig (an AAR only): the target aspect ratio option
// and the target resolution option (a use case takes one of them at most).
package androidx.camera.core.impl;

import android.util.Size;

public interface ImageOutputConfig {

    Config.Option<Integer> OPTION_TARGET_ASPECT_RATIO =
            new Config.Option<>("camerax.core.imageOutput.targetAspectRatio");

    Config.Option<Size> OPTION_TARGET_RESOLUTION = new Config.Option<>("camerax.core.imageOutput.targetResolution");
}
