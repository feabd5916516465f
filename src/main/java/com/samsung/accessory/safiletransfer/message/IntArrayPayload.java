/*
 * Reads an integer array and a count from JSON text into public fields. values stays null and
 * count stays -1 until parseJson assigns them.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class IntArrayPayload {
    public int[] values = null;
    public int count = -1;

    public final void parseJson(Object obj) throws JSONException {
        try {
            JSONObject json = new JSONObject((String) obj);
            // JSON keys are decoded at runtime
            int seed = StringDecoder.keyedSeed();
            JSONArray jsonArray = json.getJSONArray(StringDecoder.decodeKeyed(4, (seed * 3) % seed == 0 ? "" : StringDecoder.decodeSpan(57, 41, "")));
            int seed2 = StringDecoder.keyedSeed();
            this.count = json.getInt(StringDecoder.decodeKeyed(2, (seed2 * 3) % seed2 == 0 ? "" : StringDecoder.decodeShifted("", 96, 58)));
            int seed3 = StringDecoder.keyedSeed();
            // The string read here is discarded, but the lookup still throws JSONException when
            // its key is absent. That happens after count is set and before values is replaced.
            json.getString(StringDecoder.decodeKeyed(6, (seed3 * 4) % seed3 != 0 ? StringDecoder.decodeShifted("", 10, 97) : ""));
            // The array is allocated before the loop fills it, so an element that getInt cannot
            // convert throws midway and leaves the remaining slots at 0. For [4, 7] the result is
            // {4, 7}.
            this.values = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                this.values[i] = jsonArray.getInt(i);
            }
        } catch (NullPointerException unused) {
        }
    }

    public final int[] getValues() {
        return this.values;
    }

    public final int getCount() {
        return this.count;
    }
}
