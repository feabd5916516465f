/*
 * Request that carries no result value: a reply Bundle with its success flag set completes it with
 * null, and any other reply fails it with code 4.
 */
package app.ipc.request;

import android.os.Bundle;

import unnamed.StringDecoder;

public final class VoidRequest extends PendingResult2<Void> {
    public VoidRequest(final int requestId, final Bundle request) {
        super(requestId, 2, request);
    }

    @Override
    public final boolean isImmediate() {
        return true;
    }

    @Override
    public final void handleResult(final Bundle result) {
        int flagKey = StringDecoder.resultKey();
        // A missing flag defaults to false, so an empty Bundle fails the request.
        if (result.getBoolean(StringDecoder.resultText(46, 2, flagKey * 4 % flagKey != 0 ? StringDecoder.failureText(12, 27, "") : ""), false)) {
            this.deliverResult(null);
        } else {
            int errorKey;
            this.fail(new ClientException(4, StringDecoder.resultText(72, 3,
                    (errorKey = StringDecoder.resultKey()) * 4 % errorKey != 0 ? StringDecoder.bindText("", 52) : "")));
        }
    }
}
