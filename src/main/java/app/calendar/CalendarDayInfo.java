/*
 * Plain mutable holder pairing a Date with a RectF area and a label, set together by the
 * constructor.
 */
package app.calendar;

import android.graphics.RectF;

import java.util.Date;

public class CalendarDayInfo {

    public Date date;
    public RectF bounds;
    public String label;

    public CalendarDayInfo(Date date, RectF bounds, String label) {
        this.date = date;
        this.bounds = bounds;
        this.label = label;
    }
}
