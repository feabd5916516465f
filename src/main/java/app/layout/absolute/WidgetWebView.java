package app.layout.absolute;

import android.webkit.WebView;

import app.config.ui.WebWidget;
import app.core2.DimensionUtil;

/** The web widget's view (app.config.ui.WebWidget), placed as the app's other positioned views: runs the widget's scripts and redraws on request. */
public class WidgetWebView extends WebView implements PositionedComponent {
    public final WebWidget widget;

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

    public WidgetWebView(WebWidget widget) {
        super(widget.activity);
        this.widget = widget;
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    /** Lays the view out and draws it again. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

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
