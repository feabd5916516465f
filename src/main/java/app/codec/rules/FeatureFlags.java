/*
 * Loading creates a discarded map; isEnabled touches the shared instance, then parses a constant
 * literal.
 */
package app.codec.rules;

import java.util.HashMap;

public final class FeatureFlags {
    static {
        new HashMap<>();
    }

    public static boolean isEnabled() {
        SharedInstance.getInstance();

        return Boolean.parseBoolean("");
    }
}
