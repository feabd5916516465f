/*
 * A checkbox that stores layout settings for a parent to read through getters: percentage or fixed
 * margins, a fixed size, a position, a z-index and effect names. It measures itself as a square
 * inside its margins, except along any side given a fixed size. The checkbox registers itself as
 * its own check and focus listener and forwards events to listeners stored in fields. The
 * overridden setters fill those fields, so outside code never replaces the internal registration.
 * A value of -1 marks a fixed value or size percentage as unset.
 */
package app.layout.absolute;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.config.ui.BaseVisualComponent;
import app.core2.DimensionUtil;
import app.camera.AppUtils;
import unnamed.StringDecoder;

public class MarginCheckBox extends AppCompatCheckBox implements CheckableComponent,
        CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener{

    /**
     * The size percentages are only stored and returned by getters. Measuring here does not read
     * them.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public float leftPercentage = 0;
    public float topPercentage = 0;
    public float rightPercentage = 0;
    public float bottomPercentage = 0;

    /**
     * Filled by computeMargins from the fixed or percentage values below, and read back through
     * the getters.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;

    /**
     * -1 means the matching percentage margin is used instead.
     */
    public float leftFixedMargin = -1;
    public float rightFixedMargin = -1;
    public float topFixedMargin = -1;
    public float bottomFixedMargin = -1;

    /**
     * -1 means the size comes from the measure spec minus the margins.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;

    /**
     * The position values are only stored for the getters and play no part in measuring.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;

    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionedComponent.PositionType positionType = PositionedComponent.PositionType.DEFAULT;
    public OnCheckedChangeListener checkedChangeListener = null;
    public OnFocusChangeListener focusChangeListener = null;

    public String onLoadEffect = null;
    public String onCallEffect = null;
    /**
     * Tracks whether the load effect has run. It is set and read only through the accessors.
     */
    public boolean loadEffectExecuted = false;

    public MarginCheckBox(BaseVisualComponent component) {
        super(component.activity, null);

        // Receive the events here and forward them to the listeners set from outside
        super.setOnCheckedChangeListener(this);
        super.setOnFocusChangeListener(this);
    }

    @Override
    public void computeMargins() {
        // A fixed margin wins unless it is exactly -1, and it is rounded half up, so 12.6 becomes
        // 13. Otherwise the percentage goes through DimensionUtil.toPixels. Other negative fixed
        // values are used as they are.
        this.measuredLeftMargin = (leftFixedMargin == -1) ?
                DimensionUtil.toPixels(leftPercentage) :
                (int) (leftFixedMargin + 0.5f);

        this.measuredRightMargin = (rightFixedMargin == -1) ?
                DimensionUtil.toPixels(rightPercentage) :
                (int) (rightFixedMargin + 0.5f);

        this.measuredTopMargin = (topFixedMargin == -1) ?
                DimensionUtil.toPixels(topPercentage) :
                (int) (topFixedMargin + 0.5f);

        this.measuredBottomMargin = (bottomFixedMargin == -1) ?
                DimensionUtil.toPixels(bottomPercentage) :
                (int) (bottomFixedMargin + 0.5f);
    }


    //Always use fixed pixels in the fixed Values. The unit of measure used is pixel
    @Override
    public void setFixedMargins(float left, float top, float right, float bottom) {
        int key = StringDecoder.keySeed();
        StringDecoder.decode(34, 2, key * 3 % key != 0 ? StringDecoder.decodeWithKey("", 74) : "");
        key = StringDecoder.keySeed();
        StringDecoder.decode(40, 3, key * 4 % key != 0 ? StringDecoder.decodeAlternate(50, 9, "") : "");
        // The stored values take effect on the next computeMargins, which onMeasure calls.
        this.leftFixedMargin = left;
        this.topFixedMargin = top;
        this.rightFixedMargin = right;
        this.bottomFixedMargin = bottom;
    }


    @Override
    public void setEffects(String onLoad, String onCall) {
        this.onLoadEffect = onLoad;
        this.onCallEffect = onCall;
    }


    @Override
    public void setComponentInnerAlignment(String alignment) {
        // Not supported
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        // Not supported
    }

    public void setBackgroundColor(Integer color) {
        // Not supported
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        // Not supported
    }

    @Override
    public void setComponentBackgroundDrawable(String resourceName) {
        // Not supported
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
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

    /**
     * Called because the constructor registered this box. The event is forwarded only if a
     * listener is set.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedChangeListener != null) checkedChangeListener.onCheckedChanged(buttonView, isChecked);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusChangeListener != null) focusChangeListener.onFocusChange(v, hasFocus);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A GONE box measures 0×0 and skips the margin work.
        if (getVisibility() == View.GONE) {
            super.setMeasuredDimension(0, 0);
            return;
        }

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final String widthStr = AppUtils.describeMeasureSpec(widthMode);
        final String heightStr = AppUtils.describeMeasureSpec(heightMode);

        // An unspecified height of 0 becomes 16777215, so the square below takes its size from the
        // width.
        if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
            heightSize = 16777215;
            // Diagnostic message for an unspecified height; the result is not used
            int key = StringDecoder.keySeed();
            StringDecoder.decode(126, 4, key * 2 % key != 0 ? StringDecoder.decodeWithOffset("", 90) : "");
            StringBuilder message = new StringBuilder().append(getTag());
            key = StringDecoder.keySeed();
            message.append(StringDecoder.decode(12, 5, key * 2 % key != 0 ? StringDecoder.decodeWithKeys("", 87, 10) : "")).append(widthStr);
            key = StringDecoder.keySeed();
            message.append(StringDecoder.decode(35, 3, key * 3 % key != 0 ? StringDecoder.decode(46, 28, "") : "")).append(widthSize);
            key = StringDecoder.keySeed();
            message.append(StringDecoder.decode(87, 3, key * 5 % key != 0 ? StringDecoder.decode(57, 109, "") : "")).append(heightStr);
            key = StringDecoder.keySeed();
            message.append(StringDecoder.decode(113, 1, key * 4 % key != 0 ? StringDecoder.decodeWithOffset("", 126) : ""))
                    .append(16777215).toString();
        }
        // Margins are recomputed on every measure, so changes made through the setters apply at
        // the next layout.
        computeMargins();

        // For example, widthSize 300 with 10 px margins on the left and right gives 280.
        int newWidth = widthSize - measuredLeftMargin - measuredRightMargin;
        int newHeight = heightSize - measuredTopMargin - measuredBottomMargin;

        if (fixedWidth != -1)
            newWidth = fixedWidth;
        if (fixedHeight != -1)
            newHeight = fixedHeight;

        // The smaller side wins unless the larger side is fixed. With 280×500 and nothing fixed,
        // the result is 280×280. With fixedHeight 500, it stays 280×500. With both sides fixed,
        // both are kept.
        if (newWidth > newHeight && fixedWidth == -1)
            newWidth = newHeight;
        else if (newHeight > newWidth && fixedHeight == -1)
            newHeight = newWidth;
        super.setMeasuredDimension(newWidth, newHeight);

        // The content is centred both ways on each measure pass.
        int gravity = android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.CENTER_VERTICAL;
        setGravity(gravity);
    }

    @Override
    public void setChecked(Boolean checked) {
        super.setChecked(checked);
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return this.loadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean loadeffectexecuted) {
        loadEffectExecuted = loadeffectexecuted;
    }

    /**
     * The listener is stored, not passed to the superclass, so the box stays registered and keeps
     * forwarding events.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(android.view.View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    @Override
    public void setFixedHeight(int newHeight) {
        fixedHeight = newHeight;
    }

    @Override
    public void setFixedWidth(int newWidth) {
        fixedWidth = newWidth;
    }

    @Override
    public void setHeightPercentage(float pHeightPercentage) {
        heightPercentage = pHeightPercentage;
    }

    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        leftPercentage = left;
        topPercentage = top;
        rightPercentage = right;
        bottomPercentage = bottom;
    }

    @Override
    public void setPosition(float aleftPercentage, float Aleftfixed, float aTopPercentage, float aTopFixed, int zIndex, PositionedComponent.PositionType existsnet) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = Aleftfixed;
        this.atopPercentage = aTopPercentage;
        this.atopFixed = aTopFixed;
        this.zIndex = zIndex;
        this.positionType = existsnet;
    }

    @Override
    public void setWidthPercentage(float pWidthPercentage) {
        widthPercentage = pWidthPercentage;
    }

    @Override
    public void setxPosition(int x) {
        xPosition = x;
    }

    @Override
    public void setyPosition(int y) {
        yPosition = y;
    }

    @Override
    public void setImageOnName(String resourceName) {
        //UNIMPLEMENTED
    }

    @Override
    public void setImageOffName(String resourceName) {
        //UNIMPLEMENTED
    }

    public void setAccessibilityText(String accessibilityText) {
        // The accessibility text is stored as the view's content description.
        setContentDescription(accessibilityText);
    }

}
