/*
 * A horizontal scroll view that takes part in the absolute layout through PositionedComponent.
 * Callers store position, size, margin, background and effect settings through the interface
 * setters, and Android's measure and layout passes then use them. onMeasure calls computeMargins
 * to turn each margin into pixels, shrinks the parent's offered size by those margins unless a
 * fixed width or height replaces it, and then applies the background. onLayout lines the children
 * up from left to right before the scroll view's own layout runs, and every scroll change is
 * reported to the Tracker singleton. For fixed sizes and fixed margins, -1 means unset.
 */
package app.layout.absolute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.camera.AppUtils;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.core2.DimensionUtil;

import unnamed.StringDecoder;

public class ScrollContainer extends HorizontalScrollView implements PositionedComponent {
    /**
     * Left and top positions, each as a fixed value and a percentage, together with zIndex and
     * positionType. setPosition writes them and the getters return them; onMeasure and onLayout
     * here do not read them.
     */
    public float aleftFixed = -1.0f;
    public float aleftPercentage = -1.0f;
    public float atopFixed = -1.0f;
    public float atopPercentage = -1.0f;
    /**
     * Relative margins. computeMargins converts one to pixels with DimensionUtil.toPixels only
     * when the matching fixed margin is -1.
     */
    public float bottomMargin = 0.0f;
    /**
     * Fixed margins, where -1 means unset. Any other value wins over the relative margin and is
     * rounded to the nearest pixel, so 3.6 becomes (int) 4.1 = 4. Because -1 is the marker, a
     * fixed margin of exactly -1 cannot be stored.
     */
    public float bottomMarginFixed = -1.0f;
    /**
     * Null means no color. onMeasure clears the background on each pass and then applies this
     * value again.
     */
    public Integer componentBackgroundColor;
    /**
     * Name of a bitmap to use as background, where null or empty means none. onMeasure loads it
     * through the controller's encoder at the final measured size.
     */
    public String componentBackgroundDrawable;
    /**
     * With -1, onMeasure derives the size from the parent's offered size minus the margins. Any
     * other value, 0 included, is used as the measured size as it stands.
     */
    public int fixedHeight = -1;
    public int fixedWidth = -1;
    public float heightPercentage = -1.0f;
    /**
     * Item size settings, 0 by default. The class only stores them and hands them back through the
     * item getters and setters.
     */
    public int itemFixedHeight;
    public int itemFixedWidth;
    public float leftMargin = 0.0f;
    public float leftMarginFixed = -1.0f;
    /**
     * Pixel margins written by computeMargins and read by onMeasure. They stay 0 until
     * computeMargins first runs.
     */
    public int measuredBottomMargin = 0;
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    /**
     * Effect names set through setEffects and read back by callers. onLoadEffectExecuted changes
     * only through its setter, which lets callers record that the load effect already ran.
     */
    public String onCallEffect;
    public String onLoadEffect;
    public boolean onLoadEffectExecuted;
    /**
     * Position values that are only stored and returned for callers of PositionedComponent.
     */
    public int xPosition = 0;
    public int yPosition = 0;
    public int zIndex = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public float rightMargin = 0.0f;
    public float topMargin = 0.0f;
    public float rightMarginFixed = -1.0f;
    public float topMarginFixed = -1.0f;
    public float widthPercentage = -1.0f;

    /**
     * The constructor needs an Activity rather than a plain Context. Both effects start as null,
     * and the load effect starts as not yet executed.
     */
    public ScrollContainer(Activity context) {
        super(context);
        this.onLoadEffect = null;
        this.onCallEffect = null;
        this.onLoadEffectExecuted = false;
    }

