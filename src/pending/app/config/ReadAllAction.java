/*
 * Asks a provider to build states with the flag true and no key or value, applies them with
 * updateState, and returns TRUE; the manager argument is not used.
 */
package app.config;

import app.settings2.BaseRefreshSettings;

public class ReadAllAction extends ProviderManager.Task<Boolean> {
    @Override
    public Boolean apply(BaseRefreshSettings input) {
        input.updateState(input.createStates(true, null, null));
        return Boolean.TRUE;
    }

    public ReadAllAction(ProviderManager manager)
    {
    }
}
