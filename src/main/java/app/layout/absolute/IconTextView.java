/*
 * Draws an optional icon followed by text, lined up left, right or centred as a single content
 * block. That block is an icon slot, made of half of iconReference as spacing plus the icon width,
 * followed by text whose width is the smaller of bounds' width and what the view has left.
 * onMeasure calls loadIcon, which renders the bitmap and sizes it to a height of iconReference
 * while keeping its aspect ratio. Every icon offset is gated on hasIcon, and padding counts only
 * when RtlUtil.isBoxModel is true. Background colour, image and gradient setters write into
 * iconDrawer. drawContent paints that drawer only when neither componentConfiguration nor
 * backgroundUrl is set.
 */
package app.layout.absolute;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import app.activation.ArchiveTools;
import app.activation.RtlUtil;
import app.cache4.TextCursor;
import app.config.ui.BaseVisualComponent;
import app.core2.AppController;
import app.view.background.BackgroundDrawer;
import app.view.background.BackgroundSetter;
import app.view.background.BackgroundState;

public class IconTextView extends ImageItemWidget implements BackgroundSetter {

    public final Paint textPaint = new Paint();
    public String iconName;
    public int iconWidth = 0;
    public int iconHeight = 0;
    public int iconColor = Color.WHITE;
    public Bitmap iconBitmap;
    public BackgroundDrawer iconDrawer;

    public IconTextView(BaseVisualComponent component) {
        super(component);
        this.component = component;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        iconDrawer = new BackgroundDrawer();
        setBackgroundColor(Color.TRANSPARENT);
    }

