/*
 * Wraps a count and a nested JSON object into one JSON object. Set the fields directly or through
 * the two-argument constructor, then call toJson.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CountedPayload {
    public int count;
    public JSONObject payload;
    public CountedPayload() {}

    public CountedPayload(int count, JSONObject payload) {
        this.count = count;
        this.payload = payload;
    }

    /**
     * Builds a new object on each call, so later field changes need another call. Returns null
     * instead of throwing when a NullPointerException occurs.
     */
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON keys are decoded at runtime
            int seed = StringDecoder.rangeSeed();
            json.put(StringDecoder.decodeRange(10, 4, (seed * 2) % seed == 0 ? "" : StringDecoder.decodeKeyed(37, "")), this.count);
            int seed2 = StringDecoder.rangeSeed();
            json.put(StringDecoder.decodeRange(113, 4, (seed2 * 5) % seed2 != 0 ? StringDecoder.decodeMixed("", 124, 95) : ""), this.payload);
            return json;
        } catch (NullPointerException unused) {
            return null;
        }
    }
}
