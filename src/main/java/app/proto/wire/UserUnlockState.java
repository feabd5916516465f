/*
 * Reports whether the device user is unlocked and caches the answer in volatile statics shared
 * across threads. The UserManager is fetched lazily under double-checked locking on the class.
 * Once the user is seen as unlocked, the flag stays true and the manager reference is released. If
 * no UserManager is available, the user is treated as unlocked.
 */
package app.proto.wire;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class UserUnlockState {
    public static volatile boolean userUnlocked = false;
    public static volatile UserManager userManager = null;

    @TargetApi(Build.VERSION_CODES.N)
    public static boolean isUserUnlocked(Context appContext) {
        if (userUnlocked) {
            return true;
        }
        UserManager userManagerCopy = userManager;
        if (userManagerCopy == null) {
            synchronized (UserUnlockState.class) {
                userManagerCopy = userManager;
                if (userManagerCopy == null) {
                    if ((userManagerCopy = userManager = appContext.getSystemService(UserManager.class)) == null) {
                        return userUnlocked = true;
                    }
                }
            }
        }
        boolean unlocked = userManagerCopy.isUserUnlocked();
        userUnlocked = unlocked;
        if (unlocked) {
            userManager = null;
        }
        return unlocked;
    }
}
