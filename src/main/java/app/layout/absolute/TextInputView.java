package app.layout.absolute;

import android.view.View;
import android.widget.EditText;

import app.border.BorderSpec;
import app.config.ui.BaseVisualComponent;
import app.core2.DimensionUtil;

/**
 * The text field of a configured input (app.config.ui.Dimension): an EditText placed like the other positioned
 * views, with the input's fonts, borders, mask cursor and the title texts it shows as its hint.
 */
public class TextInputView extends EditText implements InputView, PositionedComponent {

    public final BaseVisualComponent component;

    public float widthPercentage = -1;
    public float heightPercentage = -1;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float leftMargin, topMargin, rightMargin, bottomMargin;
    public float leftMarginFixed = -1, topMarginFixed = -1, rightMarginFixed = -1, bottomMarginFixed = -1;
    public int measuredLeftMargin, measuredTopMargin, measuredRightMargin, measuredBottomMargin;
    public float aleftPercentage = -1, aleftFixed = -1, atopPercentage = -1, atopFixed = -1;
    public int zIndex;
    public int xPosition, yPosition;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect, onCallEffect;
    public boolean onLoadEffectExecuted;

    public String fontFamily, fontSize, fontStyle, fontWeight;
    public String hintFontFamily, hintFontSize, hintFontStyle, hintFontWeight;
    public String themeStyle;
    public String inputName;
    public boolean componentHasHint = true;
    public BorderSpec borderAttributes, borderFocusAttributes;
    public boolean passwordView;

    /** The mask's fixed parts before and after the value, and where the cursor stays while it may not move. */
    public int prefixLength, suffixLength;
    public int maskCursorPosition = -1;
    public boolean allowChangeCursor = true;
    public String defaultText;
    public int defaultTextCursor = -1;

    public TextInputView(BaseVisualComponent component) {
        super(component.activity);
        this.component = component;
    }

    @Override
    public BaseVisualComponent getVTUIComponent() {
        return component;
    }

    @Override
    public void clear() {
        setText(defaultText != null ? defaultText : "");
        if (defaultText != null && defaultTextCursor >= 0 && defaultTextCursor <= length()) {
            setSelection(defaultTextCursor);
        }
    }

    @Override
    public boolean hasHint() {
        return componentHasHint && getHint() != null && getHint().length() > 0;
    }

    @Override
    public void setComponentHasHint(boolean hasHint) {
        componentHasHint = hasHint;
    }

    /** Puts the cursor where the mask keeps it (when the cursor may not move), within the mask's fixed parts. */
    public void refreshMask() {
        int length = length();
        int position = !allowChangeCursor && maskCursorPosition >= 0 ? maskCursorPosition : getSelectionStart();
        position = Math.max(Math.min(position, length - suffixLength), Math.min(prefixLength, length));
        if (position >= 0 && position <= length) {
            setSelection(position);
        }
    }

    /** Takes the focus (CursorShowRunnable shows the cursor after it). */
    public void focusInput() {
        requestFocus();
    }

    @Override
    public void setMaskCursorPosition(int position) {
        maskCursorPosition = position;
    }

    @Override
    public void setAllowChangeCursor(boolean allow) {
        allowChangeCursor = allow;
    }

    @Override
    public void setPrefixLenght(int prefixLenght) {
        prefixLength = prefixLenght;
    }

    @Override
    public void setSuffixLenght(int suffixLenght) {
        suffixLength = suffixLenght;
    }

    public void setDefaultText(String text) {
        defaultText = text;
    }

    public void setCursorPositionForDefaultText(int position) {
        defaultTextCursor = position;
    }

    /** The input's title and subtitle, shown as its hint. */
    public void setTitleTexts(String title, String subtitle) {
        if (title != null && !title.isEmpty()) {
            setHint(subtitle != null && !subtitle.isEmpty() ? title + "\n" + subtitle : title);
        }
    }

    /** Re-applies the mask when the field gains focus. */
    public OnFocusChangeListener getCustomOnFocusChangeListener() {
        return (view, hasFocus) -> {
            if (hasFocus) {
                refreshMask();
            }
        };
    }

    public void setPasswordView(boolean passwordView) {
        this.passwordView = passwordView;
    }

    @Override
    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    @Override
    public void setBorderAttributes(BorderSpec borderAttributes) {
        this.borderAttributes = borderAttributes;
    }

    @Override
    public void setBorderFocusAttributes(BorderSpec borderAttributes) {
        this.borderFocusAttributes = borderAttributes;
    }

    @Override
    public String getThemeStyle() {
        return themeStyle;
    }

