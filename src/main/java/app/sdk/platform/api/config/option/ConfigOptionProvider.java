package app.sdk.platform.api.config.option;

/** A part that tells ConfigOptionListeners of its outcomes (app.auth.AccountManager2). */
public interface ConfigOptionProvider {
}
