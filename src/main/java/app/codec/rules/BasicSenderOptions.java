package app.codec.rules;

import java.util.Objects;

/** The values a {@link ValueBuilder} was given; equal options share one metrics logger. */
public final class BasicSenderOptions extends LookupKey {
    public final String name;
    public final boolean enabled;
    public final int mode;

    public BasicSenderOptions(String name, boolean enabled, int mode) {
        this.name = name;
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BasicSenderOptions)) {
            return false;
        }
        BasicSenderOptions other = (BasicSenderOptions) o;
        return name.equals(other.name) && enabled == other.enabled && mode == other.mode;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, enabled, mode);
    }
}
