package n.g.b.a;

/**
 * Stand-in for the obfuscated Guava base Predicate used by the configuration wrappers;
 * it is Guava's com.google.common.base.Predicate under this name.
 */
public interface c<T> extends com.google.common.base.Predicate<T> {
}