    @Override // app.layout.absolute.PositionedComponent
    public PositionType getPositionType() {
        return this.positionType;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    /**
     * Fixed margins take priority over the relative ones in computeMargins. Passing -1 for a side
     * makes that side fall back to its relative margin.
     */
    @Override // app.layout.absolute.PositionedComponent
    public void setFixedMargins(float marginLeft, float marginTop, float marginRight, float marginBottom) {
        int seed = StringDecoder.C();
        StringDecoder.D(4, seed * 4 % seed == 0 ? "" : StringDecoder.m1(97, 27, ""));
        seed = StringDecoder.C();
        StringDecoder.D(2, seed * 2 % seed != 0 ? StringDecoder.m1(11, 20, "") : "");
        // The values are kept exactly as given; rounding to pixels happens later, in
        // computeMargins.
        this.leftMarginFixed = marginLeft;
        this.topMarginFixed = marginTop;
        this.rightMarginFixed = marginRight;
        this.bottomMarginFixed = marginBottom;
    }

    public void setItemFixedWidth(int width) {
        this.itemFixedWidth = width;
    }

    public void setFixedItemHeight(int height) {
        this.itemFixedHeight = height;
    }

    public int getItemFixedWidth() {
        return this.itemFixedWidth;
    }

    public int getFixedItemHeight() {
        return this.itemFixedHeight;
    }

    @Override // app.layout.absolute.PositionedComponent
    public float getAleftPercentage() {
        return this.aleftPercentage;
    }

    @Override // app.layout.absolute.PositionedComponent
    public float getAtopPercentage() {
        return this.atopPercentage;
    }

    @Override // app.layout.absolute.PositionedComponent
    public float getAleftFixed() {
        return this.aleftFixed;
    }

    @Override // app.layout.absolute.PositionedComponent
    public float getAtopFixed() {
        return this.atopFixed;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getzIndex() {
        return this.zIndex;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    /**
     * Relative margins, in the unit that DimensionUtil.toPixels converts. They are used only for
     * sides whose fixed margin is -1.
     */
    @Override // app.layout.absolute.PositionedComponent
    public void setMargins(float marginLeft, float marginTop, float marginRight, float marginBottom) {
        this.leftMargin = marginLeft;
        this.topMargin = marginTop;
        this.rightMargin = marginRight;
        this.bottomMargin = marginBottom;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    /**
     * Passing -1 to either fixed size setter lets onMeasure derive that size from the parent's
     * offered size minus the margins.
     */
    @Override // app.layout.absolute.PositionedComponent
    public void setFixedWidth(int width) {
        this.fixedWidth = width;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setFixedHeight(int height) {
        this.fixedHeight = height;
    }

    @Override // app.layout.absolute.PositionedComponent
    public float getWidthPercentage() {
        return this.widthPercentage;
    }

    @Override // app.layout.absolute.PositionedComponent
    public float getHeightPercentage() {
        return this.heightPercentage;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    /**
     * The measured margin getters return the result of the latest computeMargins call, or 0 before
     * the first one.
     */
    @Override // app.layout.absolute.PositionedComponent
    public int getMeasuredLeftMargin() {
        return this.measuredLeftMargin;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getMeasuredRightMargin() {
        return this.measuredRightMargin;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getMeasuredTopMargin() {
        return this.measuredTopMargin;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getMeasuredBottomMargin() {
        return this.measuredBottomMargin;
    }

    // A fixed margin of -1 is unset, so the relative margin is converted instead
    @Override // app.layout.absolute.PositionedComponent
    public void computeMargins() {
        // For example, leftMarginFixed 12.4 gives (int) 12.9 = 12. With leftMarginFixed -1 and
        // leftMargin 8, the result is whatever DimensionUtil.toPixels(8) returns.
        this.measuredLeftMargin = this.leftMarginFixed == -1.0f ? DimensionUtil.toPixels(this.leftMargin) : (int) (this.leftMarginFixed + 0.5f);
        this.measuredRightMargin = this.rightMarginFixed == -1.0f ? DimensionUtil.toPixels(this.rightMargin) : (int) (this.rightMarginFixed + 0.5f);
        this.measuredTopMargin = this.topMarginFixed == -1.0f ? DimensionUtil.toPixels(this.topMargin) : (int) (this.topMarginFixed + 0.5f);
        this.measuredBottomMargin = this.bottomMarginFixed == -1.0f ? DimensionUtil.toPixels(this.bottomMargin) : (int) (this.bottomMarginFixed + 0.5f);
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getxPosition() {
        return this.xPosition;
    }

    @Override // app.layout.absolute.PositionedComponent
    public int getyPosition() {
        return this.yPosition;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setComponentBackgroundColor(Integer color) {
        this.componentBackgroundColor = color;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setComponentBackgroundDrawable(String drawable) {
        this.componentBackgroundDrawable = drawable;
    }

    /**
     * This container ignores alignment: both alignment setters accept the value and do nothing
     * with it.
     */
    @Override // app.layout.absolute.PositionedComponent
    public void setComponentVerticalAlignment(String verticalAlignment) {
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setComponentInnerAlignment(String innerAlignment) {
    }

    @Override // app.layout.absolute.PositionedComponent
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override // app.layout.absolute.PositionedComponent
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override // app.layout.absolute.PositionedComponent
    public boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override // app.layout.absolute.PositionedComponent
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 8 is View.GONE. A gone container measures as 0 by 0 and skips the margin and background
        // work below.
        if (getVisibility() == 8) {
            super.setMeasuredDimension(0, 0);
            return;
        }
        // Every pass starts with no background, and color and drawable are applied again further
        // down. Removing componentBackgroundColor or the drawable therefore takes effect on the
        // next measure.
        setBackground(null);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        AppUtils.describeMeasureSpec(widthMode);
        AppUtils.describeMeasureSpec(heightMode);
        // The margins must be current before they are subtracted from the offered size.
        computeMargins();
        // The offered size is used whatever the measure mode. For example, widthSize 1080 with
        // left 16 and right 24 pixels gives 1040.
        int resultWidth = (widthSize - this.measuredLeftMargin) - this.measuredRightMargin;
        int resultHeight = (heightSize - this.measuredTopMargin) - this.measuredBottomMargin;
        // A fixed size replaces the size left after the margins. fixedWidth 300, for instance,
        // yields 300 whatever widthSize is.
        if (this.fixedWidth != -1) {
            resultWidth = this.fixedWidth;
        }
        if (this.fixedHeight != -1) {
            resultHeight = this.fixedHeight;
        }
        super.setMeasuredDimension(resultWidth, resultHeight);
        // 1073741824 is MeasureSpec.EXACTLY. The final size goes down to HorizontalScrollView as
        // an exact spec, so its measuring of the children starts from this size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(resultWidth, 1073741824), MeasureSpec.makeMeasureSpec(resultHeight, 1073741824));
        // The color is applied before the drawable. When both are set, the drawable is applied
        // last and replaces the color.
        if (this.componentBackgroundColor != null) {
            setBackgroundColor(this.componentBackgroundColor.intValue());
        }
        // An empty name counts as no drawable. The bitmap is loaded again on every measure pass,
        // at the width and height just computed.
        if (this.componentBackgroundDrawable != null && !this.componentBackgroundDrawable.equals("")) {
            Bitmap bitmapBackgroundImage = AppController.getInstance().getEncoder().loadBitmap(this.componentBackgroundDrawable, resultWidth, resultHeight);
            setBackground(new BitmapDrawable(getResources(), bitmapBackgroundImage));
        }
    }

    // Children are placed side by side, starting at the padding; the built strings are not used
    @Override // android.view.View, android.view.ViewGroup
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int seed = StringDecoder.X0();
        StringDecoder.Y0(1, seed * 2 % seed != 0 ? StringDecoder.a1(108, 11, "") : "");
        seed = StringDecoder.X0();
        StringDecoder.Y0(4, seed * 5 % seed != 0 ? StringDecoder.R("", 24) : "");
        getLeft();
        seed = StringDecoder.X0();
        StringDecoder.Y0(5, seed * 2 % seed == 0 ? "" : StringDecoder.n0(30, 60, ""));
        getTop();
        seed = StringDecoder.X0();
        StringDecoder.Y0(5, seed * 4 % seed == 0 ? "" : StringDecoder.k1("", 54, 88));
        getWidth();
        seed = StringDecoder.X0();
        StringDecoder.Y0(3, seed * 5 % seed == 0 ? "" : StringDecoder.t1("", 90, 1));
        getHeight();
        int childCount = getChildCount();
        int calculatedLeft = getPaddingLeft();
        int calculatedTop = getPaddingTop();
        // Each child gets its measured size, and the left edge moves right by that child's width.
        // With left padding 10 and children 100 and 50 wide, they span 10 to 110 and 110 to 160,
        // all at the top padding.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            seed = StringDecoder.X0();
            StringDecoder.Y0(2, seed * 4 % seed != 0 ? StringDecoder.R("", 13) : "");
            StringBuilder builder = new StringBuilder();
            seed = StringDecoder.X0();
            StringBuilder tagBuilder = builder.append(StringDecoder.Y0(1, seed * 2 % seed == 0 ? "" : StringDecoder.D(78, ""))).append(child.getTag());
            seed = StringDecoder.X0();
            tagBuilder.append(StringDecoder.Y0(5, seed * 3 % seed == 0 ? "" : StringDecoder.t1("", 5, 50)))
                    .append(calculatedLeft).append("").append(calculatedTop).append("")
                    .append(child.getMeasuredWidth() + calculatedLeft).append("")
                    .append(child.getMeasuredHeight() + calculatedTop).append("").toString();
            child.layout(calculatedLeft, calculatedTop, child.getMeasuredWidth() + calculatedLeft, child.getMeasuredHeight() + calculatedTop);
            calculatedLeft += child.getMeasuredWidth();
        }
        // HorizontalScrollView's own layout runs after the loop and lays the children out again by
        // its own rules.
        super.onLayout(changed, l, t, r, b);
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The Tracker singleton is notified after the standard scroll handling, once for every
        // scroll change.
        super.onScrollChanged(l, t, oldl, oldt);
        Tracker.getInstance().notifyScroll();
    }
}
