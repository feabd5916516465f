// Stand-in for androidx.loader.content.AsyncTaskLoader (an AAR only): a loader bound to an application context, with
// onStartLoading and forceLoad. Its one caller (app.signin.internal.SignOutLoader) carries no background load of its
// own, so a forced load has nothing to run.
package androidx.loader.content;

import android.content.Context;

public class AsyncTaskLoader<D> {

    public final Context context;

    public AsyncTaskLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    protected void onStartLoading() {
    }

    public void forceLoad() {
    }
}
