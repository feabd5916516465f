/*
 * Draws a vertical strip of index labels and handles touches on it, so the user can tap or drag
 * along the strip to pick one entry; each pick goes to a listener that must be a TableController.
 * configure builds the three paints from color, size and font strings. draw paints the rounded
 * strip with one label per equal slot and, while a label is held, a larger bubble showing that
 * label in the middle of the width-by-height area. onTouchEvent maps the touch y to a slot through
 * indexAt and keeps touchedIndex and touching in step with the gesture. Visibility moves through
 * state by way of setState and a main-looper Handler: showing becomes active on the next message,
 * and hiding becomes hidden three seconds later.
 */
package app.layout.absolute;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.core2.AppController;
import app.activation.ArchiveTools;
import app.activation.FontUtils;
import app.config.ui.TableController;
import unnamed.STRING;

public class SideIndexBar {
    /**
     * Strip rectangle in canvas coordinates; draw, contains and indexAt all read it, so it must be
     * set before any of them runs.
     */
    public RectF bounds;
    public Paint backgroundPaint;
    public Paint textPaint;
    public Paint selectedTextPaint;
    public int backgroundColor = -1;
    public float textSize = -1;
    public boolean enabled = true;
    /**
     * Slot width used to center each label horizontally; the selection bubble is three times this
     * size and corner radii are 0.3 times it.
     */
    public float itemSize = -1;
    public int state = 0; // 0=hidden, 1=showing, 2=active, 3=hiding
    public int touchedIndex = -1;
    public boolean touching = false;
    public String[] items = null;
    /**
     * Size of the area the selection bubble is centered in.
     */
    public int width, height;

    /**
     * Cast to TableController wherever it is used, so any other implementation fails with
     * ClassCastException on the first touch or state message.
     */
    public final SideIndexListener listener;

    public SideIndexBar(SideIndexListener listener) {
        // decoded strings are computed and not used
        int seed = STRING.factor();
        STRING.decodeRotated(94, 3, seed * 5 % seed == 0 ? "" : STRING.unscrambleText("", 98));
        seed = STRING.factor();
        STRING.decodeRotated(68, 1, seed * 5 % seed == 0 ? "" : STRING.decodeRotated(8, 20, ""));
        this.listener = listener;
    }

    public interface SideIndexListener {

    }

    /**
     * Tests only the left edge horizontally, so any x at or to the right of bounds.left counts; y
     * must lie between the top and bottom edges inclusive.
     */
    public boolean contains(float x, float y) {
        return x >= bounds.left && y >= bounds.top && y <= bounds.top + bounds.height();
    }

    public void draw(Canvas canvas) {
        // A hidden bar draws nothing; states 1, 2 and 3 all draw the same way.
        if (state == 0) return;

        if (items != null && items.length > 0) {
            canvas.drawRoundRect(bounds, itemSize * 0.3f, itemSize * 0.3f, backgroundPaint);

            // touchedIndex is -1 outside a gesture, so the bubble appears only while a finger is
            // down on a label.
            if (touchedIndex >= 0) {
                int seed = STRING.modulus();
                STRING.decode(2, seed * 2 % seed == 0 ? "" : STRING.decodeIndexed(28, ""));
                seed = STRING.modulus();
                STRING.decode(4, seed * 3 % seed == 0 ? "" : STRING.decipherText("", 120, 30));

                Rect rect = new Rect();
                selectedTextPaint.getTextBounds(items[touchedIndex], 0, items[touchedIndex].length(), rect);
                float sz = itemSize * 3f;
                // Square of side sz centered in width by height; e.g. width 1080, height 1920 and
                // itemSize 40 give sz 120 and a rect from (480, 900) to (600, 1020).
                RectF selectedRect = new RectF((width - sz) / 2f, (height - sz) / 2f, (width - sz) / 2f + sz, (height - sz) / 2f + sz);
                canvas.drawRoundRect(selectedRect, itemSize * 0.3f, itemSize * 0.3f, backgroundPaint);
                // Baseline is top plus half of (bubble height + text bounds height), which puts
                // the glyph box in the vertical middle; the extra -1 nudges it one pixel left.
                canvas.drawText(items[touchedIndex], selectedRect.left + (sz - rect.width()) / 2f - 1, selectedRect.top + (selectedRect.height() + rect.height()) / 2f, selectedTextPaint);
            }

            // Each label gets an equal slot of the strip height; off centers the font's line
            // height (descent minus the negative ascent) within that slot.
            float len = bounds.height() / items.length;
            float off = (len - (textPaint.descent() - textPaint.ascent())) / 2f;
            for (int i = 0; i < items.length; i++) {
                float offX = (itemSize - textPaint.measureText(items[i])) / 2f;
                // Subtracting the ascent, which is negative, moves from the top of the text box
                // down to the baseline.
                canvas.drawText(items[i], bounds.left + offX, bounds.top + i * len + off - textPaint.ascent(), textPaint);
            }
        }
    }

