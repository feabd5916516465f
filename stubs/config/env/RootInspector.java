// Stand-in for the root-check library's inspector (renamed outside code): each check looks at the device itself.
package config.env;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class RootInspector {

    public final Context context;
    public boolean loggingEnabled = true;

    public RootInspector(Context context) {
        this.context = context;
    }

    /** Whether any of the named packages is installed. */
    public boolean checkForNativeLibraryList(List<String> packages) {
        PackageManager manager = context.getPackageManager();
        for (String name : packages) {
            try {
                manager.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** Whether a file of that name stands in a folder of the search path. */
    public boolean checkForBinary(String name) {
        String path = System.getenv("PATH");
        if (path == null) {
            return false;
        }
        for (String folder : path.split(File.pathSeparator)) {
            if (new File(folder, name).isFile()) {
                return true;
            }
        }
        return false;
    }

    /** The system properties, one "[name]: [value]" a line, or null when they cannot be read. */
    public String[] readProperties() {
        try {
            Process process = Runtime.getRuntime().exec("getprop");
            try {
                return readLines(new InputStreamReader(process.getInputStream()));
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The mounted file systems, one mount a line, or null when they cannot be read. */
    public String[] readMounts() {
        try {
            return readLines(new FileReader("/proc/mounts"));
        } catch (IOException e) {
            return null;
        }
    }

    /** Whether the system was built with test keys. */
    public boolean detectTestKeys() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    private static String[] readLines(Reader source) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(source)) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        return lines.toArray(new String[0]);
    }
}
