/*
 * Empty interface; SignInApi stores a SignInApiImpl instance typed as it.
 */
package app.signin.model;

public interface OptionsMarker {
}