    public final void drawIcon(Canvas canvas) {
        if (hasIcon()) {
            // White means no tint. Any other colour replaces the icon's pixels with that colour
            // through SRC_IN.
            if (iconColor != Color.WHITE) {
                final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
                textPaint.setColorFilter(colorFilter);
            }
            // The field is replaced on each draw with a copy scaled to iconWidth by iconHeight,
            // without filtering.
            this.iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconWidth, iconHeight, false);

            // The icon is centred vertically. With a height of 100, iconHeight 40 and no padding,
            // its top is at y 30.
            canvas.drawBitmap(iconBitmap, getContentX(), (getHeight() - iconHeight - getPaddingVerticalWhenIsBoxModel()) / 2, textPaint);
        }
    }

    public final int getMaxTextWidth() {
        // The text gets the view width minus the icon slot, but never more than bounds' width.
        final int maxTextWidth = getWidth() - getIconSlotWidth();
        return Math.min(bounds.width(), maxTextWidth);
    }

    public final int getContentX() {
        // Left: the block starts after the left padding, plus the spacing when there is an icon.
        // Right: the block ends at the right padding. Otherwise the block is centred.
        if (textAlign == Paint.Align.LEFT) {
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? getIconSpacing() : 0);
        } else if (textAlign == Paint.Align.RIGHT) {
            final int paddingLeft = getPaddingLeftWhenIsBoxModel();
            final int x = getWidth() - getContentWidth() - getPaddingHorizontalWhenIsBoxModel();
            return paddingLeft + (hasIcon() ? (x - getIconSpacing()) : x);
        } else {
            return getPaddingLeftWhenIsBoxModel() + (getWidth() - getContentWidth() - getPaddingHorizontalWhenIsBoxModel()) / 2;
        }
    }

    @Override
    public int getTextX() {
        // The alignment is forced to LEFT because each branch below returns the left edge of the
        // text, whatever textAlign is.
        paint.setTextAlign(Paint.Align.LEFT);
        if (textAlign == Paint.Align.LEFT) {
            // With no icon the spacing is 0, so the slot width is just iconWidth.
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? (getIconSlotWidth() + getIconSpacing()) : getIconSlotWidth());
        } else if (textAlign == Paint.Align.RIGHT) {
            final int paddingLeft = getPaddingLeftWhenIsBoxModel();
            final int x = getWidth() - getMaxTextWidth() - getPaddingHorizontalWhenIsBoxModel();
            return paddingLeft + (hasIcon() ? (x - getIconSpacing()) : x);
        } else {
            return getPaddingLeftWhenIsBoxModel() + (getIconSlotWidth() + (getWidth() - getContentWidth() - getPaddingHorizontalWhenIsBoxModel()) / 2);
        }
    }

    // Baseline that centres the text vertically
    @Override
    public int getTextY() {
        final int paddingTop = getPaddingTopWhenIsBoxModel();
        final int height = getHeight();
        final float descent = paint.descent();
        final float ascent = paint.ascent();
        // The ascent is negative, so the sum is descent minus the ascent's size. With a height of
        // 100, descent 10 and ascent -40, the baseline is (100 + 30) / 2 = 65.
        return paddingTop + ((height - (int) (descent + ascent) - getPaddingVerticalWhenIsBoxModel()) / 2);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The order is: the drawer's background, then the parent's content, then the icon on top.
        if (componentConfiguration == null && backgroundUrl == null) {
            iconDrawer.setBitmap(background);
            iconDrawer.setBounds(0, 0, getWidth(), getHeight());
            iconDrawer.draw(canvas);
        }
        super.drawContent(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setBackgroundColor(Integer color) {
        iconDrawer.backgroundState.colorState.color = color;
    }

    @Override
    public void setBackgroundImage(String backgroundImageName) {
        this.backgroundImageName = backgroundImageName;
        iconDrawer.backgroundState.imageState.imageUrl = backgroundImageName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public final int getContentWidth() {
        return getIconSlotWidth() + getMaxTextWidth();
    }

    public final int getIconSlotWidth() {
        return getIconSpacing() + iconWidth;
    }

    public final int getIconSpacing() {
        // The spacing is half of iconReference, and only when there is an icon. For example, 40
        // gives 20.
        return hasIcon() ? (iconReference / 2) : 0;
    }

    public final boolean hasIcon() {
        // An icon counts only when a bitmap has been rendered and the name is not empty.
        return iconBitmap != null && ArchiveTools.Activator.isNotEmpty(iconName);
    }

    public final void loadIcon(int w, int h) {
        final TextCursor styleSheet = component.styleSheet;
        iconBitmap = AppController.getInstance().getEncoder().renderIcon(iconName, w, h, styleSheet);
        if (hasIcon()) {
            final float width = iconBitmap.getWidth();
            final float height = iconBitmap.getHeight();
            // The height is fixed to iconReference and the width keeps the aspect ratio. A 200×100
            // bitmap with iconReference 40 gives 80×40.
            iconHeight = iconReference;
            iconWidth = (int) (iconHeight / height * width);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        // This runs only when an icon name is set. The icon is rendered at the full spec size on
        // every measure pass, and the measured fields take the spec sizes.
        if (!ArchiveTools.Activator.isNullOrEmpty(iconName)) {
            measuredWidth = width;
            measuredHeight = height;
            loadIcon(width, height);
        }
    }

    @Override
    public void setBackgroundGradient(BackgroundState.GradientState.BackgroundSpec bg, Integer start, Integer end) {
        iconDrawer.setGradient(bg, start, end);
    }

    @Override
    public void drawText(Canvas canvas) {
        canvas.drawText(text, getTextX(), getTextY(), paint);
    }

    /**
     * Each padding helper returns 0 unless the view uses the box model, so padding is otherwise
     * left out of the layout maths.
     */
    private int getPaddingLeftWhenIsBoxModel() {
        int paddingLeft = 0;
        if (RtlUtil.isBoxModel(this)) paddingLeft = getPaddingLeft();
        return paddingLeft;
    }

    private int getPaddingHorizontalWhenIsBoxModel() {
        int padding = 0;
        if (RtlUtil.isBoxModel(this)) padding = getPaddingLeft() + getPaddingRight();
        return padding;
    }

    private int getPaddingVerticalWhenIsBoxModel() {
        int padding = 0;
        if (RtlUtil.isBoxModel(this)) padding = getPaddingTop() + getPaddingBottom();
        return padding;
    }

    private int getPaddingTopWhenIsBoxModel() {
        int paddingTop = 0;
        if (RtlUtil.isBoxModel(this)) paddingTop = getPaddingTop();
        return paddingTop;
    }
}
