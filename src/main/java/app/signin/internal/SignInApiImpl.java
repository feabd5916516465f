/*
 * Implements OptionsMarker without adding any members of its own.
 */
package app.signin.internal;

public final class SignInApiImpl implements app.signin.model.OptionsMarker {
}
