package com.microblink.blinkid.view.viewfinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import app.resources.AnimationDurations;
import app.resources.AttrRes;
import app.resources.ColorRes;
import app.resources.DimenRes;

public class ViewfinderShapeView extends View {

    /**
     * Type of shape that should be drawn with {@link ViewfinderShapeView}.
     */
    public enum ShapeType {
        /** Rectangular shape with rounded corners. */
        RECTANGLE(0),

        /** Circular shape. */
        CIRCLE(1);

        public final int value;

        ShapeType(int value) {
            this.value = value;
        }
    }

    public ShapeType shapeType;
    public Paint innerPaint;
    public Paint outerPaint;
    public Paint borderPaint;
    public float cornerRadius;
    public Paint maskPaint;
    /**
     * CLEAR zeroes the destination pixels under whatever is drawn, punching a transparent hole in
     * the mask.
     */
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources res = getResources();

        int defaultShapeType = res.getInteger(
                AnimationDurations.mb_default_shape_type);
        int defaultInnerColor = ContextCompat.getColor(context,
                ColorRes.mb_default_selfie_overlay_shape_inner_color);
        int defaultOuterColor = context.getColor(
                ColorRes.mb_default_selfie_overlay_shape_outer_color);
        int defaultBorderColor = context.getColor(
                ColorRes.mb_default_selfie_overlay_shape_border_color);
        float defaultBorderWidth = res.getDimension(
                DimenRes.mb_default_selfie_overlay_shape_border_width);
        float defaultCornerRadius = res.getDimension(
                DimenRes.mb_default_selfie_overlay_shape_corner_radius);

        TypedArray array = context.obtainStyledAttributes(attrs,
                AttrRes.ViewfinderShapeView, 0, 0);
        int shapeTypeId = array.getInteger(
                AttrRes.ViewfinderShapeView_mb_shapeType, defaultShapeType);
        // An id that matches no ShapeType leaves shapeType null.
        for(ShapeType type : ShapeType.values()) {
            if(type.value == shapeTypeId) {
                shapeType = type;
                break;
            }
        }
        cornerRadius = array.getDimension(AttrRes.ViewfinderShapeView_mb_cornerRadius,
                defaultCornerRadius);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(array.getColor(AttrRes.ViewfinderShapeView_mb_borderColor,
                defaultBorderColor));
        borderPaint.setStrokeWidth(array.getDimension(AttrRes.ViewfinderShapeView_mb_borderWidth,
                defaultBorderWidth));

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(array.getColor(AttrRes.ViewfinderShapeView_mb_innerColor,
                defaultInnerColor));

        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setStyle(Paint.Style.FILL);
        outerPaint.setColor(array.getColor(AttrRes.ViewfinderShapeView_mb_outerColor,
                defaultOuterColor));

        array.recycle();
    }

    /**
     * Shrinks the shape by inset on every side. cornerRadius applies only to RECTANGLE.
     */
    public final void drawShape(ShapeType shapeType, Canvas canvas, Paint paint,
                           float w, float h, float inset) {
        switch(shapeType) {
            case RECTANGLE: {
                RectF rect = new RectF(inset, inset, w - inset, h - inset);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                break;
            }
            case CIRCLE: {
                // Fits the shorter side: w 300, h 200, inset 4 gives radius 96, centred at (150,
                // 100).
                float radius = Math.min(w, h) / 2 - inset;
                canvas.drawCircle(w / 2, h / 2, radius, paint);
                break;
            }
        }
    }

    /**
     * Gets color of the border of {@link ViewfinderShapeView}.
     *
     * @return color of border of {@link ViewfinderShapeView}
     */
    public int getBorderColor() {
        return borderPaint.getColor();
    }

    /**
     * Gets width of the border of {@link ViewfinderShapeView}.
     *
     * @return width of border of {@link ViewfinderShapeView}
     */
    public float getBorderWidth() {
        return borderPaint.getStrokeWidth();
    }

    /**
     * Gets transparency of {@link ViewfinderShapeView}'s inner area, i.e. area of {@link
     * ViewfinderShapeView} that is inside its border.
     *
     * @return transparency of {@link ViewfinderShapeView}'s inner area
     */
    public float getInnerAlpha() {
        // Converts the 0..255 paint alpha back to 0..1. A set value of 0.5 is stored as 128 and
        // reads back as about 0.502.
        return innerPaint.getAlpha() / 255f;
    }

    /**
     * Gets color of {@link ViewfinderShapeView}'s inner area, i.e. area of {@link
     * ViewfinderShapeView} that is inside its border.
     *
     * @return color of {@link ViewfinderShapeView}'s inner area
     */
    public int getInnerColor() {
        return innerPaint.getColor();
    }

    /**
     * Gets color of {@link ViewfinderShapeView}'s outer area, i.e. area of {@link
     * ViewfinderShapeView} outside its border.
     *
     * @return color of {@link ViewfinderShapeView}'s outer area
     */
    public int getOuterColor() {
        return outerPaint.getColor();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // A new bitmap is made on every draw. createBitmap rejects a zero width or height, so
        // drawing needs a laid-out view of nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(bitmap);

        // The whole mask starts filled with the outer color.
        maskCanvas.drawPaint(outerPaint);

        maskPaint.setXfermode(xfermode);

        maskPaint.setStyle(Paint.Style.FILL);
        // This clears the shape area, inset by 1 px, so the inner fill and border are drawn onto
        // transparency instead of blending with the outer color.
        drawShape(shapeType, maskCanvas, maskPaint, w, h, 1);

        float borderWidth = borderPaint.getStrokeWidth();
        // Inner fill is inset by the full border width, so it starts where the border's inner edge
        // ends. With a low inner alpha, whatever is behind the view shows through.
        drawShape(shapeType, maskCanvas, innerPaint, w, h, borderWidth);
        // A stroke is centred on its path, so insetting by half the width puts its outer edge at
        // the view edge. With width 8, the path sits 4 px in and the stroke covers 0..8.
        drawShape(shapeType, maskCanvas, borderPaint, w, h, borderWidth / 2f);

        maskPaint.setXfermode(null);
        // The xfermode must be removed first. Otherwise drawing the bitmap with CLEAR would erase
        // the target canvas instead of compositing the mask.
        canvas.drawBitmap(bitmap, 0, 0, maskPaint);
    }

    /**
     * Sets color of the border of {@link ViewfinderShapeView}.
     *
     * @param color color to set
     */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Sets width of the border of {@link ViewfinderShapeView}.
     *
     * @param width width to set
     */
    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Sets transparency of {@link ViewfinderShapeView}'s inner area, i.e. area of {@link
     * ViewfinderShapeView} that is inside its border.
     *
     * @param alpha transparency to set
     */
    @Keep
    public void setInnerAlpha(float alpha) {
        // Maps 0..1 to 0..255 with rounding: 0.5 becomes 128.
        innerPaint.setAlpha(Math.round(alpha * 255f));
        invalidate();
    }

    /**
     * Sets color of {@link ViewfinderShapeView}'s inner area, i.e. area of {@link
     * ViewfinderShapeView} that is inside its border.
     *
     * @param color color to set
     */
    public void setInnerColor(int color) {
        innerPaint.setColor(color);
        invalidate();
    }

    /**
     * Sets color of {@link ViewfinderShapeView}'s outer area, i.e. area of {@link
     * ViewfinderShapeView} outside its border.
     *
     * @param color color to set
     */
    public void setOuterColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }
}
