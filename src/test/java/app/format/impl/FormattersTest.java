package app.format.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.BaseSettings;
import app.config.lookup.ServiceLocator;
import app.format.factory.BaseFormatterFactory;
import app.format.factory.CurrencyFormatterFactory;
import app.format.factory.MaskFormatterFactory;
import app.provider.Codec;

@RunWith(RobolectricTestRunner.class)
public class FormattersTest {

    @Before
    public void deviceSettings() {
        // The host's start hands the device's separators to the formatters this way.
        ServiceLocator.context = new BaseSettings(RuntimeEnvironment.getApplication());
    }

    // The device's group separator in groups of three; no symbol: the prefix/suffix setting keys are hidden.
    // Typed text is split at a hidden separator, so the field itself shows the formatted zero.
    @Test
    public void currencyFormatterGroupsWithoutSymbol() {
        Codec codec = new CurrencyFormatterFactory().create();
        codec.configure("prefix=EUR");
        assertEquals("1,234.5", ((CurrencyFormatter) codec).formatNumber(1234.5));
        assertEquals("0", codec.edit(new EditState("1234.5", "", 6, false)).text);
    }

    // The mask's setting key is hidden, so the formatter has no slots: every input gives blank text, "complete".
    @Test
    public void maskFormatterWithoutSlotsDropsTheDigits() {
        Codec codec = new MaskFormatterFactory().create();
        codec.configure("mask=999-999");
        EditResult result = codec.edit(new EditState("123456", "", 6, false));
        assertEquals("", result.text);
        assertTrue(result.complete);
        assertEquals(Codec.EditMode.MIXED, codec.getMode());
    }

    // The first edit of the field's current text has no previous result to place the caret from: it keeps the caret.
    @Test
    public void maskFormatterTakesAFirstEditOfTheCurrentText() {
        Codec codec = new MaskFormatterFactory().create();
        codec.configure("mask=999-999");
        assertEquals(2, codec.edit(new EditState("", "12", 2, true)).cursor);
    }

    // Typing a second separator leaves the digits as they were; with grouping on (its key is hidden: set on the field)
    // the second separator just typed is deleted. (With a separator at index 1 and the caret short of the end the
    // grouped path takes the text for pasted, cuts it to the blank old text and pads its decimals forever.)
    @Test
    public void decimalEditorRefusesSecondSeparator() {
        DecimalEditor editor = (DecimalEditor) new BaseFormatterFactory().create();
        editor.configure("");
        String once = editor.edit(new EditState("", "1.5", 3, true)).formattedText;
        assertEquals(once, editor.edit(new EditState("", "1.5.", 4, true)).formattedText);
        editor.useGrouping = true;
        assertEquals(editor.formatGroupedText("12.34", 5), editor.formatGroupedText("12.3.4", 5));
    }

    // With fill-spaces on, left-aligned text longer than the mask stops at the mask's last slot.
    @Test
    public void maskFormatterWithFillSpacesCutsTextLongerThanTheMask() {
        MaskFormatter formatter = new MaskFormatter();
        formatter.patterns = new HashMap<>();
        formatter.patterns.put("d", "[0-9]");
        formatter.slots = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MaskFormatter.MaskSlot slot = new MaskFormatter.MaskSlot();
            slot.editable = true;
            slot.patternKey = "d";
            formatter.slots.add(slot);
        }
        formatter.fillSpaces = true;
        assertEquals("12", formatter.buildText("123"));
    }
}
