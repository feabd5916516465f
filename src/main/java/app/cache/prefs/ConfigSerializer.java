/*
 * Builds an EntryList from a Context and saves one back through a Context; saving may throw
 * JSONException.
 */
package app.cache.prefs;

import android.content.Context;

import org.json.JSONException;

import app.entry.EntryList;

public interface ConfigSerializer {

    EntryList createConfig(Context configContext);

    void saveConfig(Context appContext, EntryList grid) throws JSONException;
}
