// Stand-in for Play services' com.google.android.gms.common.api.internal.BasePendingResult (an AAR only): a
// PendingResult that is completed once, by setResult.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;

import java.util.concurrent.CountDownLatch;

public class BasePendingResult<R> extends PendingResult<R> {

    private final CountDownLatch done = new CountDownLatch(1);
    private volatile R result;

    public final synchronized void setResult(R result) {
        if (done.getCount() > 0) {
            this.result = result;
            done.countDown();
        }
    }

    @Override
    public final R await() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
