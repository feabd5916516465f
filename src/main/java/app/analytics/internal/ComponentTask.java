/*
 * Runnable that defers a disconnect: when run, it passes the helper's client and the captured
 * component name to RemoteServiceClient.onServiceDisconnected.
 */
package app.analytics.internal;

import android.content.ComponentName;

public final class ComponentTask implements Runnable {
  public final ConnectionHelper helper;
  public final ComponentName component;

  public ComponentTask(ConnectionHelper helper, ComponentName component) {
    this.helper = helper;
    this.component = component;
  }

  @Override
  public final void run() {
    RemoteServiceClient.onServiceDisconnected(helper.client, component);
  }
}
