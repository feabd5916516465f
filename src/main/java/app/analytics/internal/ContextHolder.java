/*
 * Keeps the application-wide Context derived from whatever Context is passed in, so holding it
 * does not keep a shorter-lived context such as an activity alive.
 */
package app.analytics.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

/** Holds the application {@link Context}. */
@VisibleForTesting
public final class ContextHolder {
  public final Context context;

  /** Builds an instance. */
  @VisibleForTesting
  public ContextHolder(Context context) {
    Preconditions.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    // Fails fast when the passed context has no application context.
    Preconditions.checkNotNull(applicationContext);
    this.context = applicationContext;
  }
}
