package app.common;

/** Turns one value into another. */
public interface Callback {
    Object apply(Object value);
}
