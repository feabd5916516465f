/*
 * Wraps one int in a single-key JSON object built by toJson. value is 0 when the no-argument
 * constructor is used.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ValuePayload {
    public int value;

    public ValuePayload() {}

    public ValuePayload(int value) {
        this.value = value;
    }

    /**
     * The key comes from decodeXor with an xorSeed value. Any NullPointerException during the
     * build makes this method return null.
     */
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON keys are decoded at runtime
            int seed = StringDecoder.xorSeed();
            json.put(StringDecoder.decodeXor((seed * 4) % seed != 0 ? StringDecoder.decodeKeyed(126, "") : "", 3), this.value);
            return json;
        } catch (NullPointerException unused) {
            return null;
        }
    }
}
