package net.dorlevan.contract;

import java.util.ArrayList;
import java.util.List;

/** The info file beside an install folder: the installed package and the ones installed before it (checkouts). */
public class ConfigurationFileInfo {

    private int release;
    private int version;
    private String indexHash;
    private long date;
    private List<ConfigurationPackage> checkouts = new ArrayList<>();

    public int getRelease() {
        return release;
    }

    public void setRelease(int release) {
        this.release = release;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getIndexHash() {
        return indexHash;
    }

    public void setIndexHash(String indexHash) {
        this.indexHash = indexHash;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<ConfigurationPackage> getCheckouts() {
        return checkouts;
    }

    public void setCheckouts(List<ConfigurationPackage> checkouts) {
        this.checkouts = checkouts;
    }
}
