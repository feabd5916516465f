/*
 * Accepts a ConfigListener and applies a CardRecord along with two string lists. Applying may
 * throw JSONException. It also reports major and minor version numbers.
 */
package app.sdk.config;

import app.sdk.CardRecord;

import java.util.List;

import org.json.JSONException;

public interface ConfigSource {

    void setListener(ConfigListener listener);

    void applyConfig(CardRecord configApplier, List<String> hiddenCards, List<String> enabledCards) throws JSONException;

    int getMajorVersion();

    int getMinorVersion();
}
