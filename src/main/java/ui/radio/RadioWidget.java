package ui.radio;

import android.content.Context;
import android.graphics.Color;

/** A radio field: the dot shows in the indicator colour while chosen; a tap chooses it and never unchooses it. */
public class RadioWidget extends app.field.base.RadioWidget {

    public final RadioView radioView;

    public RadioWidget(Context context) {
        this(context, new RadioView(context));
    }

    private RadioWidget(Context context, RadioView radioView) {
        super(context, radioView);
        this.radioView = radioView;
    }

    @Override
    public void toggle() {
        setChecked(true);
    }

    @Override
    public void showChecked(boolean checked, boolean animate) {
        radioView.dotPaint.setColor(checked ? radioView.indicatorColor : Color.TRANSPARENT);
        radioView.invalidate();
    }

    public void setIndicatorColor(Integer color) {
        radioView.setIndicatorColor(color);
        showChecked(checked, false);
    }

    public void setBackgroundRadioColor(Integer color) {
        radioView.setBackgroundRadioColor(color);
        radioView.invalidate();
    }
}
