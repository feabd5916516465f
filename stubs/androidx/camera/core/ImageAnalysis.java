// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (an AAR only), with the members its caller sets up:
// Builder holds the options (getMutableConfig) and gives the config (getUseCaseConfig), Analyzer is an analyzer of
// frames; under analysisLock the caller puts its analyzer into the relay (its analyzer and executor, under the relay's
// analyzerLock) and keeps it in subscribedAnalyzer; analyze(analyzer, frame) hands a frame to an analyzer. The camera
// hands each frame to the relay.
package androidx.camera.core;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class ImageAnalysis extends UseCase {

    public interface Analyzer {
        void analyze(ImageProxy image);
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
    public final Object analysisLock = new Object();
    public final Relay relay = new Relay();
    public Analyzer subscribedAnalyzer;

    public ImageAnalysis(MutableOptionsBundle config) {
        this.config = config;
    }

    public void analyze(Analyzer analyzer, ImageProxy image) {
        analyzer.analyze(image);
    }

    public static final class Relay {
        public final Object analyzerLock = new Object();
        public Analyzer analyzer;
        public Executor executor;

        /** Runs the analyzer on the frame on its executor; with no analyzer the frame is given back. */
        public void deliver(ImageProxy image) {
            Analyzer analyzer;
            Executor executor;
            synchronized (analyzerLock) {
                analyzer = this.analyzer;
                executor = this.executor;
            }
            if (analyzer == null) {
                image.close();
                return;
            }
            executor.execute(() -> analyzer.analyze(image));
        }
    }
}
