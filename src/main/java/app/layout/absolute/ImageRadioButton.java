package app.layout.absolute;

import app.config.ui.BaseVisualComponent;

/**
 * The button of a configured radio option: a check box drawn with the option's on and off images; its group
 * (app.config.ui.RadioButtonElement) unchecks the other options when it is checked.
 */
public class ImageRadioButton extends MarginCheckBox {
    public ImageRadioButton(BaseVisualComponent component) {
        super(component);
    }
}
