/*
 * Connects a toggle field to the app's data layer and drives a ToggleWidget. bindView sets the
 * colors of the box and the control, then reads the event keys and count key. handleValue maps
 * text commands to check, uncheck or toggle. onEnabledChanged forwards the configured key for the
 * new state through AppController. onAfterInit rewrites a list-valued Tracker entry from the
 * checked state. Attribute names and defaults come from StringDecoder, and each method casts view
 * to ToggleWidget, which createView supplies.
 */
package app.ui.toggle;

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

public class ToggleSettings extends BaseField {

    public final ListValueHelper entryHelper;
    /**
     * Tracker key for the list size written in onAfterInit; while null, the size is not stored.
     */
    public Integer countKey;
    /**
     * Keys forwarded on enable and on disable; null or empty suppresses that event.
     */
    public String checkedValueKey;
    public String uncheckedValueKey;

    public ToggleSettings(HostActivity activity) {
        super(activity);
        countKey = null;
        checkedValueKey = null;
        uncheckedValueKey = null;
        entryHelper = new ListValueHelper();
    }

    @Override
    public void bindView() {
        // Both color groups are applied before the event keys are read; each group resolves its
        // background before its border.
        applyBoxColors();
        applyControlColors();
        // Each seed check is false for a non-zero seed, so the decoders get an empty string.
        int checkedSeed = StringDecoder.restoreSeed();
        checkedValueKey = getAttribute(StringDecoder.restore(
                checkedSeed * 4 % checkedSeed == 0 ? "" : StringDecoder.unscramble("", 78, 28), 5));
        int uncheckedSeed = StringDecoder.unshiftSeed();
        uncheckedValueKey = getAttribute(StringDecoder.unshift(33, 4,
                uncheckedSeed * 3 % uncheckedSeed != 0 ? StringDecoder.unpack("", 11, 69) : ""));
        int countSeed = StringDecoder.decodeSeed();
        countKey = getIntAttribute(StringDecoder.decode(4,
                countSeed * 4 % countSeed != 0 ? StringDecoder.reveal("", 18) : ""));
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Unlike the checkbox field, no data binding is refreshed here; only the event for the new
        // state is forwarded.
        if (enabled) {
            if (checkedValueKey != null && !checkedValueKey.equals("")) {
                AppController.getInstance().forwardEvent(dataContext, checkedValueKey);
            }
        } else if (uncheckedValueKey != null && !uncheckedValueKey.equals("")) {
            AppController.getInstance().forwardEvent(dataContext, uncheckedValueKey);
        }
    }

    @Override
    public void onAfterInit() {
        // Nothing is read or written when hasFontColor reports false.
        if (!hasFontColor()) {
            return;
        }

        String fieldValue = Tracker.getInstance().getValue(dataContext, fontColor);
        // The current stored string, this field's value and the checked state go to
        // ListValueHelper.toggleValue, which returns the updated entries.
        List<String> list = entryHelper.toggleValue(fieldValue, value, ((ToggleWidget) view).isChecked());
        // The entries are joined with no separator and stored back under the key they came from.
        String list2value = ArchiveTools.Activator.join(list, "");
        Tracker.getInstance().setValue(dataContext, fontColor, list2value);
        int count = list.size();

        // A list of two entries stores "2" under countKey; with no countKey set, this step is
        // skipped.
        if (countKey != null) {
            Tracker.getInstance().setValue(dataContext, countKey, String.valueOf(count));
        }
    }

    /**
     * Sets the box's "on" background from its attribute, or from a decoded default, and then sets
     * the box's "on" border.
     */
    public final void applyBoxColors() {
        int firstSeed = StringDecoder.unshiftSeed();
        String backgroundAttribute = StringDecoder.unshift(93, 3,
                firstSeed * 3 % firstSeed == 0 ? "" : StringDecoder.unrotate(13, 115, ""));
        int secondSeed = StringDecoder.unshiftSeed();
        Integer colorOn = getColorAttributeOrDefault(backgroundAttribute,
                StringDecoder.unshift(37, 4, secondSeed * 3 % secondSeed != 0 ? StringDecoder.reveal("", 40) : ""));
        ((ToggleWidget) view).setBackgroundBoxOn(colorOn);
        ToggleWidget toggleWidget = (ToggleWidget) view;
        int borderSeed = StringDecoder.unshiftSeed();
        // When the border attribute is absent, the border takes the resolved background color, so
        // box and outline match.
        toggleWidget.setBorderBoxOn(getColorAttributeOrFallback(
                StringDecoder.unshift(118, 2,
                        borderSeed * 4 % borderSeed != 0 ? StringDecoder.unpack("", 123, 83) : ""),
                colorOn
        ));
    }

