/*
 * Logging helpers gated by the static logLevel: each logging method builds its text with
 * StringDecoder, calls callerLocation to describe the method that called it, and converts the
 * value to a string. callerLocation reads a fixed stack depth, so it gives the right frame only
 * when called directly from one of these logging methods.
 */
package app.log2;

import unnamed.StringDecoder;

public final class CallerLog {
    /**
     * Public and mutable; the default 5 enables both methods, since logCallerAndValue needs above
     * 0 and logCallerWhenEnabled needs above 4, so for example 3 enables only the first and 0
     * disables both.
     */
    public static int logLevel = 5;

    // Decodes the log text and resolves the caller twice; nothing is printed.
    public static void logCallerAndValue(Object value) {
        if (logLevel > 0) {
            int i = StringDecoder.logSeed();
            String i2 = i * 2 % i == 0 ? "" : StringDecoder.decodeShort(48, "");
            StringDecoder.decodeSpan(i2, 5, 29);
            // Called directly from here so that stack frame 2 inside callerLocation is the caller
            // of logCallerAndValue.
            callerLocation();
            String.valueOf(value);
            int i3 = StringDecoder.logSeed();
            String str2 = "";
            String i4 = i3 * 4 % i3 == 0 ? str2 : StringDecoder.decodeSpan(str2, 116, 33);
            StringDecoder.decodeSpan(i4, 5, 14);
            callerLocation();
            String.valueOf(value);
        }
    }

    /**
     * Runs only when logLevel is 5 or more.
     */
    public static void logCallerWhenEnabled(Object object) {
        if (logLevel > 4) {
            int a = StringDecoder.verboseSeed();
            String a2 = a * 5 % a == 0 ? "" : StringDecoder.decodeKeyed(100, "");
            StringDecoder.decodeKeyed(4, a2);
            callerLocation();
            String.valueOf(object);
        }
    }

    /** Builds the simple class name, method name and line number of the logging method's caller. */
    public static String callerLocation() {
        // A new Throwable captures the current stack; adding another method layer between the
        // logging method and this one would make index 2 name the wrong frame.
        StackTraceElement[] array = new Throwable().getStackTrace();
        StackTraceElement stackTraceElement = array[2];  // 0 = this method, 1 = the logging method, 2 = its caller
        String methodName = stackTraceElement.getMethodName();
        String locationName = stackTraceElement.getClassName();
        int locationLineNumber = stackTraceElement.getLineNumber();
        // Character 46 is '.', so the package is dropped; for example "app.log2.CallerLog" becomes
        // "CallerLog", and a name with no dot gives index -1 and stays whole.
        int i = locationName.lastIndexOf(46);
        locationName = locationName.substring(i + 1);

        // The result is class name, separator, method name, separator, line number and trailing
        // text, with each piece of literal text produced by StringDecoder.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(locationName);
        int a = StringDecoder.locationSeed();
        String a1 = a * 3 % a == 0 ? "" : StringDecoder.decodeRange(20, 56, "");
        stringBuilder.append(StringDecoder.decodeSegment(a1, 10, 4));
        stringBuilder.append(methodName);
        a = StringDecoder.locationSeed();
        String a2 = a * 2 % a == 0 ? "" : StringDecoder.decodeBlock(11, 15, "");
        i = 31;
        a2 = StringDecoder.decodeSegment(a2, i, 2);
        stringBuilder.append(a2);
        // StackTraceElement reports a negative line number when the line is not known, and that
        // value is appended unchanged.
        stringBuilder.append(locationLineNumber);
        a = StringDecoder.locationSeed();
        String a3 = a * 5 % a == 0 ? "" : StringDecoder.decodeBlock(58, 111, "");
        String a4 = StringDecoder.decodeSegment(a3, 102, 2);
        stringBuilder.append(a4);

        return stringBuilder.toString();
    }
}
