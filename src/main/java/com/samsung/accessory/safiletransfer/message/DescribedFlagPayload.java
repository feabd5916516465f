/*
 * Packs a code, title, summary and enabled flag into a JSON object. The public fields are set
 * directly or by the constructor, and toJson reads them at call time, putting each under its own
 * key.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class DescribedFlagPayload {
    public int code;
    public String title;
    public boolean enabled;
    public String summary;
    public DescribedFlagPayload() {}

    /**
     * The parameter order is code, title, summary, enabled, which differs from the field
     * declaration order, so match argument positions carefully.
     */
    public DescribedFlagPayload(int code, String title, String summary, boolean enabled) {
        this.code = code;
        this.title = title;
        this.enabled = enabled;
        this.summary = summary;
    }

    /**
     * Keys are put in the order code, title, summary, enabled. A NullPointerException from any
     * step makes the method return null.
     */
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON keys are decoded at runtime
            int seed = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(16, 2, (seed * 2) % seed == 0 ? "" : StringDecoder.decodeXor("", 44)), this.code);
            int seed2 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(88, 3, (seed2 * 5) % seed2 != 0 ? StringDecoder.decodeIndexed(79, "") : ""), this.title);
            int seed3 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(8, 3, (seed3 * 2) % seed3 == 0 ? "" : StringDecoder.decodeXor("", 37)), this.summary);
            int seed4 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(77, 5, (seed4 * 3) % seed4 == 0 ? "" : StringDecoder.decodeSpan(108, 67, "")), this.enabled);
            return json;
        } catch (NullPointerException unused) {
            return null;
        }
    }
}
