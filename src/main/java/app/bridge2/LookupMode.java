package app.bridge2;

/** Why a registered view is looked up. */
public enum LookupMode {
    SAVE,
    RESTORE
}
