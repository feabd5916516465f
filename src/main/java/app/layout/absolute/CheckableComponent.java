package app.layout.absolute;

import android.view.View;
import android.widget.CompoundButton;

/** A positioned check box of a configured checkbox component, drawn with its on and off images. */
public interface CheckableComponent extends PositionedComponent {
    boolean isChecked();

    void setChecked(Boolean checked);

    void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);

    void setOnFocusChangeListener(View.OnFocusChangeListener listener);

    void setImageOnName(String resourceName);

    void setImageOffName(String resourceName);
}
