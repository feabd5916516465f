package app.sdk.link;

/** The app's resource and text bridge as the SDK hands it on; callers cast it to the bridge they use. */
public interface ResourceLookup {
}
