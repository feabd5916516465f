package com.google.android.gms.common.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Play services' LibraryVersion (the Play services AAR is not served as a jar): the version of a library
 * is the "version" entry of the resource "/<library>.properties" on the class path, or "UNKNOWN" where there is none.
 */
public class LibraryVersion {
    private static final LibraryVersion INSTANCE = new LibraryVersion();

    private final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();

    public static LibraryVersion getInstance() {
        return INSTANCE;
    }

    public String getVersion(String libraryName) {
        return this.versions.computeIfAbsent(libraryName, LibraryVersion::read);
    }

    private static String read(String libraryName) {
        String version = null;
        try (InputStream in = LibraryVersion.class.getResourceAsStream("/" + libraryName + ".properties")) {
            if (in != null) {
                Properties properties = new Properties();
                properties.load(in);
                version = properties.getProperty("version", null);
            }
        } catch (IOException e) {
            version = null;
        }
        return version == null ? "UNKNOWN" : version;
    }
}
