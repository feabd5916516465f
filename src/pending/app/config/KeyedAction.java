/*
 * Asks a provider to build states with the flag false and this action's key and value, then
 * applies them with updateState, and always returns TRUE.
 */
package app.config;

import app.settings2.BaseRefreshSettings;

public class KeyedAction extends ProviderManager.Task<Boolean> {
    public final String key;
    public final String value;

    @Override
    public Boolean apply(BaseRefreshSettings input) {
        input.updateState(input.createStates(false, key, value));
        return Boolean.TRUE;
    }

    /**
     * The manager argument is not stored.
     */
    public KeyedAction(ProviderManager manager, String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
