// Stand-in for the document-scanning SDK's string result value type: getValue() is the recognized text.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class StringResult {

    private final String value;

    public StringResult(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
