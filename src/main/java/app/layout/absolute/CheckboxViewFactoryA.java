package app.layout.absolute;

import app.config.ui.BaseVisualComponent;

/** The check box of a checkbox component of the default type: a margin check box. */
public class CheckboxViewFactoryA extends MarginCheckBox {
    public CheckboxViewFactoryA(BaseVisualComponent component) {
        super(component);
    }
}
