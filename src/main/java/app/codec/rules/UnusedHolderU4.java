/*
 * Empty final class with no members beyond the implicit constructor.
 */
package app.codec.rules;

public final class UnusedHolderU4 {}
