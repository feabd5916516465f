/*
 * Turns a code, a label and an enabled flag into a JSON object. Callers set the fields directly or
 * use the three-argument constructor, then call toJson.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FlaggedLabelPayload {
    public int code;
    public String label;
    public boolean enabled;
    public FlaggedLabelPayload() {}

    public FlaggedLabelPayload(int code, String label, boolean enabled) {
        this.code = code;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * Writes code, label and enabled in that order, each under a key from decodeSpan with its own
     * spanSeed value. It returns null if a NullPointerException interrupts the build, so callers
     * must handle a null result.
     */
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON keys are decoded at runtime
            int seed = StringDecoder.spanSeed();
            json.put(StringDecoder.decodeSpan(7, 5, (seed * 2) % seed == 0 ? "" : StringDecoder.decodeShifted("", 104, 1)), this.code);
            int seed2 = StringDecoder.spanSeed();
            json.put(StringDecoder.decodeSpan(109, 5, (seed2 * 4) % seed2 == 0 ? "" : StringDecoder.decodeIndexed(70, "")), this.label);
            int seed3 = StringDecoder.spanSeed();
            json.put(StringDecoder.decodeSpan(9, 5, (seed3 * 3) % seed3 == 0 ? "" : StringDecoder.decodeXor("", 29)), this.enabled);
            return json;
        } catch (NullPointerException unused) {
            return null;
        }
    }
}
