package app.bridge2;

import app.sdk.link.ResourceLookup;

/** The app's resource and text bridge, as callers cast SdkConfig's lookup to it. */
public interface AppBridge extends ResourceLookup {
}
