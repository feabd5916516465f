/*
 * Request of result type 1 whose reply Bundle holds a nested Bundle. The nested Bundle is
 * extracted and delivered through the shared completion task.
 */
package app.ipc.request;

import android.os.Bundle;

import unnamed.StringDecoder;

public final class BundleResult extends PendingResult2<Bundle> {
    @Override
    public final void handleResult(Bundle result) {
        int seed = StringDecoder.gammaSeed();
        // A missing nested bundle is delivered as Bundle.EMPTY, so the task never completes with a
        // null result.
        Bundle extras = result.getBundle(StringDecoder.gammaDecode(seed * 5 % seed == 0 ? "" : StringDecoder.betaDecode("", 94), 46, 1));
        deliverResult(extras == null ? Bundle.EMPTY : extras);
    }

    @Override
    public final boolean isImmediate() {
        // Marks this request as not immediate, which toString reports.
        return false;
    }

    public BundleResult(int requestId, Bundle extras) {
        super(requestId, 1, extras);
    }
}
