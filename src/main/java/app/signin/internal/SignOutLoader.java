/*
 * Loader that counts sign-in connection completions with a semaphore. Each start drains leftover
 * permits and forces a load. Each onComplete releases one permit, so the count reflects only the
 * completions since the latest start.
 */
package app.signin.internal;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignOutLoader extends AsyncTaskLoader<Void> implements SignInConnectionListener {

    public Semaphore semaphore      = new Semaphore(0);
    /**
     * The clients passed in by the constructor; nothing in this class reads them.
     */
    public Set<GoogleApiClient> set = null;

    public SignOutLoader(Context context, Set<GoogleApiClient> set) {
        super(context);
        this.set = set;
    }

    @Override
    public final void onStartLoading() {
        this.semaphore.drainPermits();
        forceLoad();
    }

    @Override public final void onComplete() {
        this.semaphore.release();
    }
}
