package app.files;

import java.io.File;

/**
 * The folder that a configuration's files lie in.
 */
public class FileHolder {

    public final File folder;

    public FileHolder(File folder) {
        this.folder = folder;
    }
}
