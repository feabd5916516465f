/*
 * Builds the Paint objects a calendar view draws with, fixing styles, bold flags, typefaces, the
 * pink colour and alpha levels once at construction. Callers read and change the public fields
 * directly, as CalendarView does when it later sets text sizes and typefaces.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class CalendarPaints {
    /**
     * Starts true; CalendarView.loadEnabledFlag overwrites it when its view model supplies a
     * value.
     */
    public boolean enabled;

    public Paint strokePaint;
    public Paint fillPaint;

    public Paint basePaint;

    public Paint titlePaint;
    public Paint subtitlePaint;

    public Paint boldStrokePaint;
    public Paint boldPaint;
    public Paint boldTextPaint;

    public Paint highlightPaint;
    public Paint pinkPaint;
    public Paint pinkFillPaint;
    public Paint dimPaint;

    public CalendarPaints(Context context) {
        this.enabled = true;
        this.basePaint = new Paint();

        this.boldTextPaint = new Paint();
        this.boldTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.boldTextPaint.setFakeBoldText(true);
        // Style 1 is Typeface.BOLD in the Android API.
        this.boldTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));

        this.boldStrokePaint = new Paint();
        this.boldStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.boldStrokePaint.setFakeBoldText(true);

        this.pinkFillPaint = new Paint();
        this.pinkFillPaint.setStyle(Paint.Style.FILL);
        this.pinkFillPaint.setColor(Color.rgb(255, 118, 210));
        this.pinkFillPaint.setFakeBoldText(true);

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.pinkPaint = new Paint();
        this.pinkPaint.setStyle(Paint.Style.FILL);
        this.pinkPaint.setColor(Color.rgb(255, 118, 210));

        this.titlePaint = new Paint();
        this.titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));

        this.subtitlePaint = new Paint();
        this.subtitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.subtitlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));

        // Size 40 is only a starting value; CalendarView.setFontSize resets the title to 1.2 times
        // the configured size.
        this.titlePaint.setTextSize(40);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);

        this.boldPaint = new Paint();
        this.boldPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.boldPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));

        this.highlightPaint = new Paint();
        this.highlightPaint.setStrokeWidth(2f);
        // Alpha 7 of 255 leaves fills with this paint nearly transparent.
        this.highlightPaint.setAlpha(7);
        this.highlightPaint.setStyle(Paint.Style.FILL);

        this.dimPaint = new Paint();
        // 0x50 is 80 of 255, about 31 percent opacity.
        this.dimPaint.setAlpha(0x50);
    }
}
