package app.field.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

/** The label of a checkable field: its text, the paint it is drawn with and its alignment. */
public class FieldHolder {

    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";
    public Paint.Align align = Paint.Align.LEFT;

    public float getWidth() {
        return paint.measureText(text);
    }

    public float getHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /** Draws the text on one line in the given box, aligned across it and centred down it. */
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (top + bottom) / 2 - (metrics.ascent + metrics.descent) / 2;
        float x = align == Paint.Align.CENTER ? (left + right) / 2 : align == Paint.Align.RIGHT ? right : left;
        paint.setTextAlign(align);
        canvas.drawText(text, x, baseline, paint);
    }
}
