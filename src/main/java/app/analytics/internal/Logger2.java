/*
 * Routes log calls from nine ComponentLogger instances to Android logcat and, for warnings and
 * errors, to a background task. logInternal prints locally when the tag's level is loggable and,
 * unless the call is marked secure, posts a LogMessageTask once the app's TaskExecutor exists and
 * has started. formatMessage and formatValue join a message and up to three arguments into one
 * string, with an optional redacting mode that hides arbitrary objects and shows large numbers
 * only as a magnitude range. The tag is resolved lazily from the app name or a fallback string and
 * then cached.
 */
package app.analytics.internal;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import unnamed.StringDecoder;

public final class Logger2 extends StartableComponent {
    /**
     * Set by getLogTag under the instance lock; null until the first call.
     */
    public String logTag;
    public char statusChar = '\0';
    public long statusTime = -1L;
    public final ComponentLogger errorLogger;
    public final ComponentLogger errorSampledLogger;
    public final ComponentLogger errorSecureLogger;
    public final ComponentLogger warnLogger;
    public final ComponentLogger warnSampledLogger;
    public final ComponentLogger warnSecureLogger;
    public final ComponentLogger infoLogger;
    public final ComponentLogger debugLogger;
    public final ComponentLogger verboseLogger;

    public Logger2(MeasurementService2 service) {
        super(service);
        this.logTag = null;
        // Priorities follow android.util.Log: 6 error, 5 warn, 4 info, 3 debug, 2 verbose. Of the
        // two flags, only the Sampled loggers set the first and only the Secure loggers set the
        // second.
        this.errorLogger = new ComponentLogger(this, 6, false, false);
        this.errorSampledLogger = new ComponentLogger(this, 6, true, false);
        this.errorSecureLogger = new ComponentLogger(this, 6, false, true);
        this.warnLogger = new ComponentLogger(this, 5, false, false);
        this.warnSampledLogger = new ComponentLogger(this, 5, true, false);
        this.warnSecureLogger = new ComponentLogger(this, 5, false, true);
        this.infoLogger = new ComponentLogger(this, 4, false, false);
        this.debugLogger = new ComponentLogger(this, 3, false, false);
        this.verboseLogger = new ComponentLogger(this, 2, false, false);
    }

    @Override
    public final boolean isEnabled() {
        // Reports false unconditionally to StartableComponent.
        return false;
    }

    public final ComponentLogger getErrorLogger() { return errorLogger; }
    public final ComponentLogger getWarnLogger() { return warnLogger; }
    public final ComponentLogger getWarnSampledLogger() { return warnSampledLogger; }
    public final ComponentLogger getWarnSecureLogger() { return warnSecureLogger; }
    public final ComponentLogger getInfoLogger() { return infoLogger; }
    public final ComponentLogger getDebugLogger() { return debugLogger; }
    public final ComponentLogger getVerboseLogger() { return verboseLogger; }

    public final void logInternal(int level, boolean sampled, boolean secure, String message, Object arg1, Object arg2, Object arg3) {
        // Sampled calls never reach logcat; the local copy is formatted without redaction.
        if (!sampled && Log.isLoggable(getLogTag(), level)) {
            Log.println(level, getLogTag(), formatMessage(false, message, arg1, arg2, arg3));
        }
        // Only warnings and errors (level 5 and up) not flagged secure are forwarded, and
        // checkNotNull throws if their message is null.
        if (!secure && level >= 5) {
            Preconditions.checkNotNull(message);
            TaskExecutor appExecutor = app.taskExecutor;
            // Until the executor exists and has started, the message is dropped rather than
            // queued.
            if (appExecutor == null) {
                getLogTag();
                int seed = StringDecoder.valueKey();
                StringDecoder.decodeValueText(seed * 3 % seed == 0 ? "" : StringDecoder.decodeTableText(7, 56, ""), 5);
                return;
            }
            if (!appExecutor.isStarted()) {
                getLogTag();
                int seed = StringDecoder.valueKey();
                StringDecoder.decodeValueText(seed * 4 % seed != 0 ? StringDecoder.decodeKeyed("", 30) : "", 3);
                return;
            }
            // Caps the level at 8, so 9 or 12 becomes 8 while 5 and 6 pass through unchanged.
            int logLevel = level >= 9 ? 8 : level;
            appExecutor.postToWorker(new LogMessageTask(this, logLevel, message, arg1, arg2, arg3));
        }
    }

    /**
     * Wrapping in NameHolder marks the string for display: formatValue returns a NameHolder's text
     * even in redacting mode. Null stays null, which formats as empty.
     */
    public static Object redact(String value) {
        return value == null ? null : new NameHolder(value);
    }

