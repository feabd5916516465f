package app.bridge2;

import app.sdk.CardRecord;
import app.sdk.link.ResourceLookup;

/** The app's resource and text bridge, as callers cast SdkConfig's lookup to it. */
public interface AppBridge extends ResourceLookup {

    void reportMessage(CardRecord record, String message);

    /** The stored preference under key; "" when there is none. */
    String getPreference(String key);

    /** The application's setting under key; "" when there is none. */
    String getSetting(String key);

    /** A size of the app's resources (a dimension of that name), in pixels. */
    float getDimension(String name);
}
