package app.camera;

/**
 * The licensed SDK that a status check names: its product code and version.
 */
public final class LicenseInfo {
    public final int code;
    public final String version;

    public LicenseInfo(int code, String version) {
        this.code = code;
        this.version = version;
    }
}
