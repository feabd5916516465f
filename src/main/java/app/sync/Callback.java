package app.sync;

/** A task that the app hands on to be run later (app.navigation.ExternalIntentLauncher). */
public interface Callback {
}
