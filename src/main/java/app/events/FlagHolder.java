/*
 * Shares one nullable Boolean through a static instance; getEnabled returns the static field,
 * which starts null until assigned.
 */
package app.events;

public final class FlagHolder implements FlagSupplier {

    public static final FlagHolder instance = new FlagHolder();

    public static Boolean enabled = null;

    @Override
    public Boolean getEnabled() {
        return enabled;
    }
}
