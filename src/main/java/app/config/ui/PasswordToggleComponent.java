/*
 * Masks the inherited input view as a password and lets attributes switch it between shown and
 * masked text. getView applies the mask on every call when the view is a TextInputView.
 * supportsAttribute defers to the superclass first, then handles the two toggle attributes while
 * keeping the cursor in place.
 */
package app.config.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.core2.HostActivity;
import app.layout.absolute.TextInputView;
import unnamed.StringDecoder;

public class PasswordToggleComponent extends Dimension {


    public PasswordToggleComponent(HostActivity activity) {
        super(activity);
    }

    @Override
    public View getView() {
        View view = (View) inputView;
        // Any other view type is returned unmasked; each call re-masks, so a password shown
        // earlier is hidden again.
        if (view instanceof TextInputView) {
            ((TextInputView) view).setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((TextInputView) view).setPasswordView(true);
        }
        return view;
    }

    @Override
    public boolean supportsAttribute(String attribute) {
        if (super.supportsAttribute(attribute)) return true;
        View ov = (View) inputView;
        if (ov instanceof TextInputView) {
            EditText editText = (TextInputView) ov;
            // Changing the transformation method on an EditText resets the selection, so the caret
            // is saved here and restored after the switch.
            int cursorPosition = editText.getSelectionStart();
            int mask = StringDecoder.maskValue();
            if (attribute.equalsIgnoreCase(StringDecoder.unmask(mask * 2 % mask == 0 ? "" : StringDecoder.restore(87, ""), 5, 8))) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else if (attribute.equalsIgnoreCase(StringDecoder.unmask((mask = StringDecoder.maskValue()) * 5 % mask == 0 ? "" : StringDecoder.recover(56, 86, ""), 3, 87))) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                // Unknown attributes skip the cursor restore and report not handled.
                return false;
            }
            editText.setSelection(cursorPosition);
            return true;
        }
        return false;
    }
}
