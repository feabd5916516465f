/*
 * Resolves the double flag FlagRegistry.unsetDouble for the current app id and publishes the
 * result into a shared AtomicReference. A per-app override string from the settings is parsed
 * first. When the app id is null or the string is empty or not a number, flag.resolve(null)
 * supplies the value instead. The run holds the reference's monitor and notifies one waiter in the
 * finally block.
 */
package app.analytics.internal;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigValueLoader implements Runnable {
    public final MeasurementManager owner;
    public final AtomicReference result;

    public ConfigValueLoader(MeasurementManager eventManager, AtomicReference queryResult) {
        owner = eventManager;
        result = queryResult;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                AtomicReference reference = result;
                Double value;

                ManifestConfig delegate = owner.app.featureFlags;
                String packageName = owner.app.getAppSettings().getAppId();
                FlagValue<Double> flag = FlagRegistry.unsetDouble;

                if (delegate == null) {
                    // Throws a NullPointerException when featureFlags is missing, and the finally
                    // block still notifies, leaving the reference unset.
                    throw null;
                }

                if (packageName != null) {
                    String unsetValue = delegate.settings.resolve(packageName, flag.key);

                    // For example, an override of "0.5" is parsed to 0.5 and passed to resolve,
                    // while "abc" fails to parse and falls through to the default.
                    if (!TextUtils.isEmpty(unsetValue)) {
                        try {
                            value = flag.resolve(Double.parseDouble(unsetValue));
                            reference.set(value);
                            return;
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }

                value = flag.resolve(null);

                reference.set(value);
            } finally {
                result.notify();
            }

        }
    }
}
