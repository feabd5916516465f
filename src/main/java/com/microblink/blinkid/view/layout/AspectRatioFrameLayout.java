/*
 * Frame layout that, when given a nonzero aspect ratio (width divided by height), shrinks one
 * measured dimension so the ratio holds before measuring normally. The ratio comes from a styled
 * attribute at construction or from setAspectRatio, which triggers a new layout.
 */
package com.microblink.blinkid.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.resources.AttrRes;

public class AspectRatioFrameLayout extends FrameLayout {

    public float aspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(
                attrs, AttrRes.AspectRatioFrameLayout, 0, 0);
        // A missing attribute yields 0, which turns off ratio enforcement in onMeasure.
        aspectRatio = array.getFloat(AttrRes.AspectRatioFrameLayout_mb_aspectRatio, 0f);
        array.recycle();
    }

    /**
     * Gets aspect ratio of {@link AspectRatioFrameLayout}.
     *
     * @return aspect ratio of {@link AspectRatioFrameLayout}
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(aspectRatio != 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            // determine the limiting dimension, and then compute other size
            if((width / aspectRatio) > height) {
                // Height limits here: 1000x400 at ratio 2 gives 1000/2 = 500 > 400, so width
                // becomes 800.
                width = (int) (height * aspectRatio);
            } else {
                height = (int) (width / aspectRatio);
            }

            // EXACTLY replaces whatever mode the parent passed, forcing the adjusted sizes.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Changes aspect ratio of {@link AspectRatioFrameLayout}.
     *
     * @param aspectRatio new aspect ratio
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // The ratio is read only during measurement, so a new layout pass is required.
        requestLayout();
        invalidate();
    }
}
