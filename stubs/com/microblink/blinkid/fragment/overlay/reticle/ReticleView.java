// Stand-in for the document-scanning SDK's reticle view (served by no registry): an image of the scan reticle that
// shows its default, success or error drawable by type.
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ReticleView extends ImageView {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = 2;

    public Drawable defaultReticle;
    public Drawable successReticle;
    public Drawable errorReticle;

    public ReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        setImageDrawable(type == TYPE_SUCCESS ? successReticle : type == TYPE_ERROR ? errorReticle : defaultReticle);
    }
}
