/*
 * Serializes metadata for a transferred item into one JSON object: title, artist, album, path,
 * size, modified, MIME type, checksum, thumbnail and owner. Callers fill the ten public fields
 * directly or through the constructor, then call toJson, which reads them at that moment and
 * writes one key per field.
 */
package com.samsung.accessory.safiletransfer.message;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TransferInfoPayload {
    public String title;
    public String artist;
    public String album;
    public String path;
    /**
     * size and modified are longs and go through the long overload of put, so large values are
     * written without narrowing.
     */
    public long size;
    public long modified;
    public String mimeType;
    public String checksum;
    public String thumbnail;
    public String owner;
    public TransferInfoPayload() {}

    /**
     * Ten arguments are assigned in declaration order. Both longs sit between path and mimeType,
     * so swapping size and modified still compiles.
     */
    public TransferInfoPayload(String title, String artist, String album, String path, long size, long modified, String mimeType, String checksum, String thumbnail, String owner) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.path = path;
        this.size = size;
        this.modified = modified;
        this.mimeType = mimeType;
        this.checksum = checksum;
        this.thumbnail = thumbnail;
        this.owner = owner;
    }

    /**
     * Ten put calls run in field order, each with its own windowSeed value. If any call raises
     * NullPointerException, the object under construction is discarded and null is returned.
     */
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // JSON keys are decoded at runtime
            int seed = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(57, 4, (seed * 4) % seed == 0 ? "" : StringDecoder.decodeWindow(67, 42, "")), this.title);
            int seed2 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(44, 2, (seed2 * 2) % seed2 == 0 ? "" : StringDecoder.decodeIndexed(93, "")), this.artist);
            int seed3 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(46, 4, (seed3 * 2) % seed3 != 0 ? StringDecoder.decodeRange(70, 46, "") : ""), this.album);
            int seed4 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(72, 4, (seed4 * 4) % seed4 == 0 ? "" : StringDecoder.decodeIndexed(64, "")), this.path);
            int seed5 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(121, 5, (seed5 * 4) % seed5 == 0 ? "" : StringDecoder.decodeRange(93, 117, "")), this.size);
            int seed6 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(15, 2, (seed6 * 3) % seed6 != 0 ? StringDecoder.decodeSimple("", 27) : ""), this.modified);
            int seed7 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(81, 5, (seed7 * 2) % seed7 == 0 ? "" : StringDecoder.decodeWindow(58, 83, "")), this.mimeType);
            int seed8 = StringDecoder.windowSeed();
            // This key uses the same first argument as the mimeType key but a different length
            // argument.
            json.put(StringDecoder.decodeWindow(81, 4, (seed8 * 3) % seed8 == 0 ? "" : StringDecoder.decodeWindow(9, 5, "")), this.checksum);
            int seed9 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(108, 2, (seed9 * 4) % seed9 != 0 ? StringDecoder.decodeMixed("", 77, 74) : ""), this.thumbnail);
            int seed10 = StringDecoder.windowSeed();
            json.put(StringDecoder.decodeWindow(80, 4, (seed10 * 2) % seed10 == 0 ? "" : StringDecoder.decodeRange(122, 20, "")), this.owner);
            return json;
        } catch (NullPointerException unused) {
            return null;
        }
    }
}
