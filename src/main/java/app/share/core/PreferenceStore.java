/*
 * Saves and loads a String-to-String map through a Context, and lists the stored keys.
 */
package app.share.core;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface PreferenceStore {

    void save(Map<String, String> configMap,Context appContext);

    Map<String, String> load(Context appContext);

    List<String> listKeys(Context appContext);
}
