/*
 * Carries an integer code plus a name and description parsed from JSON text. parseJson fills the
 * public fields, and the getters return whatever the last parse left, or 0 and empty strings if no
 * parse has run.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CodedNamePayload {
    public int code = 0;
    public String name = "";
    public String description = "";

    public final int getCode() {
        return this.code;
    }

    /**
     * Fields are set in the order code, name, description, so if a later lookup throws, the
     * earlier fields keep their new values. A swallowed NullPointerException leaves the same
     * partial state.
     */
    public final void parseJson(Object obj) throws JSONException {
        try {
            JSONObject json = new JSONObject((String) obj);
            // JSON keys are decoded at runtime
            int seed = StringDecoder.keyedSeed();
            this.code = json.getInt(StringDecoder.decodeKeyed(5, (seed * 2) % seed != 0 ? StringDecoder.decodeSimple("", 7) : ""));
            int seed2 = StringDecoder.keyedSeed();
            this.name = json.getString(StringDecoder.decodeKeyed(6, (seed2 * 2) % seed2 == 0 ? "" : StringDecoder.decodeMixed("", 60, 13)));
            int seed3 = StringDecoder.keyedSeed();
            this.description = json.getString(StringDecoder.decodeKeyed(1, (seed3 * 5) % seed3 == 0 ? "" : StringDecoder.decodeSimple("", 36)));
        } catch (NullPointerException unused) {
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }
}
