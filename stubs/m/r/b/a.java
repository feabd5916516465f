// Stand-in for androidx.loader.content.AsyncTaskLoader (an AAR only) under the R8 name its caller uses: a loader
// bound to an application context, where d() is onStartLoading and c() is forceLoad. Its one caller
// (app.signin.internal.SignOutLoader) carries no background load of its own, so a forced load has nothing to run.
package m.r.b;

import android.content.Context;

public class a<D> {

    public final Context context;

    public a(Context context) {
        this.context = context.getApplicationContext();
    }

    protected void d() {
    }

    public void c() {
    }
}
