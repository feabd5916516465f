// Stand-in for the document-scanning SDK's date result value type: date is the recognized date (null when none was
// read).
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class DateResult {

    public final n.i.a.l.a.a date;

    public DateResult(n.i.a.l.a.a date) {
        this.date = date;
    }
}
