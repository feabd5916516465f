/*
 * Serializable holder that may or may not contain one value.
 */
package app.analytics.remote;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {

    public abstract boolean isPresent();

    public abstract T get();
}
