/*
 * Connects a checkbox field to the app's data layer and drives a CheckboxWidget. bindView styles
 * the widget and its icon and reads the event keys and count key. handleValue turns text commands
 * into check, uncheck or toggle. onEnabledChanged forwards one of two configured event keys
 * through AppController. onAfterInit rewrites a list-valued entry in Tracker from the widget's
 * checked state. Attribute names and defaults come from StringDecoder calls. Every method casts
 * view to CheckboxWidget, so each relies on view having been made by createView.
 */
package app.ui.checkbox;

import android.content.Context;

import java.util.List;

import app.core2.AppController;
import app.core2.FieldBinding;
import app.core2.HostActivity;
import app.activation.ArchiveTools;
import app.bridge2.HandlerRegistry;
import app.config.lookup.Tracker;
import app.field.base.BaseField;
import app.field.base.ComponentInput;
import app.field.base.ListValueHelper;
import app.field.base.RadioWidget;
import unnamed.StringDecoder;

public class CheckboxSettings extends BaseField {

    public final ListValueHelper entryHelper;
    public Integer backgroundColor;
    /**
     * Tracker key that receives the list size in onAfterInit; while null, no count is written.
     */
    public Integer countKey;
    /**
     * Event keys forwarded when the field is enabled or disabled; a null or empty key means no
     * event is sent.
     */
    public String checkedValueKey;
    public String uncheckedValueKey;

    public CheckboxSettings(HostActivity activity) {
        super(activity);
        countKey = null;
        checkedValueKey = null;
        uncheckedValueKey = null;
        entryHelper = new ListValueHelper();
    }

    @Override
    public void bindView() {
        // Styles are applied before the keys are read; within applyStyles the background color
        // must be set before the border color can fall back to it.
        applyStyles();
        // Each seed check is false for a non-zero seed, so the decoders get an empty string.
        int checkedSeed = StringDecoder.unscrambleSeed();
        checkedValueKey = getAttribute(StringDecoder.unscramble(
                checkedSeed * 4 % checkedSeed != 0 ? StringDecoder.unmask("", 57, 17) : "", 30, 1));
        int uncheckedSeed = StringDecoder.decipherSeed();
        uncheckedValueKey = getAttribute(StringDecoder.decipher(2,
                uncheckedSeed * 3 % uncheckedSeed != 0 ? StringDecoder.unshift(118, 66, "") : ""));
        int countSeed = StringDecoder.decipherSeed();
        countKey = getIntAttribute(StringDecoder.decipher(4,
                countSeed * 5 % countSeed != 0 ? StringDecoder.unrotate(56, 117, "") : ""));
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Data binding is refreshed on every change of the enabled state, before any event is
        // forwarded.
        applyDataBinding();

        if (enabled) {
            if (checkedValueKey != null && !checkedValueKey.equals("")) {
                AppController.getInstance().forwardEvent(dataContext, checkedValueKey);
            }
        } else if (hasUncheckedValue() && hasUncheckedValue()) {
            AppController.getInstance().forwardEvent(dataContext, uncheckedValueKey);
        }
    }

    @Override
    public void onAfterInit() {
        // When hasFontColor reports false there is no Tracker entry to update, so neither the list
        // nor the count is written.
        if (!hasFontColor()) {
            return;
        }

        String fieldValue = Tracker.getInstance().getValue(dataContext, fontColor);
        // The stored string, this field's value and the widget's checked state are passed to
        // ListValueHelper.toggleValue, which returns the new list of entries.
        List<String> list = entryHelper.toggleValue(fieldValue, value, ((CheckboxWidget) view).isChecked());
        // The entries are joined with an empty separator and written back under the same key they
        // were read from.
        String list2value = ArchiveTools.Activator.join(list, "");
        Tracker.getInstance().setValue(dataContext, fontColor, list2value);
        int count = list.size();

        // The count is stored as text, so a three-entry list writes "3" under countKey.
        if (countKey != null) {
            Tracker.getInstance().setValue(dataContext, countKey, String.valueOf(count));
        }
    }

    /**
     * Resolves the background color from its attribute, or from a decoded default, and keeps it in
     * backgroundColor so that applyStyles can reuse it as the border fallback.
     */
    public final void applyBackgroundColor2() {
        int firstSeed = StringDecoder.untangleSeed();
        String backgroundColorAttribute = StringDecoder.untangle(45, 5,
                firstSeed * 5 % firstSeed == 0 ? "" : StringDecoder.unpack("", 99, 65));
        int secondSeed = StringDecoder.untangleSeed();
        backgroundColor = getColorAttributeOrDefault(backgroundColorAttribute,
                StringDecoder.untangle(33, 5,
                        secondSeed * 4 % secondSeed != 0 ? StringDecoder.unshift(119, 16, "") : ""));
        ((CheckboxWidget) view).iconView.setBackgroundCheckColor(backgroundColor);
    }

