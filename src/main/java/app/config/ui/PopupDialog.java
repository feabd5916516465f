package app.config.ui;

import android.app.Dialog;
import android.content.Context;

/** The dialog a popup component shows; a modal one is not cancelled by a touch outside. */
public class PopupDialog extends Dialog {
    public final boolean modal;

    public PopupDialog(Context context, boolean modal) {
        super(context);
        this.modal = modal;
        setCanceledOnTouchOutside(!modal);
    }
}
