package app.analytics.remote;

import android.database.ContentObserver;

/**
 * Marks GservicesFlags as changed whenever the observed content changes.
 */
public final class ConfigObserver extends ContentObserver {

  public ConfigObserver() {
    super(null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    GservicesFlags.refreshPending.set(true);
  }
}
