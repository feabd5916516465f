/*
 * Layout that paints the shared ViewState bitmap, cropped, on top of its normal drawing whenever a
 * bitmap is set.
 */
package net.dorlevan;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.activation.DisplayUtils;
import app.activation.ViewState;

public class VTStatusLinearLayout extends LinearLayout {
    public VTStatusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs after super so the bitmap lands above the background.
        if(ViewState.getInstance().bitmap != null) {
            DisplayUtils.drawCroppedBitmap(canvas);
        }
    }
}
