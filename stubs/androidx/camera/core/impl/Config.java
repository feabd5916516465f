// Stand-in for CameraX's androidx.camera.core.impl.Config (an AAR only): Option is the key of an option,
// OptionPriority the priority an option is set with.
package androidx.camera.core.impl;

public interface Config {

    final class Option<T> {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }

    enum OptionPriority {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }
}
