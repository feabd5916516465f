package app.server.resource;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;

/**
 * Purpose: provides InputStream to the requested URN, caching if needed.
 */
public class NetworkResourceSource implements ResourceSource {
    public final ResourceInfo info;
    public final String cacheDir;

    public NetworkResourceSource(final String cacheDir, final ResourceInfo info) {
        this.cacheDir = cacheDir;
        this.info = info;
    }

    private File cachedFile() {
        return new File(cacheDir, info.fileName == null ? "" : info.fileName.replace("/", ""));
    }

    public final InputStream openCachedFile() {
        File file = cachedFile();
        if (file.exists()) {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                LogDispatcher.instance.writeError(e, LogTag.ERROR);
            }
        }
        return null;
    }

    /**
     * Downloads the resource from its key URL into the cache folder, appending to the file; a failed download
     * leaves no file behind.
     * @param context unused, the file goes to the cache folder
     */
    public final void download(Context context) {
        File file = cachedFile();
        try {
            URL url = new URL(info.key);
            try (InputStream input = url.openConnection().getInputStream();
                 FileOutputStream output = new FileOutputStream(file, true)) {
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
            }

        } catch (Exception e) {
            if (file.isFile()) file.delete();
            LogDispatcher.instance.writeError(e, LogTag.ERROR);
        }
    }

    @Override
    public InputStream openStream(Context context) {
        InputStream inputStream = openCachedFile();
        if (inputStream != null) return inputStream;
        download(context);
        return openCachedFile();
    }

    @Override
    public ResourceInfo getInfo() {
        return this.info;
    }

}
