/*
 * Empty final class with nothing but the default constructor.
 */
package app.codec.rules;

public final class UnusedHolderV4 {}