    @Override
    public void setThemeStyle(String themeStyle) {
        this.themeStyle = themeStyle;
    }

    @Override
    public boolean isReadOnly() {
        return !isEnabled();
    }

    @Override
    public void showKeyboard() {
        requestFocusFromTouch();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, 0);
        }
    }

    @Override
    public void setFontAttributes(String fontFamily, String fontSize, String fontWeight, String fontStyle) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }

    @Override public String getFontFamily() { return fontFamily; }
    @Override public String getFontSize() { return fontSize; }
    @Override public String getFontStyle() { return fontStyle; }
    @Override public String getFontWeight() { return fontWeight; }
    @Override public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }
    @Override public void setFontSize(String fontSize) { this.fontSize = fontSize; }
    @Override public void setFontStyle(String fontStyle) { this.fontStyle = fontStyle; }
    @Override public void setFontWeight(String fontWeight) { this.fontWeight = fontWeight; }
    @Override public String getHintFontFamily() { return hintFontFamily; }
    @Override public String getHintFontSize() { return hintFontSize; }
    @Override public String getHintFontStyle() { return hintFontStyle; }
    @Override public String getHintFontWeight() { return hintFontWeight; }
    @Override public void setHintFontFamily(String fontFamily) { this.hintFontFamily = fontFamily; }
    @Override public void setHintFontSize(String fontSize) { this.hintFontSize = fontSize; }
    @Override public void setHintFontStyle(String fontStyle) { this.hintFontStyle = fontStyle; }
    @Override public void setHintFontWeight(String fontWeight) { this.hintFontWeight = fontWeight; }

    // The placement of a positioned view.
    @Override public float getWidthPercentage() { return widthPercentage; }
    @Override public void setWidthPercentage(float widthPercentage) { this.widthPercentage = widthPercentage; }
    @Override public float getHeightPercentage() { return heightPercentage; }
    @Override public void setHeightPercentage(float heightPercentage) { this.heightPercentage = heightPercentage; }
    @Override public int getFixedWidth() { return fixedWidth; }
    @Override public void setFixedWidth(int fixedWidth) { this.fixedWidth = fixedWidth; }
    @Override public int getFixedHeight() { return fixedHeight; }
    @Override public void setFixedHeight(int fixedHeight) { this.fixedHeight = fixedHeight; }

    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
        computeMargins();
    }

    @Override
    public void setFixedMargins(float left, float top, float right, float bottom) {
        leftMarginFixed = left;
        topMarginFixed = top;
        rightMarginFixed = right;
        bottomMarginFixed = bottom;
        computeMargins();
    }

    @Override
    public void computeMargins() {
        measuredLeftMargin = leftMarginFixed == -1 ? DimensionUtil.toPixels(leftMargin) : (int) (leftMarginFixed + 0.5f);
        measuredTopMargin = topMarginFixed == -1 ? DimensionUtil.toPixels(topMargin) : (int) (topMarginFixed + 0.5f);
        measuredRightMargin = rightMarginFixed == -1 ? DimensionUtil.toPixels(rightMargin) : (int) (rightMarginFixed + 0.5f);
        measuredBottomMargin = bottomMarginFixed == -1 ? DimensionUtil.toPixels(bottomMargin) : (int) (bottomMarginFixed + 0.5f);
    }

    @Override public int getMeasuredLeftMargin() { return measuredLeftMargin; }
    @Override public int getMeasuredTopMargin() { return measuredTopMargin; }
    @Override public int getMeasuredRightMargin() { return measuredRightMargin; }
    @Override public int getMeasuredBottomMargin() { return measuredBottomMargin; }

    @Override
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override public float getAleftPercentage() { return aleftPercentage; }
    @Override public float getAleftFixed() { return aleftFixed; }
    @Override public float getAtopPercentage() { return atopPercentage; }
    @Override public float getAtopFixed() { return atopFixed; }
    @Override public int getzIndex() { return zIndex; }
    @Override public PositionType getPositionType() { return positionType; }
    @Override public int getxPosition() { return xPosition; }
    @Override public void setxPosition(int xPosition) { this.xPosition = xPosition; }
    @Override public int getyPosition() { return yPosition; }
    @Override public void setyPosition(int yPosition) { this.yPosition = yPosition; }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override public String getOnLoadEffect() { return onLoadEffect; }
    @Override public String getOnCallEffect() { return onCallEffect; }
    @Override public boolean isOnLoadEffectExecuted() { return onLoadEffectExecuted; }
    @Override public void setOnLoadEffectExecuted(boolean executed) { this.onLoadEffectExecuted = executed; }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
    }

    @Override
    public void setComponentInnerAlignment(String innerAlignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {
    }
}
