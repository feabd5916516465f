/*
 * Sends one HTTP request on its own thread and publishes the outcome as a Status through a pending
 * result. revoke builds a task, starts a new Thread that runs run(), and returns the task's
 * pending result at once. run appends the given value to a prefix to form the address, sets one
 * request header and reads the response code. Only a 200 response gives RESULT_SUCCESS; any other
 * code, and both caught exception paths, leave RESULT_INTERNAL_ERROR before setResult is called.
 */
package app.signin.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.StringDecoder;

/**
 * Sends the given value to a remote address on a background thread and reports the status.
 */
public final class RevokeTask implements Runnable {

    public static final Logger logger;

    public final String url;

    public final StatusPendingResult result;

    static {
        int seed;
        logger = new Logger(StringDecoder.stubText((seed = StringDecoder.stubSeed()) * 5 % seed == 0 ? ""
                : StringDecoder.messageText(24, ""), 3));
    }

    public RevokeTask(String url) {
        // An empty value throws here; revoke only screens out null, so an empty string throws on
        // revoke's calling thread.
        Preconditions.checkNotEmpty(url);
        this.url = url;
        // A pending result with no client attached; run completes it exactly once.
        this.result = new StatusPendingResult((GoogleApiClient)null);
    }

    public static PendingResult<Status> revoke(String url) {
        if(url == null) {
            // A null value gets an already-failed result with status code 4, and no thread is
            // started.
            return PendingResults.immediateFailedResult(new Status(4), null);
        } else {
            RevokeTask task = new RevokeTask(url);
            (new Thread(task)).start();
            return task.result;
        }
    }

    @Override
    public final void run() {
        // Starts as the failure status, so every path that doesn't see a 200 reports failure.
        Status status = Status.RESULT_INTERNAL_ERROR;

        try {
            int seed = StringDecoder.revokeSeed();
            String prefix = String.valueOf(StringDecoder.revokeText(seed * 5 % seed != 0
                    ? StringDecoder.spareText("", 1, 7) : "", 5));
            String suffix = String.valueOf(this.url);
            String address;
            // The constructor has already rejected empty values, so the concat branch is the one
            // reached.
            if(suffix.length() != 0) {
                address = prefix.concat(suffix);
            } else {
                address = new String(prefix);
            }
            URL endpoint = new URL(address);
            HttpURLConnection connection = (HttpURLConnection)endpoint.openConnection();

            int nameSeed = StringDecoder.revokeSeed();
            String headerName = StringDecoder.revokeText(nameSeed * 2 % nameSeed != 0
                    ? StringDecoder.optionsText(115, 54, "") : "", 3);
            int valueSeed = StringDecoder.revokeSeed();
            String headerValue = StringDecoder.revokeText(valueSeed * 2 % valueSeed == 0 ? ""
                    : StringDecoder.revokeText("", 57), 4);
            connection.setRequestProperty(headerName, headerValue);
            // getResponseCode sends the request and blocks this worker thread until a response
            // arrives or an IOException is thrown.
            int responseCode = connection.getResponseCode();
            if(responseCode == 200) {
                status = Status.RESULT_SUCCESS;
            } else {
                int errorSeed = StringDecoder.revokeSeed();
                logger.e(StringDecoder.revokeText(errorSeed * 4 % errorSeed == 0 ? ""
                        : StringDecoder.prefsText("", 4, 114), 5));
            }

            // The response code is logged at debug level whether or not it was 200.
            Logger log = logger;
            StringBuilder message = new StringBuilder(26);
            int codeSeed = StringDecoder.revokeSeed();
            message = message.append(StringDecoder.revokeText(codeSeed * 2 % codeSeed != 0
                    ? StringDecoder.prefsText("", 90, 121) : "", 2)).append(responseCode);
            log.d(message.toString());
        } catch (IOException e) {
            // Network failures, including a malformed address, are logged with the exception text
            // and keep the failure status.
            int seed = StringDecoder.revokeSeed();
            String prefix = StringDecoder.revokeText(seed * 4 % seed != 0
                    ? StringDecoder.binderText(117, 112, "") : "", 1);
            String detail = String.valueOf(e.toString());
            String message;
            if(detail.length() != 0) {
                message = prefix.concat(detail);
            } else {
                message = new String(prefix);
            }
            logger.e(message);
        } catch (Exception e) {
            // Any other exception is caught as well, so the thread still reaches setResult.
            int seed = StringDecoder.revokeSeed();
            String prefix = StringDecoder.revokeText(seed * 3 % seed == 0 ? ""
                    : StringDecoder.keyText(108, ""), 2);
            String detail = String.valueOf(e.toString());
            String message;
            if(detail.length() != 0) {
                message = prefix.concat(detail);
            } else {
                message = new String(prefix);
            }
            logger.e(message);
        }
        // Completing the result releases whoever waits on the PendingResult that revoke returned.
        result.setResult(status);
    }


}
