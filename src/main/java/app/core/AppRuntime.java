package app.core;

/** The app's controller as the command runner reaches it (rules.engine.CommandRunner): the storage it keeps files in. */
public interface AppRuntime {

    /** The cache of downloaded files; null where the app has no storage. */
    app.activation.FileCache getStorage();
}
