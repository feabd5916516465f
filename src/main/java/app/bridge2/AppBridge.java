package app.bridge2;

import java.util.Locale;

import app.sdk.CardRecord;
import app.sdk.link.ResourceLookup;

/** The app's resource and text bridge, as callers cast SdkConfig's lookup to it. */
public interface AppBridge extends ResourceLookup {

    void reportMessage(CardRecord record, String message);

    String getTextById(CardRecord record, int register);

    void setText(CardRecord record, int register, String value);

    String getString(CardRecord record, String text);

    boolean isEnabled(String permission);

    void setPreference(String key, String value);

    Locale getLocale(CardRecord record);

    float getDimension(String size);

    int getDrawableId(String name);

    int getStringId(String name);

    /** The stored preference under key; "" when there is none. */
    String getPreference(String key);

    /** The application's setting under key; "" when there is none. */
    String getSetting(String key);

}