    /**
     * Same pattern as applyBoxColors, but for the control: first its "on" background, then its
     * "on" border.
     */
    public final void applyControlColors() {
        int firstSeed = StringDecoder.decodeSeed();
        String backgroundAttribute = StringDecoder.decode(5,
                firstSeed * 3 % firstSeed != 0 ? StringDecoder.unscramble("", 22, 30) : "");
        int secondSeed = StringDecoder.decodeSeed();
        Integer colorOn = getColorAttributeOrDefault(backgroundAttribute,
                StringDecoder.decode(2, secondSeed * 4 % secondSeed != 0 ? StringDecoder.unrotate(65, 2, "") : ""));
        ((ToggleWidget) view).setBackgroundControlOn(colorOn);
        ToggleWidget toggleWidget = (ToggleWidget) view;
        int borderSeed = StringDecoder.decodeSeed();
        // An absent control border attribute falls back to the control's background color.
        toggleWidget.setBorderControlOn(getColorAttributeOrFallback(
                StringDecoder.decode(4,
                        borderSeed * 5 % borderSeed != 0 ? StringDecoder.unscramble("", 105, 122) : ""),
                colorOn
        ));
    }

    @Override
    public void registerInstance() {
        super.registerInstance();
        // No listener is added when the view does not exist.
        if (view == null) {
            return;
        }

        int seed = StringDecoder.decodeSeed();
        // The binding carries dataContext, the component configuration, the view and the constant
        // 9, where CheckboxSettings passes 8.
        HandlerRegistry.INSTANCE.addListener(StringDecoder.decode(2, seed * 4 % seed == 0 ? "" : StringDecoder.decipher(77, "")),
                new FieldBinding(dataContext, new ComponentInput(componentConfiguration), view, 9));
    }

    @Override
    public RadioWidget createView(Context context) {
        return new ToggleWidget(context);
    }

    public Integer getCountKey() {
        return countKey;
    }

    @Override
    public boolean handleValue(String s) {
        int checkSeed = StringDecoder.unrotateSeed();
        if (s.equalsIgnoreCase(StringDecoder.unrotate(67, 4,
                checkSeed * 2 % checkSeed == 0 ? "" : StringDecoder.unpack("", 114, 65)))) {
            ((ToggleWidget) view).setChecked(true);
        } else {
            int uncheckSeed = StringDecoder.unrotateSeed();
            if (s.equalsIgnoreCase(StringDecoder.unrotate(114, 2,
                    uncheckSeed * 2 % uncheckSeed != 0 ? StringDecoder.reveal("", 45) : ""))) {
                ((ToggleWidget) view).setChecked(false);
            } else {
                int toggleSeed = StringDecoder.unrotateSeed();
                if (!s.equalsIgnoreCase(StringDecoder.unrotate(49, 3,
                        toggleSeed * 5 % toggleSeed == 0 ? "" : StringDecoder.unmask("", 94, 105)))) {
                    return false;
                }
                ((ToggleWidget) view).toggle();
            }
        }

        return true;
    }

    @Override
    public void onBindAttributes() {
        int firstSeed = StringDecoder.untangleSeed();
        String positionAttribute = StringDecoder.untangle(100, 2,
                firstSeed * 2 % firstSeed != 0 ? StringDecoder.decode(113, "") : "");
        int secondSeed = StringDecoder.untangleSeed();
        String indicatorPositionAttribute = getAttributeOrDefault(positionAttribute,
                StringDecoder.untangle(88, 5,
                        secondSeed * 5 % secondSeed != 0 ? StringDecoder.unmask("", 20, 61) : ""));
        ((ToggleWidget) view).setIndicatorPosition(indicatorPositionAttribute);
    }
}