    @VisibleForTesting
    public static String formatMessage(boolean redact, String message, Object arg1, Object arg2, Object arg3) {
        // A null message is treated as empty, so only the arguments are joined.
        if (message == null) {
            message = "";
        }
        String s1 = formatValue(redact, arg1);
        String s2 = formatValue(redact, arg2);
        String s3 = formatValue(redact, arg3);
        StringBuilder sb = new StringBuilder();
        // A separator is appended only before a part that is present, and it is the one set by the
        // last non-empty part before it; with an empty message, s1 starts the text with no
        // separator.
        String separator = "";
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
            int seed = StringDecoder.messageKey();
            separator = StringDecoder.decodeMessageText(seed * 3 % seed == 0 ? "" : StringDecoder.decodeMixed(103, 94, ""), 69, 4);
        }
        if (!TextUtils.isEmpty(s1)) {
            sb.append(separator);
            sb.append(s1);
            int seed = StringDecoder.messageKey();
            separator = StringDecoder.decodeMessageText(seed * 2 % seed == 0 ? "" : StringDecoder.decodeSummaryText(69, 85, ""), 20, 4);
        }
        if (!TextUtils.isEmpty(s2)) {
            sb.append(separator);
            sb.append(s2);
            int seed = StringDecoder.messageKey();
            separator = StringDecoder.decodeMessageText(seed * 5 % seed != 0 ? StringDecoder.decodeRanged("", 13, 31) : "", 57, 2);
        }
        if (!TextUtils.isEmpty(s3)) {
            sb.append(separator);
            sb.append(s3);
        }
        return sb.toString();
    }

    @VisibleForTesting
    public static String formatValue(boolean redact, Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Integer) {
            // Integers are widened so they share the long formatting and redaction below.
            value = Long.valueOf(((Integer)value).intValue());
        }
        if (value instanceof Long) {
            if (!redact) return String.valueOf(value);
            // Magnitudes under 100 are shown as is; Long.MIN_VALUE also passes here because
            // Math.abs leaves it negative.
            if (Math.abs(((Long)value).longValue()) < 100) return String.valueOf(value);
            // Redacted numbers are shown only as the range of their magnitude.
            String prefix = String.valueOf(value).charAt(0) == '-' ? "-" : "";
            long abs = Math.abs(((Long)value).longValue());
            // For 12345 the digit count is 5, giving 10000 and 99999; -12345 yields -10000 and
            // -99999 around the decoded separator.
            long rounded = Math.round(Math.pow(10.0, String.valueOf(abs).length() - 1));
            long upper = Math.round(Math.pow(10.0, String.valueOf(abs).length()) - 1.0);
            int seed = StringDecoder.valueKey();
            return new StringBuilder(prefix.length() + 43 + prefix.length())
                .append(prefix).append(rounded)
                .append(StringDecoder.decodeValueText(seed * 5 % seed != 0 ? StringDecoder.decodeRanged("", 103, 46) : "", 2))
                .append(prefix).append(upper).toString();
        }
        if (value instanceof Boolean) {
            return String.valueOf(value);
        }
        if (value instanceof Throwable) {
            // Redacting keeps only the class name, dropping the exception message.
            StringBuilder sb = new StringBuilder(redact ? ((Throwable) value).getClass().getName() : ((Throwable) value).toString());
            String packageName = getPackageName(MeasurementService2.class.getCanonicalName());
            StackTraceElement[] stack = ((Throwable) value).getStackTrace();
            // Appends at most one frame: the first non-native one whose class sits directly in
            // MeasurementService2's package; subpackages do not match.
            for (StackTraceElement element : stack) {
                if (!element.isNativeMethod()) {
                    String className = element.getClassName();
                    if (className != null) {
                        if (getPackageName(className).equals(packageName)) {
                            int seed = StringDecoder.valueKey();
                            sb.append(StringDecoder.decodeValueText(seed * 3 % seed != 0 ? StringDecoder.decodeKeyed("", 17) : "", 3));
                            sb.append(element);
                            break;
                        }
                    }
                }
            }
            return sb.toString();
        }
        if (value instanceof NameHolder) {
            return ((NameHolder) value).name;
        }
        // Any other object prints via String.valueOf, or becomes empty when redacting.
        return redact ? "" : String.valueOf(value);
    }

    @EnsuresNonNull("logTagDoNotUseDirectly")
    @VisibleForTesting
    public final String getLogTag() {
        // Locking makes the first resolution happen once even with concurrent callers.
        synchronized (this) {
            if (logTag == null) {
                // If both the app name and the fallback are null, checkNotNull below throws and
                // the tag stays unset for the next call.
                logTag = app.appName != null ? app.appName : app.featureFlags.getFixedString();
            }
            Preconditions.checkNotNull(logTag);
            return logTag;
        }
    }

    public static String getPackageName(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        // "a.b.C" gives "a.b"; a name without a dot is returned whole, and null or empty gives "".
        int last = className.lastIndexOf('.');
        return last == -1 ? className : className.substring(0, last);
    }
}
