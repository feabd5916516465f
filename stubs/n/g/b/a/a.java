package n.g.b.a;

/**
 * Stand-in for the obfuscated Guava base Function used by the configuration wrappers;
 * it is Guava's com.google.common.base.Function under this name.
 */
public interface a<F, T> extends com.google.common.base.Function<F, T> {
}
