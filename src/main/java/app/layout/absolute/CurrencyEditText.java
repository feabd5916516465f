package app.layout.absolute;

import app.config.ui.BaseVisualComponent;

/**
 * The text field of a currency input: an amount with a number of integer and decimal digits, shown with the
 * configured decimal and grouping separators; the entered text is the amount without grouping.
 */
public class CurrencyEditText extends TextInputView {
    public final int integers;
    public final int decimals;
    public final String decimalSeparator;
    public final String groupingSeparator;

    public CurrencyEditText(BaseVisualComponent component, int integers, int decimals, String decimalSeparator, String groupingSeparator) {
        super(component);
        this.integers = integers;
        this.decimals = decimals;
        this.decimalSeparator = decimalSeparator;
        this.groupingSeparator = groupingSeparator;
    }

    public String getEnteredText() {
        String text = getText().toString();
        return groupingSeparator == null || groupingSeparator.isEmpty() ? text : text.replace(groupingSeparator, "");
    }
}
