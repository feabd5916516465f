/*
 * Declares an empty final class with no members.
 */
package app.signin.internal;

public final class SignInConstants {
}
