package app.activation;

// TEMPORARY, to be deleted: the first commit's ServerCache (src/pending/app/activation/ServerCache.java) comes into the
// build with issue 7; this placeholder only lets app.download.PackageUpdater compile on this branch until then.
public class ServerCache {
    public static ServerCache instance;

    public String serveFile(String file, boolean aliased) {
        return null;
    }
}
