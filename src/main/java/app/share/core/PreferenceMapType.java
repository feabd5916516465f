/*
 * Gson TypeToken that captures Map<String, String>, so the generic type is kept for
 * deserialization.
 */
package app.share.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PreferenceMapType extends TypeToken<Map<String, String>> {

}
