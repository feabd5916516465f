/*
 * Final class with no declared fields, methods or constructors.
 */
package app.codec.rules;

public final class UnusedHolderW6 {
}