    /**
     * When getFloatAttribute returns null, the border defaults to 6% of the indicator width; a
     * 50-pixel indicator then gets a 3-pixel border.
     */
    public final void applyBorderWidth() {
        CheckboxWidget checkboxWidget = (CheckboxWidget) view;
        int seed = StringDecoder.unshiftSeed();
        String borderWidthAttribute = StringDecoder.unshift(39, 2,
                seed * 2 % seed != 0 ? StringDecoder.restore("", 103) : "");
        float borderWidthDefault = ((CheckboxWidget) view).getIndicatorWidth() * 0.06f;
        Float borderWidth = getFloatAttribute(borderWidthAttribute);
        checkboxWidget.setCheckboxBorder((borderWidth == null) ? borderWidthDefault : borderWidth);
    }

    /**
     * Order matters: indicator color, then background color, then border color (which needs
     * backgroundColor), then border width.
     */
    public final void applyStyles() {
        applyIndicatorColor();
        applyBackgroundColor2();

        CheckboxWidget checkboxWidget = (CheckboxWidget) view;
        int seed = StringDecoder.revealSeed();
        // An absent border color attribute falls back to the background color, so the outline
        // matches the fill.
        checkboxWidget.setCheckBoxBorderColor(getColorAttributeOrFallback(
                StringDecoder.reveal(seed * 4 % seed == 0 ? "" : StringDecoder.decode(50, ""),
                        1),
                backgroundColor
        ));

        applyBorderWidth();
    }

    @Override
    public void registerInstance() {
        super.registerInstance();
        // Without a view, nothing is registered with HandlerRegistry.
        if (view == null) {
            return;
        }

        int seed = StringDecoder.unpackSeed();
        // The binding wraps dataContext, the component configuration and the view with the
        // constant 8; ToggleSettings passes 9 in the same place.
        HandlerRegistry.INSTANCE.addListener(StringDecoder.unpack(seed * 4 % seed == 0 ? "" : StringDecoder.unpack("", 72, 45),
                5, 1),
                new FieldBinding(dataContext, new ComponentInput(componentConfiguration), view, 8));
    }

    @Override
    public RadioWidget createView(Context context) {
        return new CheckboxWidget(context);
    }

    public final void applyIndicatorColor() {
        CheckboxWidget checkboxWidget = (CheckboxWidget) view;
        int firstSeed = StringDecoder.decodeSeed();
        String indicatorColorAttribute = StringDecoder.decode(4,
                firstSeed * 5 % firstSeed != 0 ? StringDecoder.reveal("", 74) : "");
        int secondSeed = StringDecoder.decodeSeed();
        checkboxWidget.setIndicatorColor(getColorAttributeOrDefault(
                indicatorColorAttribute,
                StringDecoder.decode(3, secondSeed * 4 % secondSeed != 0 ? StringDecoder.decipher(24, "") : "")
        ));
    }

    public Integer getCountKey() {
        return countKey;
    }

    /**
     * Applies the same rule as the checked key: null and "" both mean no unchecked event is
     * configured.
     */
    public final boolean hasUncheckedValue() {
        return uncheckedValueKey != null && !uncheckedValueKey.equals("");
    }

    /**
     * Compares s, ignoring case, against three decoded words in turn: the first checks the widget,
     * the second unchecks it, and the third toggles it. Any other string returns false and leaves
     * the widget unchanged.
     */
    @Override
    public boolean handleValue(String s) {
        int checkSeed = StringDecoder.untangleSeed();
        if (s.equalsIgnoreCase(StringDecoder.untangle(59, 4,
                checkSeed * 5 % checkSeed != 0 ? StringDecoder.restore("", 116) : ""))) {
            ((CheckboxWidget) view).setChecked(true);
        } else {
            int uncheckSeed = StringDecoder.untangleSeed();
            if (s.equalsIgnoreCase(StringDecoder.untangle(75, 3,
                    uncheckSeed * 5 % uncheckSeed == 0 ? "" : StringDecoder.unpack("", 6, 42)))) {
                ((CheckboxWidget) view).setChecked(false);
            } else {
                int toggleSeed = StringDecoder.untangleSeed();
                if (!s.equalsIgnoreCase(StringDecoder.untangle(93, 2,
                        toggleSeed * 3 % toggleSeed != 0 ? StringDecoder.unpack("", 71, 113) : ""))) {
                    return false;
                }
                ((CheckboxWidget) view).toggle();
            }
        }

        return true;
    }

    @Override
    public void onBindAttributes() {
        int firstSeed = StringDecoder.unpackSeed();
        String positionAttribute = StringDecoder.unpack(firstSeed * 2 % firstSeed == 0 ? ""
                : StringDecoder.unscramble("", 47, 59), 4, 100);
        int secondSeed = StringDecoder.unpackSeed();
        String indicatorPositionAttribute = getAttributeOrDefault(positionAttribute,
                StringDecoder.unpack(secondSeed * 5 % secondSeed == 0 ? "" : StringDecoder.unpack("", 63, 21), 3, 45));
        ((CheckboxWidget) view).setIndicatorPosition(indicatorPositionAttribute);
    }
}
