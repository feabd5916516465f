package net.dorlevan.contract;

/** An installed configuration package: release, version, index hash and install time. */
public class ConfigurationPackage {

    private int version;
    private int release;
    private String indexHash;
    private long date;

    public void setVersion(int version) {
        this.version = version;
    }

    public void setRelease(int release) {
        this.release = release;
    }

    public void setIndexHash(String indexHash) {
        this.indexHash = indexHash;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
