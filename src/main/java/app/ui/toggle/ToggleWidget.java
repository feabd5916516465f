package app.ui.toggle;

import android.content.Context;

import app.field.base.RadioWidget;

/** A switch field: the switch slides and changes colour to its on or off state. */
public class ToggleWidget extends RadioWidget {

    public final SwitchView switchView;

    public ToggleWidget(Context context) {
        this(context, new SwitchView(context));
    }

    private ToggleWidget(Context context, SwitchView switchView) {
        super(context, switchView);
        this.switchView = switchView;
    }

    @Override
    public float getIndicatorAspectRatio() {
        return 2f;
    }

    @Override
    public void showChecked(boolean checked, boolean animate) {
        switchView.setInitialState(checked);
        if (animate && switchView.getWidth() > 0) {
            switchView.animateBox(checked ? switchView.boxOff : switchView.boxOn, checked ? switchView.boxOn : switchView.boxOff);
            switchView.animateControl(checked ? switchView.controlOff : switchView.controlOn,
                    checked ? switchView.controlOn : switchView.controlOff);
        } else {
            switchView.requestLayout();
            switchView.invalidate();
        }
    }

    public void setBackgroundBoxOn(Integer color) {
        switchView.setBackgroundBoxOn(color);
    }

    public void setBorderBoxOn(Integer color) {
        switchView.setBorderBoxOn(color);
    }

    public void setBackgroundControlOn(Integer color) {
        switchView.setBackgroundControlOn(color);
    }

    public void setBorderControlOn(Integer color) {
        switchView.setBorderControlOn(color);
    }
}
