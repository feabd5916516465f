/*
 * Refresh callback that buildView attaches to a RefreshContainer, holding the owning panel and its
 * expanded pull-to-refresh URL.
 */
package app.config.ui;

import lib.refresh.core.events.RefreshCallback;

public class PanelRefreshListener implements RefreshCallback {
    public final ComponentPanel panel;
    public final String url;

    public PanelRefreshListener(ComponentPanel panel, String url) {
        this.panel = panel;
        this.url = url;
    }
}
