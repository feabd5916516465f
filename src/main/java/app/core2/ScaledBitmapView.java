/*
 * Image view that sizes itself from its bitmap, an optional stretch mode and two scale factors,
 * then keeps the first size it computed. setBitmap stores the bitmap and clears measured, so the
 * next onMeasure records a fresh size in lastWidth and lastHeight. Every later measure that
 * computes a different size is forced back to that recorded size until setBitmap runs again.
 * setScale and setStretchable only store their values, so they affect the size only when called
 * before the first measure after setBitmap.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaledBitmapView extends AppCompatImageView {

    /**
     * When true, the bitmap is fitted inside the size offered by the parent while keeping its
     * aspect ratio; when false, its own pixel size is used.
     */
    public boolean stretchable = false;

    public final String cacheKey;

    public final String path;

    public Bitmap bitmap;

    /**
     * The starting values of -1 are always overwritten on the first measure, because measured
     * starts out false.
     */
    public int lastWidth = -1;

    public int lastHeight = -1;

    /**
     * Multiplied into both the stretched and the unstretched size; each product is truncated to
     * int.
     */
    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    /**
     * False until the first onMeasure after construction or setBitmap; it decides whether a pass
     * records its size or is checked against the recorded one.
     */
    public boolean measured = false;


    public ScaledBitmapView(String cacheKey, String path, Context context) {
        super(context, null);
        this.cacheKey = cacheKey;
        this.path = path;
    }

    /**
     * Only stores the factors; a view that has already been measured needs setBitmap before they
     * take effect.
     */
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void onMeasure(int origWidth, int origHeight) {
        // the decoded strings below are discarded
        int guard = unnamed.StringDecoder.blockGuard();
        unnamed.StringDecoder.decodeBlock(guard * 5 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromIndex(70, 67, ""), 5);
        guard = unnamed.StringDecoder.blockGuard();
        unnamed.StringDecoder.decodeBlock(guard * 5 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithOffset("", 104, 54), 3);
        guard = unnamed.StringDecoder.blockGuard();
        unnamed.StringDecoder.decodeBlock(guard * 2 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithRange("", 17, 93), 1);
        guard = unnamed.StringDecoder.blockGuard();
        unnamed.StringDecoder.decodeBlock(guard * 2 % guard != 0 ? unnamed.StringDecoder.decodeFromOffset(91, 11, "") : "", 1);

        if (measured) {
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 2 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithIndex("", 87, 23), 4);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 2 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromRange(36, 95, ""), 2);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeFromOffset(15, 116, "") : "", 2);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeFromRange(51, 61, "") : "", 3);
        }

        // With no bitmap, or one with a zero width or height, the view measures as 0 by 0.
        int width = 0;
        int height = 0;

        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            if (stretchable) {
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 4 % guard != 0 ? unnamed.StringDecoder.decodeWithIndex("", 117, 54) : "", 2);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 2 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromIndex(113, 54, ""), 2);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 3 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromOffset(6, 105, ""), 4);
                int widthSize = MeasureSpec.getSize(origWidth);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 5 % guard != 0 ? unnamed.StringDecoder.decodeFromStart(3, "") : "", 5);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeAt(53, "") : "", 3);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 4 % guard != 0 ? unnamed.StringDecoder.decodeFromRange(108, 71, "") : "", 4);
                // A spec size of 0, which an UNSPECIFIED spec can give, falls back to the bitmap's
                // own width; height below is handled the same way.
                if (widthSize == 0) widthSize = bitmap.getWidth();

                int heightSize = MeasureSpec.getSize(origHeight);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 3 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromOffset(27, 79, ""), 3);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeFromRange(59, 67, "") : "", 4);
                guard = unnamed.StringDecoder.blockGuard();
                unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeSlice("", 6) : "", 2);
                if (heightSize == 0) heightSize = bitmap.getHeight();

                // Example for a 200x100 bitmap at scale 1 offered 400x300: overHeight is
                // 100*400/200 = 200, which fits under 300, so the first branch gives 400x200 (fit
                // to width).
                final int overHeight = bitmap.getHeight() * widthSize / bitmap.getWidth();
                final int overWidth = bitmap.getWidth() * heightSize / bitmap.getHeight();

                if (overHeight <= heightSize) {
                    width = (int)(scaleX * widthSize);
                    height = (int)(scaleY * overHeight);
                } else {
                    // Offered 400x150 instead, overHeight 200 exceeds 150, so height becomes 150
                    // and width becomes overWidth = 200*150/100 = 300, giving 300x150 (fit to
                    // height).
                    height = (int)(scaleY * heightSize);
                    width = (int)(scaleX * overWidth);
                }
            } else {
                // Without stretching, the bitmap's own size is scaled directly: 200x100 at scale
                // 0.5 gives 100x50.
                width = (int)(scaleX * bitmap.getWidth());
                height = (int)(scaleY * bitmap.getHeight());
            }
        }

        // Only the first pass after setBitmap records its result; every later pass is compared
        // against it.
        if (!measured) {
            lastWidth = width;
            lastHeight = height;
        }

        guard = unnamed.StringDecoder.blockGuard();
        unnamed.StringDecoder.decodeBlock(guard * 5 % guard == 0 ? "" : unnamed.StringDecoder.decodeAt(4, ""), 6);
        guard = unnamed.StringDecoder.blockGuard();
        unnamed.StringDecoder.decodeBlock(guard * 5 % guard != 0 ? unnamed.StringDecoder.decodeWithOffset("", 42, 113) : "", 4);
        guard = unnamed.StringDecoder.blockGuard();
        unnamed.StringDecoder.decodeBlock(guard * 3 % guard == 0 ? "" : unnamed.StringDecoder.decodeAt(48, ""), 4);

        // after the first measure of a bitmap its first size is kept
        if (lastWidth != width || lastHeight != height) {
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 4 % guard != 0 ? unnamed.StringDecoder.decodeBlock("", 54) : "", 4);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeWithOffset("", 118, 49) : "", 4);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithOffset("", 30, 71), 3);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeWithOffset("", 18, 62) : "", 5);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeFromStart(114, "") : "", 2);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithIndex("", 50, 119), 4);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 3 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromOffset(109, 78, ""), 3);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 5 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromIndex(37, 72, ""), 5);
            guard = unnamed.StringDecoder.blockGuard();
            unnamed.StringDecoder.decodeBlock(guard * 5 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithIndex("", 75, 98), 5);
            // A parent that later offers a different size, for example after a rotation, still
            // gets the recorded size.
            width = lastWidth;
            height = lastHeight;
        }
        // Reached on every path, as onMeasure requires, with the recorded size whenever the newly
        // computed one differs.
        setMeasuredDimension(width, height);

        // Set after measuring so the next pass compares its size instead of recording it.
        measured = true;
    }

    public void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
        // Clearing measured here is the only way in this class to let the view take a new size.
        measured = false;
        setImageBitmap(bitmap);
    }

    public void setStretchable(boolean stretchable) {
        this.stretchable = stretchable;
    }
}
