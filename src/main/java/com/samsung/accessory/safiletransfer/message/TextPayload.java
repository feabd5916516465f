/*
 * Wraps one string in a single-key JSON object. Set text directly or by the constructor, then call
 * toJson for a new object.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TextPayload {
    public String text;
    public TextPayload() {}

    public TextPayload(String text) {
        this.text = text;
    }

    /**
     * The key comes from decodeShifted using a shiftSeed value. A NullPointerException during the
     * build returns null rather than propagating.
     */
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON keys are decoded at runtime
            int seed = StringDecoder.shiftSeed();
            json.put(StringDecoder.decodeShifted(((seed * 4) % seed != 0 ? StringDecoder.decodeRotated("", 64, 59) : ""), 4, 44), this.text);
            return json;
        } catch (NullPointerException unused) {
            return null;
        }
    }
}
