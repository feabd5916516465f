/*
 * LinearLayout that clears the shared focus order list along with its children. In one settings
 * mode it calls onStop and then onStart on the current activity whenever its size changes.
 */
package net.dorlevan;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.core2.AppController;
import app.core.HostActivity;
import app.accessibility.FocusOrderManager;
import app.config.BaseSettings;
import app.config.lookup.ServiceLocator;

import unnamed.StringDecoder;

public class VTLinearLayout extends LinearLayout {

    public VTLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Stops FocusOrderManager's base items from referring to the removed children.
        FocusOrderManager.holder.getInstance().baseItems.clear();
    }

    @Override
    public void onSizeChanged(int w, int h, int wOld, int hOld) {
        String mode = ((BaseSettings) ServiceLocator.getContext()).getMode();
        int guard = StringDecoder.guardValue();
        if (mode.equalsIgnoreCase(StringDecoder.decode(4, guard * 2 % guard == 0 ? "" : StringDecoder.decodeShifted("", 22)))) {
                // An old width or height of 0, as on the first size pass after attach, skips the
                // restart.
                if (wOld != 0 && hOld != 0) {
                    ((HostActivity) AppController.getInstance().getActivity()).onStop();
                    AppController.getInstance().getActivity().onStart();
                    // Posting defers the relayout until the current layout pass finishes, since a
                    // request made during that pass may not take effect.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            VTLinearLayout.this.requestLayout();
                        }
                    });
                }
        }
    }
}
