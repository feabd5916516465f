package net.dorlevan.contract;

import java.util.List;

/** A configuration package's index (JSON): its database file and the files it lists. */
public class IndexFileHash {

    private String database;
    private List<FileHash> files;

    public boolean hasDatabase() {
        return database != null && !database.isEmpty();
    }

    public String getDatabase() {
        return database;
    }

    public List<FileHash> getFiles() {
        return files;
    }
}
