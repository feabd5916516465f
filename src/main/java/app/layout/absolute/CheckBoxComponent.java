/*
 * A switch widget that carries margin, size, position and effect settings for a custom layout and
 * sizes itself from them. Layout code sets these values through the setters. onMeasure then turns
 * the dip or fixed margins into pixels through computeMargins and fills the box the parent offers
 * minus those margins, unless a fixed width or height overrides it. Checked and focus events reach
 * this object first and are passed on to whichever listener the overridden setters last stored.
 * The percentage, absolute position and effect values are only stored here and returned through
 * getters for other code to act on.
 */
package app.layout.absolute;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.config.ui.BaseVisualComponent;
import app.camera.AppUtils;
import app.core2.DimensionUtil;
import unnamed.StringDecoder;

public class CheckBoxComponent extends SwitchCompat implements CheckableComponent, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * Percentage sizes use -1 for unset. onMeasure in this class never reads them; they are only
     * stored and returned.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;

    public float leftMarginDip = 0;
    public float topMarginDip = 0;
    public float rightMarginDip = 0;
    public float bottomMarginDip = 0;

    /**
     * Pixel margins written only by computeMargins. They stay 0 until the first onMeasure that is
     * not cut short because the view is GONE.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;


    /**
     * A fixed margin of exactly -1 means unset, and the matching dip margin is used instead. Any
     * other value, even a negative one, counts as fixed.
     */
    public float leftMarginFixed = -1;
    public float rightMarginFixed = -1;
    public float topMarginFixed = -1;
    public float bottomMarginFixed = -1;

    /**
     * -1 means no fixed size. Any other value replaces the size onMeasure derives from the parent.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    public float absoluteLeftPercentage = -1;
    public float absoluteTopPercentage = -1;

    public float absoluteLeftFixed = -1;
    public float absoluteTopFixed = -1;

    public int zIndex = 0;

    public int xPosition = 0;
    public int yPosition = 0;

    public PositionedComponent.PositionType positionType = PositionedComponent.PositionType.DEFAULT;

    /**
     * Listeners that events are forwarded to. While one is null, its events stop at this object.
     */
    public OnCheckedChangeListener checkedChangeListener = null;
    public OnFocusChangeListener focusChangeListener = null;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;


    public CheckBoxComponent(BaseVisualComponent visual) {
        // The visual's activity serves as the view's context.
        super(visual.activity);
        // These calls go to super because the overridden setters below only store a listener in a
        // field. Without registering this object on the switch, onCheckedChanged and onFocusChange
        // would never run and nothing would be forwarded.
        super.setOnCheckedChangeListener(this);
        super.setOnFocusChangeListener(this);
    }

    @Override
    public void computeMargins() {

        // Each margin uses its fixed value if set, rounded by adding 0.5 and truncating, so 12.6
        // becomes 13. Otherwise the dip value is converted to pixels.
        measuredLeftMargin = (leftMarginFixed == -1) ? DimensionUtil.toPixels(leftMarginDip) : (int) (leftMarginFixed + 0.5f);
        measuredRightMargin = (rightMarginFixed == -1) ? DimensionUtil.toPixels(rightMarginDip) : (int) (rightMarginFixed + 0.5f);
        measuredTopMargin = (topMarginFixed == -1) ? DimensionUtil.toPixels(topMarginDip) : (int) (topMarginFixed + 0.5f);
        measuredBottomMargin = (bottomMarginFixed == -1) ? DimensionUtil.toPixels(bottomMarginDip) : (int) (bottomMarginFixed + 0.5f);
    }

    @Override
    public void setFixedMargins(float leftMarginFixed, float topMarginFixed, float rightMarginFixed, float bottomMarginFixed) {
        int base = StringDecoder.keyBase();
        StringDecoder.rotateText(base * 4 % base != 0 ? StringDecoder.mixText(22, "") : "", 2);
        int base1 = StringDecoder.keyBase();
        StringDecoder.rotateText(base1 * 3 % base1 == 0 ? "" : StringDecoder.decrypt("", 56, 92), 4);

        // The stored values take effect only at the next computeMargins, which onMeasure runs.
        this.leftMarginFixed = leftMarginFixed;
        this.topMarginFixed = topMarginFixed;
        this.rightMarginFixed = rightMarginFixed;
        this.bottomMarginFixed = bottomMarginFixed;
    }

    @Override
    public void setMargins(float leftMarginDip, float topMarginDip, float rightMarginDip, float bottomMarginDip) {
        // Dip margins only matter for sides whose fixed margin is still -1.
        this.leftMarginDip = leftMarginDip;
        this.topMarginDip = topMarginDip;
        this.rightMarginDip = rightMarginDip;
        this.bottomMarginDip = bottomMarginDip;
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;

    }

    @Override
    public float getAleftFixed() {
        return absoluteLeftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return absoluteLeftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return absoluteTopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return absoluteTopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public PositionedComponent.PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public boolean isChecked() {
        return super.isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedChangeListener != null) checkedChangeListener.onCheckedChanged(buttonView, isChecked);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (focusChangeListener != null) focusChangeListener.onFocusChange(view, hasFocus);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view reports 0 by 0 and returns early, so the measured margins are not recomputed
        // and keep their previous values.
        if (this.getVisibility() == GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        int modeSpecW = MeasureSpec.getMode(widthMeasureSpec);
        int modeSpecH = MeasureSpec.getMode(heightMeasureSpec);

        int sizeSpecW = MeasureSpec.getSize(widthMeasureSpec);
        int sizeSpecH = MeasureSpec.getSize(heightMeasureSpec);


        String modeSpecWString = AppUtils.describeMeasureSpec(modeSpecW);
        String modeSpecHString = AppUtils.describeMeasureSpec(modeSpecH);


        //If our parent did not or could not give us a height we will claim the maximum measurable height
        if (modeSpecH == MeasureSpec.UNSPECIFIED && sizeSpecH == 0) {
            // MEASURED_SIZE_MASK is the largest size a measured dimension can hold. An unbounded
            // parent therefore yields the biggest possible height, which is then reduced by the
            // margins below.
            sizeSpecH = MEASURED_SIZE_MASK;
            int offset = StringDecoder.keyOffset();
            StringDecoder.decrypt(offset * 3 % offset == 0 ? "" : StringDecoder.mixText(84, ""), 45, 4);
            // Describes the measure specs; the text is built but not used.
            StringBuilder message = new StringBuilder().append(getTag());
            int offset1 = StringDecoder.keyOffset();
            message.append(StringDecoder.decrypt(offset1 * 2 % offset1 != 0 ? StringDecoder.rotateText("", 30) : "", 23, 6)).append(modeSpecWString);
            int offset2 = StringDecoder.keyOffset();
            message.append(StringDecoder.decrypt(offset2 * 3 % offset2 != 0 ? StringDecoder.maskText(29, 24, "") : "", 17, 3)).append(sizeSpecW);
            int offset3 = StringDecoder.keyOffset();
            message.append(StringDecoder.decrypt(offset3 * 3 % offset3 != 0 ? StringDecoder.rotateText("", 27) : "", 115, 3)).append(modeSpecHString);
            int offset4 = StringDecoder.keyOffset();
            message.append(StringDecoder.decrypt(offset4 * 4 % offset4 != 0 ? StringDecoder.maskText(102, 43, "") : "", 59, 3)).append(MEASURED_SIZE_MASK);
            message.toString();

        }
        computeMargins();
        // The size is what the parent offers minus the margins on each side. For example, 300 wide
        // with left 10 and right 20 gives 270. Nothing limits the result at zero.
        int w = sizeSpecW - measuredLeftMargin - measuredRightMargin;
        int h = sizeSpecH - measuredTopMargin - measuredBottomMargin;
        // A fixed size wins over the spec, even when it is larger than what the parent offered.
        if (this.fixedWidth != -1) w = this.fixedWidth;
        if (this.fixedHeight != -1) h = this.fixedHeight;
        // Passing w and h back as EXACTLY specs makes the switch's own measuring use this box,
        // with its content centered by the gravity set just before.
        this.setMeasuredDimension(w, h);
        this.setGravity(Gravity.CENTER);
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setPosition(float absoluteLeftPercentage, float absoluteLeftFixed, float absoluteTopPercentage, float absoluteTopFixed, int zIndex, PositionedComponent.PositionType positionType) {

        this.absoluteLeftPercentage = absoluteLeftPercentage;
        this.absoluteLeftFixed = absoluteLeftFixed;
        this.absoluteTopPercentage = absoluteTopPercentage;
        this.absoluteTopFixed = absoluteTopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    public void setAccessibilityText(String text) {
        this.setContentDescription(text);
    }

    /**
     * This overload takes an Integer and does nothing. A call with a primitive int still resolves
     * to View's own setBackgroundColor(int).
     */
    public void setBackgroundColor(Integer backgroundColor) {

    }

    @Override
    public void setChecked(Boolean checked) {

        super.setChecked(checked);

    }


    /**
     * This setter and the other background, alignment and image setters below accept their values
     * and leave the switch unchanged.
     */
    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {

    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawableAssetsName) {

    }

    @Override
    public void setComponentInnerAlignment(String alignment) {

    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {

    }

    @Override
    public void setFixedHeight(int height) {
        this.fixedHeight = height;

    }

    @Override
    public void setFixedWidth(int width) {
        this.fixedWidth = width;

    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;

    }

    @Override
    public void setImageOffName(String imageOffName) {

    }

    @Override
    public void setImageOnName(String imageOnName) {

    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;

    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }


    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;

    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;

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
