/*
 * Gathers screen-size math and one drawing routine. drawCroppedBitmap reads every drawing
 * parameter from the ViewState singleton and the source dimensions from the app encoder, so
 * ViewState must be filled before it runs. The unit getters share minUnit, baseUnit and maxUnit;
 * these start at -1 and are computed together by initUnits on the first call of any getter. The
 * millimetre and pixel helpers read DisplayMetrics on every call.
 */
package app.activation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;

import app.core2.AppController;

/**
 * <p>
 * <strong>DisplayUtils</strong> gathers useful utility functions from
 * {@link android.util.DisplayMetrics} and does a little math so that it's easier to size devices.
 * </p>
 * 
 */
public class DisplayUtils {

    /**
     * -1 marks the units as not yet computed. initUnits replaces all three at once.
     */
    public static float minUnit = -1, maxUnit = -1, baseUnit = -1;

    public static void drawCroppedBitmap(Canvas canvas) {
        float radius = app.activation.ViewState
                .getInstance().radius;
        float strokeWidth = app.activation.ViewState.getInstance().strokeWidth;

        float strokeGap = 0;
        float strokeGapLeft = 0;
        float strokeGapTop = 0;
        strokeGapTop += strokeWidth / 2;
        strokeGapLeft += strokeWidth / 2;
        strokeGap += strokeWidth;

        boolean fitImage = ViewState.getInstance().fitImage;

        String imageKey = ViewState.getInstance().imageKey;

        int width = ViewState.getInstance().width;
        int height = ViewState.getInstance().height;
        int scale = ViewState.getInstance().scale;
        String alignment = ViewState.getInstance().alignment;
        String label = ViewState.getInstance().label;

        Bitmap bitmap = ViewState.getInstance().bitmap;


        Rect src;
        Rect dst;
        // The clip rectangle is inset by half the stroke on the left and top, and its right edge
        // lands at width minus half the stroke. With width 200 and stroke 4 it spans 2 to 198
        // across and 2 to height down; the bottom is not inset.
        RectF rectf = new RectF(0 + strokeGapLeft, 0 + strokeGapTop, 0
                + width - strokeGap + strokeGapLeft, 
                0 + height);
        Paint paint = new Paint();
        Path p = new Path();
        // The saved count lets restoreToCount at the end drop the rounded clip, so later drawing
        // on this canvas is not clipped.
        int saveCount = canvas.save();
        if (radius > 0) {
            p.addRoundRect(rectf, radius, radius, Path.Direction.CW);
            canvas.clipPath(p);
        }

        if (fitImage) {

            int exactWidth = 0, offset = 0;
            float ratio = 0;

            // If the image size is unknown, nothing is drawn in either branch.
            int[] imageSize = AppController.getInstance().getEncoder().getImageSize(imageKey);
            if (imageSize != null) {
                int sourceWidth, sourceHeight;
                sourceWidth = imageSize[0];
                sourceHeight = imageSize[1];

                //Aspect ratio of the image.
                if (sourceHeight != 0) {
                    ratio = ((float) sourceWidth / (float) sourceHeight);
                }

                //Width is wider than the set width
                if (width / (float) scale > ratio) {
                    exactWidth = (int) ((float) scale * ratio);

                }
                //Width is slimmer or equal to the set width
                else {
                    scale = (int) ((float) width / ratio);
                    exactWidth = width;
                }

                // In the left-aligned case the offset is zero. Otherwise it is the spare width,
                // width minus exactWidth, halved unless fullOffset holds; so 300 minus 200 gives
                // 100, or 50 when halved.
                boolean alignLeft = alignment.equalsIgnoreCase("");

                if (alignLeft) {
                    offset = 0;
                }
                else {
                    boolean fullOffset = alignment.equalsIgnoreCase("");
                    offset = width - exactWidth;
                    if (!fullOffset) {
                        offset /= 2;
                    }
                }

                paint.setAntiAlias(true);
                // The source height is the number of image rows that map onto height view pixels
                // at the current scale. scale must be nonzero, or this integer division throws
                // ArithmeticException. With height 75, source height 200 and scale 75, all 200
                // rows are used.
                src = new Rect(0, 0, sourceWidth, 0
                        + height * sourceHeight / scale);
                dst = new Rect(offset, 0, exactWidth
                        + offset, 0 + app.activation.ViewState
                        .getInstance().height);

                canvas.drawBitmap(bitmap, src, dst, paint);
            }

        }
        // dont fit image to bitmap, but crop instead
        else {
            // src needs to simulate scaling of bitmap, but we are not actually scaling bitmap
            // this means we need to adapt the src rectangle to match the change of height as if a scaling operation had occured

            int[] imageSize = AppController.getInstance().getEncoder().getImageSize(imageKey);
            if (imageSize != null) {
                int sourceWidth, sourceHeight;
                sourceWidth = imageSize[0];
                sourceHeight = imageSize[1];
                // Takes the full source width but only the rows that would fill height if the
                // image were scaled to scale rows. A 400 by 800 image with height 100 and scale
                // 200 uses rows 0 to 400, the top half, stretched across the full width.
                src = new Rect(0, 0, sourceWidth, sourceHeight * height / scale);
                dst = new Rect(0, 0, 0 + width, 0
                        + ViewState.getInstance().height);
                canvas.drawBitmap(bitmap, src, dst, paint);
            }

        } // end no fit
        canvas.restoreToCount(saveCount);
    }

    /**
     * remove the background drawable from a view by setting it to null.
     *
     * @param v
     */
    public static void clearBackground(View v) {
        v.setBackground(null);
    }

    public static float getMaxUnit(Context context) {

        if (maxUnit < 0) {
            initUnits(context);
        }
        return maxUnit;
    }

    public static float getMinUnit(Context context) {

        if (minUnit < 0) {
            initUnits(context);
        }
        return minUnit;
    }

    public static float getBaseUnit(Context context) {

        if (baseUnit < 0) {
            initUnits(context);
        }
        return baseUnit;
    }

    public static float getDpi(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float dpi = metrics.ydpi;

        // Uses ydpi unless it strays more than 30 percent from densityDpi. A ydpi of 300 against
        // 320 deviates about 6 percent and is kept; 160 against 320 deviates 50 percent and is
        // replaced by 320.
        if (Math.abs(1 - (dpi / (float) metrics.densityDpi)) > 0.3f) {
            //Exceeds deviation boundary
            dpi = metrics.densityDpi;
        }

        return dpi;
    }

    public static int getMaxDimensionMm(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Pixels divided by dots per inch give inches, and times 25.4 give millimetres, truncated.
        // For example, 1080 pixels at 420 dpi is about 2.57 inches, or 65 mm.
        int widthMm25 = (int) ((metrics.widthPixels / metrics.xdpi) * 25.4f);
        int heightMm25 = (int) ((metrics.heightPixels / metrics.ydpi) * 25.4f);

        return Math.max(widthMm25, heightMm25);
    }

    public static int getMaxPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getMinDimensionMm(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthMm25 = (int) ((metrics.widthPixels / metrics.xdpi) * 25.4f);
        int heightMm25 = (int) ((metrics.heightPixels / metrics.ydpi) * 25.4f);

        return Math.min(widthMm25, heightMm25);
    }

    public static int getMinPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }


    public static void initUnits(Context context) {

        // On a 1920 by 1080 screen, baseUnit is 19.2, minUnit is 2.88 and maxUnit is 5.76.
        baseUnit = 0.01f * getMaxPixels(context);
        minUnit = baseUnit * 0.15f;
        maxUnit = minUnit * 2f;
    }

}
