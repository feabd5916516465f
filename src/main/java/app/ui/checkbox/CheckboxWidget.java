package app.ui.checkbox;

import android.content.Context;
import android.graphics.Color;

import app.field.base.RadioWidget;

/** A check box field: the check mark shows in the indicator colour while checked. */
public class CheckboxWidget extends RadioWidget {

    public final CheckboxIconView iconView;

    public CheckboxWidget(Context context) {
        this(context, new CheckboxIconView(context));
    }

    private CheckboxWidget(Context context, CheckboxIconView iconView) {
        super(context, iconView);
        this.iconView = iconView;
        showChecked(false, false);
    }

    @Override
    public void showChecked(boolean checked, boolean animate) {
        iconView.indicatorPaint.setColor(checked ? iconView.indicatorColor : Color.TRANSPARENT);
        iconView.invalidate();
    }

    public void setIndicatorColor(Integer color) {
        iconView.setIndicatorColor(color);
        showChecked(checked, false);
    }

    public void setCheckBoxBorderColor(Integer color) {
        iconView.setCheckboxBorderColor(color);
        iconView.invalidate();
    }

    public void setCheckboxBorder(float width) {
        iconView.setCheckboxBorder(width);
        iconView.requestLayout();
    }
}
