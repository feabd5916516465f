package app.analytics.measurement;

import android.content.Context;

import app.analytics.remote.Absent;
import app.analytics.remote.ConfigHolder;
import app.analytics.remote.Optional;
import app.analytics.remote.Supplier;

/**
 * Loads the local overrides of the server flags for the hub's context. Overrides come only from the flag service's
 * test setup, which an installed app does not carry: there are none, and every flag reads its provider or default.
 */
public final class ConfigLoader implements Supplier<Optional<ConfigHolder>> {
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    @Override
    public Optional<ConfigHolder> get() {
        return (Optional<ConfigHolder>) (Optional) Absent.INSTANCE;
    }
}
