/*
 * Final class with no members; it defines no constants itself.
 */
package constants;

public final class Constants {
}
