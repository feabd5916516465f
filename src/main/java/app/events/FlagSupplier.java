/*
 * Exposes one boxed Boolean flag, so implementations may return null.
 */
package app.events;

public interface FlagSupplier {

    Boolean getEnabled();
}
