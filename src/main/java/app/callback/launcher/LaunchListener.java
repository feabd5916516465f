/*
 * Empty type giving the static type of AppLauncher.handler; openApp casts that handler to
 * DefaultCallback.
 */
package app.callback.launcher;

public interface LaunchListener {
}
