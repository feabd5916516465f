/*
 * A spinner that draws its own two-part background and stores the placement data an absolute
 * layout reads back through the PositionedComponent getters. drawBackground paints a left half, a
 * right half, a border, a divider and an arrow icon onto a bitmap laid out on a 121 by 73 unit
 * grid scaled to the screen, then installs it as a nine-patch background. The color and style
 * fields are read only inside drawBackground, so they must be set before it runs. onMeasure calls
 * computeMargins, which turns fixed or dip margins into pixels, and then takes those margins off
 * the width offered by the parent.
 */
package app.layout.absolute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatSpinner;

import app.activation.DisplayUtils;
import app.camera.AppUtils;
import app.config.lookup.Tracker;
import app.core2.DimensionUtil;
import unnamed.StringDecoder;

public class AppController extends AppCompatSpinner implements PositionedComponent {
    public Integer backgroundColor;
    public Drawable backgroundImage;
    public Integer borderColor;
    public float bottomMarginDip = 0.0f;
    public float aleftPercentage = -1.0f;
    public float atopPercentage = -1.0f;
    public float aleftFixed = -1.0f;
    public float atopFixed = -1.0f;
    public float leftMarginDip = 0.0f;
    public float topMarginDip = 0.0f;
    public float rightMarginDip = 0.0f;
    /**
     * -1 is the value computeMargins checks for to fall back to bottomMarginDip; the other three
     * *MarginFixed fields below work the same way.
     */
    public float bottomMarginFixed = -1.0f;
    /**
     * A negative value makes onMeasure use the offered width minus margins; zero or more replaces
     * that width outright.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float widthPercentage = -1.0f;
    public float heightPercentage = -1.0f;
    /**
     * Pixel margins written by computeMargins on every measure pass; setting the dip or fixed
     * fields alone does not update them.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    public float leftMarginFixed = -1.0f;
    public float topMarginFixed = -1.0f;
    public float rightMarginFixed = -1.0f;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    /**
     * When null, the icon falls back to the border paint's color.
     */
    public Integer iconColor;
    /**
     * When set, only the right half uses it; otherwise the right half reuses the left half's paint
     * and color.
     */
    public Integer secondaryColor;
    public String iconStyle;
    public String shapeStyle;

    public AppController(Activity activity) {
        // The appcompat spinnerStyle attribute is passed with no AttributeSet, so the default
        // spinner theme styling applies.
        super(activity, null, R.attr.spinnerStyle);
    }

