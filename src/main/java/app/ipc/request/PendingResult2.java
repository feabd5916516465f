/*
 * Base class for one outstanding request. It pairs a request id and a result type with extras and
 * with a TaskCompletionSource whose task the requester observes. Subclasses parse the reply in
 * handleResult and finish through deliverResult, while fail settles the same task with an
 * exception. Both completion paths first check debug loggability before setting the task's
 * outcome.
 */
package app.ipc.request;

import android.os.Bundle;
import android.util.Log;

import unnamed.StringDecoder;

public abstract class PendingResult2<T> {
    /**
     * Shared by deliverResult and fail. Its task is what callers wait on.
     */
    public final app.tasks.TaskCompletionSource<T> completer = new app.tasks.TaskCompletionSource<>();
    public final Bundle extras;
    public final int requestId;
    public final int resultType;

    /**
     * Receives the reply bundle. BundleResult finishes by calling deliverResult.
     */
    public abstract void handleResult(Bundle bundle);

    public PendingResult2(int requestId, int resultType, Bundle extras2) {
        this.requestId = requestId;
        this.resultType = resultType;
        this.extras = extras2;
    }

    /**
     * Level 3 is Log.DEBUG. The exception reaches the task whatever the logging check returns.
     */
    public final void fail(ClientException exception) {
        int seed = StringDecoder.alphaSeed();
        if (Log.isLoggable(StringDecoder.alphaDecode(seed * 2 % seed == 0 ? "" : StringDecoder.thetaDecode(14, ""), 6, 13), 3)) {
            int seed1 = StringDecoder.alphaSeed();
            StringDecoder.alphaDecode(seed1 * 4 % seed1 == 0 ? "" : StringDecoder.epsilonDecode(54, 31, ""), 5, 49);
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(exception);
            // The debug message is prepared but never written out.
            valueOf.length();
            valueOf2.length();
            int seed2 = StringDecoder.alphaSeed();
            StringDecoder.alphaDecode(seed2 * 3 % seed2 != 0 ? StringDecoder.gammaDecode("", 106, 49) : "", 4, 114);
            int seed3 = StringDecoder.alphaSeed();
            StringDecoder.alphaDecode(seed3 * 4 % seed3 != 0 ? StringDecoder.iotaDecode(118, 48, "") : "", 2, 112);
        }
        this.completer.task.setException(exception);
    }

    /**
     * Read only by toString here. BundleResult returns false.
     */
    public abstract boolean isImmediate();

    public final void deliverResult(T result) {
        int seed = StringDecoder.betaSeed();
        int check = seed * 5 % seed;
        String empty = "";
        // Same debug-level check as fail. The result is set on the task afterwards, whether or not
        // logging is enabled.
        if (Log.isLoggable(StringDecoder.betaDecode(check != 0 ? StringDecoder.epsilonDecode(126, 39, "") : "", 3), 3)) {
            int seed1 = StringDecoder.betaSeed();
            StringDecoder.betaDecode(seed1 * 4 % seed1 != 0 ? StringDecoder.iotaDecode(13, 35, "") : empty, 3);
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(result);
            valueOf.length();
            valueOf2.length();
            int seed2 = StringDecoder.betaSeed();
            StringDecoder.betaDecode(seed2 * 3 % seed2 != 0 ? StringDecoder.thetaDecode(72, "") : "", 1);
            int seed3 = StringDecoder.betaSeed();
            StringDecoder.betaDecode(seed3 * 2 % seed3 == 0 ? "" : StringDecoder.alphaDecode("", 11, 122), 2);
        }
        this.completer.task.setResult(result);
    }

    @Override
    public String toString() {
        int i = this.resultType;
        int i2 = this.requestId;
        boolean isImmediate = isImmediate();
        StringBuilder sb = new StringBuilder(55);
        int seed = StringDecoder.betaSeed();
        sb.append(StringDecoder.betaDecode(seed * 5 % seed == 0 ? "" : StringDecoder.alphaDecode("", 81, 89), 1));
        sb.append(i);
        int seed1 = StringDecoder.betaSeed();
        sb.append(StringDecoder.betaDecode(seed1 * 4 % seed1 != 0 ? StringDecoder.gammaDecode("", 106, 16) : "", 3));
        sb.append(i2);
        int seed2 = StringDecoder.betaSeed();
        sb.append(StringDecoder.betaDecode(seed2 * 5 % seed2 != 0 ? StringDecoder.alphaDecode("", 109, 125) : "", 5));
        sb.append(isImmediate);
        sb.append("");
        return sb.toString();
    }
}
