package com.samsung.accessory.safiletransfer.message;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadTest {

    // The JSON keys are hidden strings, which stay empty here: every field goes under the same key and the last one stays.
    private static Object only(JSONObject json) throws JSONException {
        assertEquals(1, json.length());
        return json.get(json.keys().next());
    }

    @Test
    public void payloadsTurnToJsonAndBack() throws JSONException {
        assertEquals("hello", only(new TextPayload("hello").toJson()));
        assertEquals("docs", only(new FileInfoPayload("a.txt", "text/plain", "/a", "/", 5L, "c1", "docs").toJson()));
        assertEquals("me", only(new TransferInfoPayload("t", "ar", "al", "/m", 9L, 7L, "audio/mpeg", "c2", "th", "me").toJson()));
        assertEquals(true, only(new FlaggedLabelPayload(3, "x", true).toJson()));
        assertEquals(false, only(new DescribedFlagPayload(4, "t", "s", false).toJson()));
        JSONObject inner = new JSONObject().put("k", 1);
        assertEquals(inner, only(new CountedPayload(2, inner).toJson()));

        String json = new ValuePayload(42).toJson().toString();
        IndexedOffsetPayload offset = new IndexedOffsetPayload();
        offset.parseJson(json);
        assertEquals(42, offset.getIndex());
        assertEquals(42L, offset.getOffset());
        RangePayload range = new RangePayload();
        range.parseJson(json);
        assertEquals(42, range.getStart());
        assertEquals(42, range.getEnd());
        CodedNamePayload coded = new CodedNamePayload();
        coded.parseJson(json);
        assertEquals(42, coded.getCode());
        assertEquals("42", coded.getName());
    }

    @Test
    public void parsingNoTextKeepsTheDefaults() throws JSONException {
        RangePayload range = new RangePayload();
        range.parseJson(null);
        assertEquals(-1, range.getStart());
        IntArrayPayload array = new IntArrayPayload();
        array.parseJson(null);
        assertEquals(-1, array.getCount());
    }
}