    public final void drawBackground() {
        int iconStroke;
        // iconStroke becomes 1 only when shapeStyle equals, ignoring case, the string returned by
        // StringDecoder.decodeSegment; that value switches the left half and the border to rounded
        // corners.
        if (this.shapeStyle != null) {
            int seedA = StringDecoder.seedA();
            if (shapeStyle.equalsIgnoreCase(StringDecoder.decodeSegment(
                    seedA * 5 % seedA != 0 ? StringDecoder.fillChars("", 87) : "", 1, 8))) {
                iconStroke = 1;
            } else {
                iconStroke = 0;
            }
        } else {
            iconStroke = 0;
        }
        // e is the corner radius for every drawRoundRect call below, and px is the stroke width
        // for every paint.
        float e = DisplayUtils.getBaseUnit(this.getContext()); // round corner

        float px = DisplayUtils.getMinUnit(this.getContext()); // stroke width
        // 121 X 73 is the base dimension used for all positions below
        int bitmapHeight = 73 * DisplayUtils.getMaxPixels(getContext()) / 1280;
        int bitmapWidth = 121 * DisplayUtils.getMinPixels(getContext()) / 720;

        // Maps grid units to pixels, so every coordinate below is written in grid units. With a
        // width of 181, factorX is 181/121 ≈ 1.496.
        float factorX = (float) bitmapWidth / 121; // 0-config px to real px value on x axis
        float factorY = (float) bitmapHeight / 73;  // 0-config py to real px value on y axis

        Bitmap bmp = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(android.graphics.Color.TRANSPARENT); // Clean layer


        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // If no background color is set, the left half is filled white.
        paint.setColor(this.backgroundColor != null ? this.backgroundColor : 0xffffffff); // White
        paint.setStrokeWidth(px);
        paint.setStyle(android.graphics.Paint.Style.FILL);


        RectF left = null;

        // The rounded rect spans 4 to 20, and the plain rect drawn next starts at 12 and covers
        // its right-hand corners, so only the outer left corners stay rounded.
        if (iconStroke != 0) {
            // Rounded corner of left
            RectF oval = new RectF(4.0f * factorX, 3.0f * factorY, 20.0f * factorX, 63.0f * factorY);
            canvas.drawRoundRect(oval, e, e, paint);

            // Not rounded left corner
            left = new RectF(12.0f * factorX, 3.0f * factorY, 55.0f * factorX, 63.0f * factorY);


        } else {
            left = new RectF(4.0f * factorX, 3.0f * factorY, 55.0f * factorX, 63.0f * factorY);
        }

        // Draw left side
        canvas.drawRect(left, paint);

        // Define rect for right side
        RectF right = null;

        // paint2 takes over only when secondaryColor is set; the stroke width and style are then
        // set again because paint may now be that fresh Paint.
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        if (this.secondaryColor != null) {
            paint2.setColor(this.secondaryColor);
            paint = paint2;
        }
        paint.setStrokeWidth(px);
        paint.setStyle(android.graphics.Paint.Style.FILL);


        // Draw right side
        if (iconStroke != 0) {
            // Rounded corner of right
            RectF oval = new RectF(100.0f * factorX, 3.0f * factorY, 116.0f * factorX, 63.0f * factorY);
            canvas.drawRoundRect(oval, e, e, paint);

            // Not rounded right corner
            right = new RectF(56.0f * factorX, 3.0f * factorY, 116.0f * factorX, 63.0f * factorY);


        } else {
            right = new RectF(56.0f * factorX, 3.0f * factorY, 116.0f * factorX, 63.0f * factorY);
        }

        // Draw right side
        canvas.drawRect(right, paint);


        // Draw the border of the component // STROKE

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        // This paint is used for both the outline and the divider line. Its STROKE style keeps the
        // rect and line from being filled.
        paint2.setColor(this.borderColor != null ? this.borderColor : android.graphics.Color.GRAY); // GRAY
        paint2.setStrokeWidth(px);
        paint2.setStyle(android.graphics.Paint.Style.STROKE);


        // The border spans the full frame of both halves, 4 to 116 by 3 to 63, and follows
        // iconStroke for its corners.
        RectF border = new RectF(4.0f * factorX, 3.0f * factorY, 116.0f * factorX, 63.0f * factorY);
        if (iconStroke != 0) {
            canvas.drawRoundRect(border, e, e, paint2);
        } else {
            canvas.drawRect(border, paint2);
        }

        // middle vertical line
        canvas.drawLine(55.0f * factorX, 3.0f * factorY, 55.0f * factorX, 63.0f * factorY, paint2);


        // Draw icon
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        // A null iconColor reuses the border color, which is gray by default.
        paint3.setColor(this.iconColor != null ? this.iconColor : paint2.getColor());
        paint3.setStrokeWidth(px);
        paint3.setStyle(android.graphics.Paint.Style.FILL);
        // Create a triangle
        Path path = new Path();

        // Default icon: a filled triangle pointing down, with its base from 68 to 100 at y = 26
        // and its tip at 84.5, 46.
        path.moveTo(68.0f * factorX, 26.0f * factorY);
        path.lineTo(100.0f * factorX, 26.0f * factorY);
        path.lineTo(84.5f * factorX, 46.0f * factorY);
        path.lineTo(68.0f * factorX, 26.0f * factorY);
        path.close();
        if (this.iconStyle != null) {
            int seedB = StringDecoder.seedA();
            // If iconStyle matches this decoded string, the triangle is replaced by an open
            // chevron from 73,26 through 84.5,37 to 95,26. It is drawn as a stroke with round
            // joins and caps and is not closed.
            if (iconStyle.equalsIgnoreCase(StringDecoder.decodeSegment(
                    seedB * 5 % seedB == 0 ? "" : StringDecoder.buildChunk(74, 94, ""), 3, 54))) {
                paint3.setDither(true);
                paint3.setStrokeWidth(px);
                paint3.setStyle(android.graphics.Paint.Style.STROKE);
                paint3.setStrokeJoin(android.graphics.Paint.Join.ROUND);    // set the join to round
                paint3.setStrokeCap(android.graphics.Paint.Cap.ROUND);      // set the paint cap to round too
                path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                path.moveTo(73.0f * factorX, 26.0f * factorY);
                path.lineTo(84.5f * factorX, 37.0f * factorY);
                path.lineTo(95.0f * factorX, 26.0f * factorY);
            } else if (iconStyle != null) {
                int seedC = StringDecoder.seedA();
                // A match on this second decoded string keeps the triangle path but draws only its
                // outline instead of filling it.
                if (this.iconStyle.equalsIgnoreCase(StringDecoder.decodeSegment(
                        seedC * 2 % seedC != 0 ? StringDecoder.wrapChars(9, "") : "", 5, 12))) {
                    paint3.setStrokeWidth(px);
                    paint3.setStyle(android.graphics.Paint.Style.STROKE);
                }

            }
        }


        // Draw the Path ...
        canvas.drawPath(path, paint3);


        // Nine-patch stretch regions
        int[] xDivs = new int[2];
        // Each pair of divs marks one stretchable band in pixels: one column from 29 to 32 units
        // and rows at 20 to 21 and 50 to 51 units. Adding 0.5 rounds, and a bare cast truncates.
        // With factorX ≈ 1.496, xDivs is 43 and 48.
        xDivs[0] = (int) (29.0f * factorX);
        xDivs[1] = (int) (32f * factorX + 0.5f);
        int[] yDivs = new int[4];
        yDivs[0] = (int) (20.0f * factorY);
        yDivs[1] = (int) (21f * factorY + 0.5f);
        yDivs[2] = (int) (50.0f * factorY + 0.5f);
        yDivs[3] = (int) (50.0f * factorY + 1.5f);

        Rect padding = new Rect();


        // The framework applies the nine-patch's own padding when it becomes the background, so
        // the current padding is saved here and restored by setPadding below. With no earlier
        // background, the padding is reset to zero.
        if (this.getBackground() != null) {
            int l = this.getPaddingLeft();
            int t = this.getPaddingTop();
            int r = this.getPaddingRight();
            int b = this.getPaddingBottom();
            padding = new Rect(l, t, r, b);
        }


        // The divs and four more grid values, each rounded to the nearest pixel, are packed into
        // the chunk array that NinePatch reads to know how to stretch the bitmap.
        byte[] buffer = AppUtils.buildMatrixBuffer(xDivs, yDivs,
                (int) (15.0f * factorX + 0.5f), (int) (44.0f * factorY + 0.5f),
                (int) (11.0f * factorX + 0.5f), (int) (56.0f * factorY + 0.5f)).array();

        NinePatch np = new NinePatch(bmp, buffer, null);
        NinePatchDrawable dr = new NinePatchDrawable(np);

        this.setBackgroundDrawable(dr);

        this.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    @Override
    public void computeMargins() {
        // For each side, a fixed value other than -1 is rounded to the nearest pixel; otherwise
        // the dip value is converted with DimensionUtil.toPixels. For example, leftMarginFixed 7.6
        // gives 8, while -1 with leftMarginDip 4 gives toPixels(4).
        this.measuredLeftMargin = this.leftMarginFixed == -1.0f ? DimensionUtil.toPixels(this.leftMarginDip)
                : (int) (this.leftMarginFixed + 0.5f);
        this.measuredRightMargin = this.rightMarginFixed == -1.0f ? DimensionUtil.toPixels(this.rightMarginDip)
                : (int) (this.rightMarginFixed + 0.5f);
        this.measuredTopMargin = this.topMarginFixed == -1.0f ? DimensionUtil.toPixels(this.topMarginDip)
                : (int) (this.topMarginFixed + 0.5f);
        this.measuredBottomMargin =
                this.bottomMarginFixed == -1.0f ? DimensionUtil.toPixels(this.bottomMarginDip)
                        : (int) (this.bottomMarginFixed + 0.5f);
    }

    public Drawable getBackgroundImage() {
        return this.backgroundImage;
    }

    @Override
    public float getAleftFixed() {
        return this.aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return this.aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return this.atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return this.atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return this.heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return this.measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return this.measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return this.measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return this.measuredTopMargin;
    }

    @Override
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override
    public PositionType getPositionType() {
        return this.positionType;
    }

    @Override
    public float getWidthPercentage() {
        return this.widthPercentage;
    }

    @Override
    public int getxPosition() {
        return this.xPosition;
    }

    @Override
    public int getyPosition() {
        return this.yPosition;
    }

    @Override
    public int getzIndex() {
        return this.zIndex;
    }

    /**
     * Sets the absolute position of the component.
     *
     * @param absoluteLeftPercentage Percentage
     * @param absoluteLeftFixed      Fixed offset
     * @param absoluteTopPercentage  Percentage
     * @param absoluteTopFixed       Fixed offset
     * @param zIndex                 zIndex
     * @param positionType           Type
     */
    @Override
    public void setPosition(float absoluteLeftPercentage, float absoluteLeftFixed,
                                    float absoluteTopPercentage, float absoluteTopFixed, int zIndex,
                                    PositionType positionType) {
        // Only stores the values; nothing here requests a new layout.
        this.aleftPercentage = absoluteLeftPercentage;
        this.aleftFixed = absoluteLeftFixed;
        this.atopPercentage = absoluteTopPercentage;
        this.atopFixed = absoluteTopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    public void setBackgroundImage(Drawable d) {
        this.backgroundImage = d;
    }

    @Override
    public void setComponentBackgroundColor(Integer c) {
        this.backgroundColor = c;
    }

    @Override
    public void setComponentBackgroundDrawable(String id) {
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setFixedHeight(int i) {
        this.fixedHeight = i;
    }

    @Override
    public void setFixedWidth(int i) {
        this.fixedWidth = i;
    }

    @Override
    public void setHeightPercentage(float height) {
        this.heightPercentage = height;
    }



    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;

    }


    /**
     * These dip values reach the measured margins only on the next computeMargins call, which
     * onMeasure makes, and only for sides whose fixed margin is -1.
     */
    @Override
    public void setMargins(float leftMarginDip, float topMarginDip, float rightMarginDip,
                             float bottomMarginDip) {
        this.leftMarginDip = leftMarginDip;
        this.topMarginDip = topMarginDip;
        this.rightMarginDip = rightMarginDip;
        this.bottomMarginDip = bottomMarginDip;
    }

    @Override
    public void setFixedMargins(float left, float top, float right, float bottom) {
        int branchA = StringDecoder.seedB();
        StringDecoder.applyFragment((branchA * 4 % branchA == 0 ? "" : StringDecoder.buildChunk(122, 104, "")), 2, 64);
        int branchB = StringDecoder.seedB();
        StringDecoder.applyFragment((branchB * 2 % branchB == 0 ? "" : StringDecoder.padChars("", 32)), 4, 125);
        // Fixed margins take priority over dip margins in computeMargins; passing -1 for a side
        // returns that side to its dip value.
        this.leftMarginFixed = left;
        this.topMarginFixed = top;
        this.rightMarginFixed = right;
        this.bottomMarginFixed = bottom;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int swipeObfA = StringDecoder.seedC();
        StringDecoder.applyChunk(108, 5, (swipeObfA * 4 % swipeObfA == 0 ? "" : StringDecoder.applyChunk(104, 59, "")));
        int swipeObfB = StringDecoder.seedC();
        StringDecoder.applyChunk(17, 4, (swipeObfB * 5 % swipeObfB == 0 ? "" : StringDecoder.wrapChars(17, "")));
        // A GONE view measures 0 by 0 and skips the margin calculation entirely.
        if (this.getVisibility() == View.GONE) {
            super.setMeasuredDimension(0, 0);
            return;
        }

        int sizeX = View.MeasureSpec.getMode(widthMeasureSpec);
        int sizeY = View.MeasureSpec.getMode(heightMeasureSpec);

        int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getSize(heightMeasureSpec);

        AppUtils.describeMeasureSpec(sizeX);
        AppUtils.describeMeasureSpec(sizeY);

        // For example, an offered width of 1080 with margins of 20 and 30 gives 1030. A fixedWidth
        // of 500 replaces that with 500, and the margins are then ignored.
        this.computeMargins();
        desiredWidth -= this.measuredLeftMargin;
        desiredWidth -= this.measuredRightMargin;

        if (this.fixedWidth >= 0) {
            desiredWidth = this.fixedWidth;
        }

        // The width is forced to EXACTLY while the height spec passes through unchanged, so the
        // spinner's own measuring picks the height. The width is then set again after the
        // superclass runs.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.setMeasuredDimension(desiredWidth, this.getMeasuredHeight());
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll change is reported to the Tracker singleton after the superclass has handled
        // it.
        Tracker.getInstance().notifyScroll();
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public void setWidthPercentage(float width) {
        this.widthPercentage = width;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }
}
