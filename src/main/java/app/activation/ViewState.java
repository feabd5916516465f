/*
 * Process-wide holder, reached through getInstance, of the values DisplayUtils.drawCroppedBitmap
 * reads to draw and clip an image. It also holds the activity whose content view takes a plain
 * background color. applyImmersiveFlags sets system UI visibility on a decor view from a state
 * string.
 */
package app.activation;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import app.core2.HostActivity;
import unnamed.StringDecoder;

public class ViewState {


    public int height;

    public  Activity activity;

    public Bitmap bitmap;

    public float radius, strokeWidth;

    public boolean fitImage;

    public String imageKey, alignment, label;

    public int width, scale;

    /** The screen-wide background image (ImageFill) and the view it fills. */
    public int viewWidth, viewHeight;
    public float cornerRadius, borderWidth;
    public boolean keepAspectRatio;
    public String imageUrl, horizontalAlign, verticalAlign;


    public static ViewState instance;



    public void applyBackgroundColor(int color) {
        // Dropping the bitmap leaves the plain color showing. activity must be a HostActivity, or
        // the cast throws ClassCastException.
        bitmap = null;
        ((HostActivity)activity).pageManager.contentView.setBackgroundColor(color);
    }


    public static ViewState getInstance() {
        // Created lazily on first use; every caller then shares one instance and its fields.
        if (instance == null) {
            instance = new ViewState();
        }
        return instance;
    }



    @TargetApi(23)
    public static void applyImmersiveFlags(View decorView, String state) {
        final int flags;

        int seed = StringDecoder.keyValue(); 
        if (state
                .equalsIgnoreCase(StringDecoder.decodeText(3, (seed * 3) % seed == 0 ? ""
                        : StringDecoder.unmask("", 109)))) {

            // Zero clears the light status bar flag along with any other visibility flags. A state
            // that matches neither value returns early and leaves the decor view untouched.
            flags = 0;
        } else {
            int seed2 = StringDecoder.keyValue(); 
            if (state
                    .equalsIgnoreCase(StringDecoder.decodeText(1, (seed2 * 2) % seed2 != 0
                            ? StringDecoder.unmask("", 87) : ""))) {
                flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                return;
            }
        }

        decorView.setSystemUiVisibility(flags);
    }

}
