package app.layout.absolute;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import app.config.ui.BaseVisualComponent;
import app.core2.DimensionUtil;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

/**
 * A positioned view that draws a text (a configured label): its background image or bitmap, then the text in the
 * configured font, color and alignment. Clicks are taken only when the component has an action.
 */
public class ImageItemWidget extends View implements AbsoluteComponent {

    public BaseVisualComponent component;
    public ConfigurationVisualComponent componentConfiguration;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();
    public Paint.Align textAlign = Paint.Align.CENTER;
    public String text = "";
    public Typeface typeface;
    public boolean isItalic, isBold, isUnderline;
    public String backgroundUrl;
    public String backgroundImageName;
    public Bitmap background;
    public int measuredWidth, measuredHeight;
    /** The reference size (the text's height) that icons are scaled to. */
    public int iconReference;
    public boolean onclickAvailable;

    public float widthPercentage = -1, heightPercentage = -1;
    public int fixedWidth = -1, fixedHeight = -1;
    public float leftMargin, topMargin, rightMargin, bottomMargin;
    public float leftMarginFixed = -1, topMarginFixed = -1, rightMarginFixed = -1, bottomMarginFixed = -1;
    public int measuredLeftMargin, measuredTopMargin, measuredRightMargin, measuredBottomMargin;
    public float aleftPercentage = -1, aleftFixed = -1, atopPercentage = -1, atopFixed = -1;
    public int zIndex, xPosition, yPosition;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect, onCallEffect;
    public boolean onLoadEffectExecuted;

    public ImageItemWidget(BaseVisualComponent component) {
        super(component.activity);
        this.component = component;
        this.componentConfiguration = component.componentConfiguration;
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF000000);
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
        requestLayout();
        invalidate();
    }

    public void setFontColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setFontSize(int size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    public void setOnclickAvailable(boolean available) {
        onclickAvailable = available;
        setClickable(available);
    }

    public void disableClick() {
        setOnclickAvailable(false);
        setOnClickListener(null);
        setClickable(false);
    }

    public int getTextX() {
        paint.setTextAlign(textAlign);
        switch (textAlign) {
            case LEFT:
                return getPaddingLeft();
            case RIGHT:
                return getWidth() - getPaddingRight();
            default:
                return getWidth() / 2;
        }
    }

    public int getTextY() {
        return (int) ((getHeight() - paint.descent() - paint.ascent()) / 2);
    }

    public void drawText(Canvas canvas) {
        canvas.drawText(text, getTextX(), getTextY(), paint);
    }

    /** The background bitmap, then the text. */
    public void drawContent(Canvas canvas) {
        if (background != null) {
            canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        if (typeface != null || isBold || isItalic) {
            paint.setTypeface(Typeface.create(typeface, (isBold ? Typeface.BOLD : 0) | (isItalic ? Typeface.ITALIC : 0)));
        }
        paint.setUnderlineText(isUnderline);
        drawText(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        iconReference = (int) (paint.descent() - paint.ascent());
        int width = fixedWidth > 0 ? fixedWidth : bounds.width() + getPaddingLeft() + getPaddingRight();
        int height = fixedHeight > 0 ? fixedHeight : iconReference + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void reset() {
        setText("");
    }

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
            setBackgroundColor(backgroundColor.intValue());
        }
    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
        backgroundImageName = backgroundDrawable;
    }

    @Override
    public void setComponentInnerAlignment(String innerAlignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {
    }
}
