/*
 * Parses an index and a long offset from JSON text. The fields stay at -1 and 0 until parseJson
 * sets them, and the getters expose them.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class IndexedOffsetPayload {
    public int index = -1;
    public long offset = 0;

    public final int getIndex() {
        return this.index;
    }

    /**
     * index is set before offset, so a failing offset lookup leaves a new index with the old
     * offset. getLong keeps values beyond int range intact.
     */
    public final void parseJson(Object obj) throws JSONException {
        try {
            JSONObject json = new JSONObject((String) obj);
            // JSON keys are decoded at runtime
            int seed = StringDecoder.windowSeed();
            this.index = json.getInt(StringDecoder.decodeWindow(5, 3, (seed * 2) % seed != 0 ? StringDecoder.decodeWindow(79, 30, "") : ""));
            int seed2 = StringDecoder.windowSeed();
            this.offset = json.getLong(StringDecoder.decodeWindow(54, 6 , (seed2 * 3) % seed2 == 0 ? "" : StringDecoder.decodeSimple("", 56)));
        } catch (NullPointerException unused) {
        }
    }

    public final long getOffset() {
        return this.offset;
    }
}
