// Stand-in for Play services' com.google.android.gms.common.util.ProcessUtils (an AAR only): the name of the
// running process, from the platform on API 28 and up, else from /proc/<pid>/cmdline (null when unreadable).
package com.google.android.gms.common.util;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;
import java.io.IOException;

public final class ProcessUtils {

    private static String myProcessName;

    private ProcessUtils() {
    }

    public static String getMyProcessName() {
        if (myProcessName == null) {
            myProcessName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : readProcessName(Process.myPid());
        }
        return myProcessName;
    }

    private static String readProcessName(int pid) {
        byte[] buffer = new byte[256];
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return length > 0 ? new String(buffer, 0, end).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