    /**
     * Runs on the main thread and advances only the two transient states; for states 0 and 2 it
     * returns without asking for a refresh.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (state) {
                case 1:
                    setState(2);
                    break;
                case 3:
                    setState(0);
                    break;
                default:
                    return;
            }
            ((TableController) listener).refreshIndexBar();
            // The follow-up message is normally a no-op, since the state is now 0 or 2 and falls
            // into the default branch, unless setState has changed it in between.
            scheduleDelayed(10);
        }
    };

    public final void scheduleDelayed(long delayMs) {
        // Clearing pending messages first leaves at most one message queued, so a new delay
        // replaces an older one rather than adding to it.
        handler.removeMessages(0);
        // sendEmptyMessageAtTime measures time against uptimeMillis, so the target is now plus the
        // delay on that clock.
        handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delayMs);
    }

    /**
     * Returns the slot under y, clamped to the first and last slot; e.g. top 100, height 260 and
     * 26 items give 10-pixel slots, so y 155 maps to (155 - 100) / 10 = 5.
     */
    public final int indexAt(float y) {
        // With no items it still returns 0, and callers then index into items, so items must be
        // non-empty while the bar can be touched.
        if (items == null || items.length == 0) return 0;
        if (y < bounds.top + 0) return 0;
        if (y >= bounds.top + bounds.height() - 0) return items.length - 1;
        return (int) ((y - bounds.top - 0) / (bounds.height() / items.length));
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts a gesture only on a visible bar inside the strip; switching to
                // active also cancels any pending hide.
                if (state != 0 && contains(event.getX(), event.getY())) {
                    setState(2);
                    touching = true;
                    touchedIndex = indexAt(event.getY());
                    ((TableController) listener).onIndexSelected(items[touchedIndex]);
                    // Returning true consumes the press so that later MOVE and UP events of the
                    // same gesture reach this handler.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    // Dragging outside the strip keeps the last picked index and sends no new
                    // pick, but the gesture is still consumed.
                    if (contains(event.getX(), event.getY())) {
                        touchedIndex = indexAt(event.getY());
                        ((TableController) listener).onIndexSelected(items[touchedIndex]);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release clears the selection and asks for a redraw so the bubble disappears; the
                // return value stays false.
                if (touching) {
                    touching = false;
                    touchedIndex = -1;
                    ((TableController) listener).refreshIndexBar();
                }
                break;
        }
        return false;
    }

    public final void setState(int st) {
        // Values outside 0 to 3 are ignored and leave the state unchanged.
        if (st < 0 || st > 3) return;
        state = st;
        switch (state) {
            case 0:
                handler.removeMessages(0);
                break;
            case 1:
                // Showing turns into active on the next handler pass, through the message posted
                // here.
                scheduleDelayed(0);
                break;
            case 2:
                handler.removeMessages(0);
                break;
            case 3:
                // Hiding turns into hidden after 3000 ms unless another setState call cancels the
                // message first.
                scheduleDelayed(3000);
                break;
        }
    }

    /**
     * Must run before draw, because draw uses the paints created here.
     */
    public void configure(String bgColorStr, String color, String s, boolean dynamic, String fontName, String fontStyle, String fontWeight) {
        backgroundColor = -1;
        Integer bgColor = ArchiveTools.Activator.parseColor(bgColorStr);
        // When parsing yields null the color stays -1, which as an ARGB int is opaque white.
        if (bgColor != null) backgroundColor = bgColor;
        // A negative result from toInches falls back to 10, and the bubble label is drawn at twice
        // that size.
        textSize = ArchiveTools.Activator.toInches(AppController.getInstance().getActivity(), s, false);
        if (textSize < 0) textSize = 10;
        float selectedTextSize = textSize * 2;
        // Labels default to blue when the color string does not parse.
        int txtColor = Color.BLUE;
        Integer colorTemp = ArchiveTools.Activator.parseColor(color);
        if (colorTemp != null) txtColor = colorTemp;
        enabled = dynamic;
        textPaint = new Paint();
        textPaint.setColor(txtColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(FontUtils.createTypeface(fontName, fontStyle, fontWeight));
        // Fake bold and a -0.25 skew are added on top of the typeface, and only for font names
        // that isBoldFamily accepts.
        boolean changeFont = FontUtils.isBoldFamily(fontName);
        if (changeFont && FontUtils.isBold(fontWeight))
            textPaint.setFakeBoldText(true);
        if (changeFont && FontUtils.isItalic(fontStyle))
            textPaint.setTextSkewX(-0.25f);
        textPaint.setAntiAlias(true);
        // Copied after every text setting, so the bubble paint inherits color, typeface, bold,
        // skew and anti-aliasing and differs only in size.
        selectedTextPaint = new Paint(textPaint);
        selectedTextPaint.setTextSize(selectedTextSize);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
    }
}
