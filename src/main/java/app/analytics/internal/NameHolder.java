/*
 * Immutable holder for a single name string set at construction.
 */
package app.analytics.internal;

public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
