/*
 * Reads a mode from tracker slot 110. Mode 1 reports success, mode 2 checks whether the package in
 * slot 389 can be launched, and mode 3 launches that package. Each of these writes status codes to
 * tracker slots and then posts a view refresh to the main thread. The static handler is taken from
 * ServiceLocator.parser at class load and cast to DefaultCallback to reach the Android session's
 * PackageManager.
 */
package app.callback.launcher;

import android.content.Intent;

import app.activation.ArchiveTools.Activator;
import fallback.DefaultCallback;
import app.config.lookup.LookupException;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.config.lookup.ViewRefresher;
import app.core2.AppController;

import unnamed.StringDecoder;

// Launches or looks up the native app whose package name the tracker holds and reports the result through the tracker
public class AppLauncher {
    /**
     * Public and reassignable; openApp reports a blank status and stops if it is null.
     */
    public static LaunchListener handler;

    static {
        // A failed static initializer makes this and later uses of the class fail; after the first
        // LookupException the JVM throws NoClassDefFoundError.
        if (ServiceLocator.parser == null) {
            int seedThree = StringDecoder.seedThree();
            throw new LookupException(StringDecoder.decodeAlt(71, 2, ((seedThree * 5) % seedThree == 0 ? "" : StringDecoder.decodeSlice("", 27, 107))));
        }
        handler = ServiceLocator.parser;
    }

    public static void openApp() {
        // The return values of these StringDecoder calls, and of the ones later in openApp, are
        // discarded.
        int seed = StringDecoder.seed();
        StringDecoder.touch((seed * 5) % seed == 0 ? "" : StringDecoder.decodeTail(117, ""), 2);
        int seed2 = StringDecoder.seed();
        StringDecoder.touch((seed2 * 4) % seed2 != 0 ? StringDecoder.decodeBlock("", 120, 94) : "", 5);
        Tracker tracker = Tracker.get();
        if (handler == null) {
            int seed3 = StringDecoder.seed();
            StringDecoder.touch((seed3 * 4) % seed3 != 0 ? StringDecoder.touch("", 69) : "", 5);
            int seed4 = StringDecoder.seed();
            StringDecoder.touch((seed4 * 3) % seed4 == 0 ? "" : StringDecoder.decodeSpec(94, 107, ""), 3);
            tracker.report(112, Activator.padWithZeros("", 3));
            return;
        }
        try {
            // Slot 111 is cleared before parsing, so it is reset even when the mode value is
            // malformed.
            tracker.report(111, "");
            // A null or non-numeric value throws NumberFormatException, a RuntimeException that
            // the first catch rethrows instead of reporting.
            int nativeAppMode = Integer.parseInt(tracker.fetch(110).value);
            // Any mode other than 1, 2 or 3 returns after clearing slot 111, with no status and no
            // refresh.
            if (nativeAppMode != 1) {
                if (nativeAppMode != 2) {
                    if (nativeAppMode == 3) {
                        int seed5 = StringDecoder.seed();
                        StringDecoder.touch((seed5 * 3) % seed5 != 0 ? StringDecoder.decodeTail(18, "") : "", 5);
                        int seed6 = StringDecoder.seed();
                        StringDecoder.touch((seed6 * 2) % seed6 == 0 ? "" : StringDecoder.decodeSpec(14, 16, ""), 4);
                        String nativeAppPackage = tracker.fetch(389).value;
                        String str;
                        if (!nativeAppPackage.isEmpty()) {
                            DefaultCallback callback = (DefaultCallback) handler;
                            int notFound = 0;
                            // PackageManager returns null when no launchable activity exists for
                            // that package, which becomes notFound = 1.
                            Intent intent = callback.getSession().getPackageManager().getLaunchIntentForPackage(nativeAppPackage);
                            if (intent != null) {
                                // FLAG_ACTIVITY_NEW_TASK
                                intent.addFlags(268435456);
                                callback.getSession().startActivity(intent);
                            } else {
                                notFound = 1;
                            }
                            // The status is "0" when the app was started and "1" when it was
                            // missing, padded to width 3.
                            str = Activator.padWithZeros(String.valueOf(notFound), 3);
                        } else {
                            str = Activator.padWithZeros("", 3);
                        }
                        tracker.report(112, str);
                        ((AppController) ServiceLocator.getHandler()).runOnMainThread((Runnable) new Runnable() {
                            @Override
                            public final void run() {
                                ViewRefresher.getInstance().refresh();
                            }
                        });
                        return;
                    }
                    return;
                }
                int seed7 = StringDecoder.seed();
                StringDecoder.touch((seed7 * 4) % seed7 == 0 ? "" : StringDecoder.decodeLong(102, ""), 1);
                int seed8 = StringDecoder.seed();
                StringDecoder.touch((seed8 * 5) % seed8 == 0 ? "" : StringDecoder.decodeSlice("", 27, 43), 2);
                String nativeAppPackage2 = tracker.fetch(389).value;
                String nativeAppStatus = "";
                if (!nativeAppPackage2.isEmpty()) {
                    // Slot 260 gets "1" when the package has no launch intent and "0" otherwise,
                    // while slot 112 always gets the padded blank status.
                    tracker.report(260, "" + (((DefaultCallback) handler).getSession().getPackageManager().getLaunchIntentForPackage(nativeAppPackage2) == null ? 1 : 0));
                    nativeAppStatus = "";
                }
                tracker.report(112, Activator.padWithZeros(nativeAppStatus, 3));
                ((AppController) ServiceLocator.getHandler()).runOnMainThread((Runnable) new Runnable() {
                    @Override
                    public final void run() {
                        ViewRefresher.getInstance().refresh();
                    }
                });
                return;
            }
            int seed9 = StringDecoder.seed();
            StringDecoder.touch((seed9 * 5) % seed9 != 0 ? StringDecoder.decodeAlt(45, 24, "") : "", 4);
            int seed10 = StringDecoder.seed();
            StringDecoder.touch((seed10 * 4) % seed10 != 0 ? StringDecoder.decodeTail(11, "") : "", 3);
            // A null handler throws NullPointerException here, which the RuntimeException catch
            // rethrows.
            if ((DefaultCallback) handler == null) {
                throw null;
            }
            // Mode 1 reports status 0 without consulting the package manager.
            tracker.report(112, Activator.padWithZeros(String.valueOf(0), 3));
            ((AppController) ServiceLocator.getHandler()).runOnMainThread((Runnable) new Runnable() {
                @Override
                public final void run() {
                    ViewRefresher.getInstance().refresh();
                }
            });
        } catch (RuntimeException e) {
            int seed11 = StringDecoder.seed();
            StringDecoder.touch((seed11 * 4) % seed11 != 0 ? StringDecoder.decodeShort("", 21) : "", 2);
            int seed12 = StringDecoder.seed();
            StringDecoder.touch((seed12 * 2) % seed12 == 0 ? "" : StringDecoder.decodeShort("", 30), 2);
            throw e;
        } catch (Exception e2) {
            // Only exceptions that are not RuntimeExceptions reach this catch; they are reported
            // as the blank status in slot 112 with no refresh.
            tracker.report(112, Activator.padWithZeros("", 3));
        }
    }
}
