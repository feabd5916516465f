/*
 * Parses a start and an end integer from JSON text. Both stay -1 until parseJson sets them.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangePayload {
    public int start = -1;
    public int end = -1;

    public final int getStart() {
        return this.start;
    }

    /**
     * start is assigned before end is read, so a failing end lookup leaves a new start beside the
     * old end.
     */
    public final void parseJson(Object obj) throws JSONException {
        try {
            JSONObject json = new JSONObject((String) obj);
            // JSON keys are decoded at runtime
            int seed = StringDecoder.rangeSeed();
            this.start = json.getInt(StringDecoder.decodeRange(38, 4, (seed * 3) % seed == 0 ? "" : StringDecoder.decodeRange(20, 84, "")));
            int seed2 = StringDecoder.rangeSeed();
            this.end = json.getInt(StringDecoder.decodeRange(90, 2, (seed2 * 2) % seed2 != 0 ? StringDecoder.decodeSpan(36, 49, "") : ""));
            int seed3 = StringDecoder.rangeSeed();
            // The result is discarded, yet the lookup throws JSONException if the key is absent.
            // start and end are already set by then, so they keep the parsed values.
            json.getString(StringDecoder.decodeRange(101, 2, (seed3 * 5) % seed3 != 0 ? StringDecoder.decodeShifted("", 9, 22) : ""));
        } catch (NullPointerException unused) {
        }
    }

    public final int getEnd() {
        return this.end;
    }
}
