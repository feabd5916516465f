/*
 * Exposes a SettingsBuilder schema and reports whether initialization is complete.
 */
package app.proto.wire;

public interface Initializable {
    SettingsBuilder getSchema();

    boolean isInitialized();
}
