// Stand-in for CameraX's androidx.camera.core.Preview (an AAR only): Builder holds the options (getMutableConfig) and
// gives the config (getUseCaseConfig), setSurfaceProvider(provider) names where the preview is shown. The stand-in
// camera streams no picture to it.
package androidx.camera.core;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class Preview extends UseCase {

    /** Where a preview is shown (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        private final MutableOptionsBundle mutableConfig;

        public Builder(MutableOptionsBundle options) {
            this.mutableConfig = options;
        }

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }

        public MutableOptionsBundle getUseCaseConfig() {
            return mutableConfig;
        }
    }

    public final MutableOptionsBundle config;
    public SurfaceProvider surfaceProvider;

    public Preview(MutableOptionsBundle config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }
}
