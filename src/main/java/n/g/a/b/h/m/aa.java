/*
 * Declares an empty final class that holds no state and defines nothing.
 */
package n.g.a.b.h.m;

public final class aa {}
