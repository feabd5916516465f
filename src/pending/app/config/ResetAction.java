/*
 * For a provider that needs refresh, runs computeActive and then updateState(null); other
 * providers are left alone, and the result is true either way.
 */
package app.config;

import app.settings2.BaseRefreshSettings;

public class ResetAction extends ProviderManager.Task<Boolean> {

    @Override
    public Boolean apply(BaseRefreshSettings input) {
        if (input.needsRefresh())
        {
            input.computeActive();
            input.updateState(null);
        }
        return true;
    }

    public ResetAction(ProviderManager manager)
    {
    }
}
