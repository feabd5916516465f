/*
 * Schedules a JobInfo. It prefers a JobScheduler method, found by reflection, that also takes a
 * package string, a user id and a tag, and falls back to the public JobScheduler.schedule. The
 * static initializer looks up that method and a UserHandle method once, leaving a field null when
 * its lookup fails. schedule consults both fields on every call. The reflective route is tried
 * only when the method exists and a permission check passes.
 */
package app.analytics.remote;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

@TargetApi(24)
public final class JobSchedulerCompat {
   public static final Method jobScheduleMethod;
   public static final Method userHandleMethod;

   static {
      // userMethod starts as null, so its field stays null when the second lookup fails.
      // scheduleMethod is instead assigned on both paths.
      Method userMethod = null;
      Method scheduleMethod;
      try {
         // The reflected method must match this exact parameter list: the job, a string, an int
         // user id and a string, in this order. Any mismatch ends in NoSuchMethodException.
         Class[] parameterTypes = {JobInfo.class, String.class, int.class, String.class};
         int guard = StringDecoder.guardValue();
         String name = guard * 3 % guard != 0 ? StringDecoder.decodeRange(112, 21, "") : "";
         scheduleMethod = JobScheduler.class.getDeclaredMethod(StringDecoder.decodeByShift(5, name), parameterTypes);
      } catch (NoSuchMethodException e) {
         int guard = StringDecoder.guardValue();
         // This only tests whether error-level logging (priority 6) is on for the decoded tag. The
         // strings decoded inside are computed and dropped, so nothing is written to the log.
         if (Log.isLoggable(StringDecoder.decodeByShift(5,
                 guard * 2 % guard == 0 ? "" : StringDecoder.decodeRange(28, 62, "")), 6)) {
            int guard1 = StringDecoder.guardValue();
            StringDecoder.decodeByShift(6, guard1 * 3 % guard1 != 0 ? StringDecoder.decodeByShift(73, "") : "");
            int guard2 = StringDecoder.guardValue();
            StringDecoder.decodeByShift(2,
                    guard2 * 5 % guard2 != 0 ? StringDecoder.decodeText("", 16, 104) : "");
         }
         // A missing method is not fatal: the null field makes schedule go straight to the public
         // API.
         scheduleMethod = null;
      }

      jobScheduleMethod = scheduleMethod;

      try {
         int guard = StringDecoder.guardValue();
         String name = guard * 2 % guard == 0 ? "" : StringDecoder.decodeString("", 84);
         // Looks up a no-argument UserHandle method whose Integer result schedule later uses as
         // the user id.
         userMethod = UserHandle.class.getDeclaredMethod(StringDecoder.decodeByShift(6, name));
      } catch (NoSuchMethodException e) {
         int guard = StringDecoder.guardValue();
         if (Log.isLoggable(StringDecoder.decodeByShift(3,
                 guard * 4 % guard == 0 ? "" : StringDecoder.decodeByKey(3, "")), 6)) {
            int guard1 = StringDecoder.guardValue();
            StringDecoder.decodeByShift(4,
                    guard1 * 5 % guard1 == 0 ? "" : StringDecoder.decodeString("", 36));
            int guard2 = StringDecoder.guardValue();
            StringDecoder.decodeByShift(3, guard2 * 3 % guard2 == 0 ? "" : StringDecoder.decodeSegment(40, 40, ""));
         }
      }

      userHandleMethod = userMethod;
   }

   public static int schedule(Context context, JobInfo info, String packageName, String tag) {
      int guard = StringDecoder.guardKey();
      JobScheduler scheduler = (JobScheduler) context.getSystemService(StringDecoder.decodeString(guard * 4 % guard != 0
              ? StringDecoder.decodeChars("", 36, 90) : "", 4));
      // A missing JobScheduler service fails at once instead of being handled.
      if (scheduler == null) {
         throw new NullPointerException();
      }
      if (jobScheduleMethod != null) {
         int guard1 = StringDecoder.guardKey();
         // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
         // Otherwise the reflective path is skipped, and the job goes to the public schedule call
         // at the end.
         if (context.checkSelfPermission(StringDecoder.decodeString(guard1 * 4 % guard1 != 0
                 ? StringDecoder.decodeRange(25, 47, "") : "", 2)) == 0) {
            Method userMethod = userHandleMethod;
            int result = 0;
            int userId;
            if (userMethod != null) {
               try {
                  // The result is unboxed into userId. A null result, an access or invocation
                  // failure, or a missing method all give user id 0.
                  Integer value = (Integer) userMethod.invoke(UserHandle.class);
                  if (value != null) {
                     userId = value;
                  } else {
                     userId = 0;
                  }
               } catch (IllegalAccessException | InvocationTargetException e) {
                  int guard2 = StringDecoder.guardKey();
                  if (Log.isLoggable(StringDecoder.decodeString(guard2 * 3 % guard2 == 0 ? ""
                          : StringDecoder.decodeString("", 50), 2), 6)) {
                     int guard3 = StringDecoder.guardKey();
                     StringDecoder.decodeString(guard3 * 3 % guard3 != 0
                             ? StringDecoder.decodeSegment(21, 125, "") : "", 5);
                     int guard4 = StringDecoder.guardKey();
                     StringDecoder.decodeString(guard4 * 5 % guard4 == 0 ? ""
                             : StringDecoder.decodeRange(99, 126, ""), 5);
                  }
                  userId = 0;
               }
            } else {
               userId = 0;
            }

            int guard2 = StringDecoder.guardKey();
            String schedulePackage = StringDecoder.decodeString(guard2 * 5 % guard2 != 0 ? StringDecoder.decodeByShift(50, "") : "", 1);
            int guard3 = StringDecoder.guardKey();
            String scheduleTag = StringDecoder.decodeString(guard3 * 3 % guard3 != 0 ? StringDecoder.decodeByShift(93, "") : "", 5);
            // prefers the reflected scheduling method, falling back to JobScheduler.schedule
            Method scheduleMethod = jobScheduleMethod;
            if (scheduleMethod != null) {
               try {
                  // Returns the reflected call's Integer result, or 0 when it returns null. An
                  // access or invocation failure falls through to the public schedule call below.
                  Integer value = (Integer) scheduleMethod.invoke(scheduler, info, schedulePackage, userId, scheduleTag);
                  if (value != null) {
                     result = value;
                  }
                  return result;
               } catch (IllegalAccessException | InvocationTargetException e) {
                  int guard4 = StringDecoder.guardKey();
                  StringDecoder.decodeString(guard4 * 3 % guard4 != 0 ? StringDecoder.decodeSequence("", 121, 56) : "", 4);
               }
            }

            result = scheduler.schedule(info);
            return result;
         }
      }

      // Reached when the reflected method is missing or the permission is not granted.
      return scheduler.schedule(info);
   }
}
