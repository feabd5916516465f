/*
 * Describes one file as a JSON object: name, MIME type, path, parent, size, checksum and label.
 * Callers fill the public fields directly or through the seven-argument constructor, then call
 * toJson to get a new object built from their current values.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FileInfoPayload {
    public String name;
    public String mimeType;
    public String path;
    public String parent;
    /**
     * size is a long, so it goes through the long overload of put and is written without being
     * narrowed to int.
     */
    public long size;
    public String checksum;
    public String label;
    public FileInfoPayload() {}

    /**
     * Arguments map one to one onto the fields in declaration order, and no value is checked.
     */
    public FileInfoPayload(String name, String mimeType, String path, String parent, long size, String checksum, String label) {
        this.name = name;
        this.mimeType = mimeType;
        this.path = path;
        this.parent = parent;
        this.size = size;
        this.checksum = checksum;
        this.label = label;
    }

    /**
     * Seven keys are written, one per field in declaration order, and keyedSeed is called again
     * before each one. If any step raises NullPointerException, the partly built object is dropped
     * and null is returned.
     */
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON keys are decoded at runtime
            int seed = StringDecoder.keyedSeed();
            json.put(StringDecoder.decodeKeyed(3, (seed * 4) % seed != 0 ? StringDecoder.decodeShifted("", 58, 62) : ""), this.name);
            int seed2 = StringDecoder.keyedSeed();
            json.put(StringDecoder.decodeKeyed(2, (seed2 * 2) % seed2 == 0 ? "" : StringDecoder.decodeSimple("", 125)), this.mimeType);
            int seed3 = StringDecoder.keyedSeed();
            json.put(StringDecoder.decodeKeyed(1, (seed3 * 2) % seed3 == 0 ? "" : StringDecoder.decodeMixed("", 14, 73)), this.path);
            int seed4 = StringDecoder.keyedSeed();
            json.put(StringDecoder.decodeKeyed(3, (seed4 * 4) % seed4 == 0 ? "" : StringDecoder.decodeShifted("", 123, 117)), this.parent);
            int seed5 = StringDecoder.keyedSeed();
            json.put(StringDecoder.decodeKeyed(5, (seed5 * 4) % seed5 != 0 ? StringDecoder.decodeRange(124, 73, "") : ""), this.size);
            int seed6 = StringDecoder.keyedSeed();
            json.put(StringDecoder.decodeKeyed(3, (seed6 * 3) % seed6 == 0 ? "" : StringDecoder.decodeXor("", 24)), this.checksum);
            int seed7 = StringDecoder.keyedSeed();
            json.put(StringDecoder.decodeKeyed(4, (seed7 * 3) % seed7 == 0 ? "" : StringDecoder.decodeIndexed(61, "")), this.label);
            return json;
        } catch (NullPointerException unused) {
            return null;
        }
    }
}
