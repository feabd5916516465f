/*
 * A configurable checkbox. It picks one of three checkable view classes from its expanded type
 * attribute and reads its other attributes through PlaceholderExpander. It keeps a shared Tracker
 * storage entry and an optional count entry in step with its checked state. bindContext must run
 * first: it creates the view, registers a FieldBinding with HandlerRegistry, calls
 * refreshFromAttributes and only then attaches the listeners. Check and focus callbacks update
 * storage and forward the configured action strings to AppController. supportsAttribute handles
 * incoming lambdas, and onSaveState and onRestoreState carry the checked flag across a Bundle.
 */
package app.config.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import java.util.Arrays;
import java.util.LinkedList;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;

import app.core2.AppController;
import app.core2.FieldBinding;
import app.core2.HostActivity;
import app.activation.ArchiveTools;
import app.bridge2.HandlerRegistry;
import expr.eval.ExpressionParser;
import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import app.text.format.PlaceholderExpander;
import app.layout.absolute.CheckBoxComponent;
import app.layout.absolute.CheckableComponent;
import app.layout.absolute.CheckboxViewFactoryA;
import app.layout.absolute.MarginCheckBox;
import unnamed.StringDecoder;

/**
 * Acts as its own check and focus listener, so each callback runs against the fields that
 * refreshFromAttributes last filled.
 */
public class CheckboxComponent extends BaseVisualComponent implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    /**
     * Stays null until bindContext, so calling refreshFromAttributes before bindContext throws a
     * NullPointerException at its first type comparison.
     */
    public String type = null;
    /**
     * Created only in bindContext; any call that uses it earlier meets null.
     */
    public CheckableComponent checkbox;

    public String value = null;
    public String group = null;
    /**
     * Null disables syncStorage completely, so nothing is written to storage or to the count
     * entry.
     */
    public Integer storageKey = null;
    /**
     * When non-null, syncStorage writes the selected-entry count here as a decimal string.
     */
    public Integer countKey = null;
    /**
     * Set by refreshFromAttributes and read only through getLimitKey in this class.
     */
    public Integer limitKey = null;
    /**
     * Not applied to the view; the actual checked state comes from the condition attribute.
     */
    public Boolean initialChecked = null;
    public String focusGainedAction = null;
    public String focusLostAction = null;
    public String checkedAction = null;
    public String uncheckedAction = null;
    /**
     * While true, both listener callbacks return without syncing storage, binding data or
     * forwarding actions.
     */
    public boolean suppressEvents = false;

    //CONSTRUCTOR
    public CheckboxComponent(HostActivity activity){
        // Only stores the activity; no view exists until bindContext runs.
        this.activity = activity;
    }

    //PROPERTIES

    public String getValue() {
        return value;
    }

    public String getGroup() {
        return group;
    }

    public Integer getCountKey() {
        return countKey;
    }

    public Boolean getInitialChecked() {
        return initialChecked;
    }

    public Integer getLimitKey() {
        return limitKey;
    }

    //OVERRIDES

    /**
     * Handles a lambda sent to this component.
     * @return true if the lambda was handled
     */
    @Override
    public boolean supportsAttribute(String lambdaType){
        // applyModes updates the inherited mode flags from the lambda name before any of the
        // checks below read them.
        applyModes(lambdaType);
        // In a mode reported by isSomeModeActive, all attributes are re-read. Layout and redraw
        // are requested only in the default mode, and the parent is then notified.
        if (isSomeModeActive()){
            refreshFromAttributes();
            if (isDefaultMode){
                ((View) checkbox).requestLayout();
                ((View) checkbox).invalidate();
            }
            notifyParent();
        } else if (isAnyOtherModeActive()){
            refreshState();
        } else {
            int firstSeed = StringDecoder.seed();
            // A case-insensitive match against this decoded name checks the box; the listener
            // attached in bindContext then runs onCheckedChanged unless suppressEvents is set.
            if (lambdaType.equalsIgnoreCase(StringDecoder.decode(57, 5, firstSeed * 2 % firstSeed != 0 ? StringDecoder.unmask("", 62) : ""))){
                checkbox.setChecked(true);
            } else {
                int secondSeed = StringDecoder.seed();
                // A second decoded name unchecks the box.
                if (lambdaType.equalsIgnoreCase(StringDecoder.decode(40, 2, secondSeed * 2 % secondSeed == 0 ? "" : StringDecoder.decode(4, 46, "")))){
                    checkbox.setChecked(false);
                } else {
                    int thirdSeed = StringDecoder.seed();
                    // A third decoded name inverts the current checked state.
                    if (lambdaType.equalsIgnoreCase(StringDecoder.decode(126, 4, thirdSeed * 2 % thirdSeed == 0 ? "" : StringDecoder.unscramble(38, 38, "")))){
                        checkbox.setChecked(!checkbox.isChecked());
                    } else {
                        int fourthSeed = StringDecoder.seed();
                        if(StringDecoder.decode(99, 4, fourthSeed * 2 % fourthSeed != 0 ? StringDecoder.unscramble(45, 116, "") : "").equalsIgnoreCase(lambdaType)) {
                            // A fourth decoded name is compared with the receiver and argument
                            // swapped, which still gives a case-insensitive match, and triggers
                            // reload.
                            reload();
                        } else {
                            // An unrecognised lambda reports false so the caller can treat it as
                            // unhandled; every other path reaches the true below.
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void registerInstance(){
        super.registerInstance();
        // Registers the binding only after bindContext has created the view, because FieldBinding
        // receives the view itself.
        if (checkbox!=null){
            int registerCounter = StringDecoder.counter();
            HandlerRegistry.INSTANCE.addListener(StringDecoder.decipher(registerCounter * 2 % registerCounter != 0 ? StringDecoder.decipher("", 88, 13) : "", 2, 44), new FieldBinding(dataContext, (ConfigurationVisualComponentVTCheckbox)componentConfiguration, (View) checkbox));
        }
    }

    @Override
    public void bindContext(AppSession ctx) {
        super.bindContext(ctx);
        int typeNonce = StringDecoder.nonce();
        // Reads the type attribute and expands placeholders against dataContext and styleSheet,
        // the same path most attributes below take.
        type = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.extract(typeNonce * 2 % typeNonce == 0 ? "" : StringDecoder.reveal("", 38), 52, 3)), styleSheet);

        //create the corresponding component
        int firstNonce = StringDecoder.nonce();
        // Two decoded type names choose MarginCheckBox or CheckBoxComponent; any other value,
        // including an empty one, falls back to CheckboxViewFactoryA.
        if (type.equalsIgnoreCase(StringDecoder.extract(firstNonce * 4 % firstNonce == 0 ? "" : StringDecoder.decode(34, 96, ""), 88, 4))){
            checkbox = new MarginCheckBox(this);
        } else {
            int secondNonce = StringDecoder.nonce();
            if (type.equalsIgnoreCase(StringDecoder.extract(secondNonce * 4 % secondNonce == 0 ? "" : StringDecoder.unmask("", 12), 99, 2))){
                checkbox = new CheckBoxComponent(this);
            } else {
                checkbox = new CheckboxViewFactoryA(this);
            }
        }

        //Add listener for callbacks
        int listenerNonce = StringDecoder.nonce();
        // Links dataContext, the checkbox configuration and the new view so callbacks under the
        // decoded name can reach this field.
        HandlerRegistry.INSTANCE.addListener(StringDecoder.extract(listenerNonce * 5 % listenerNonce == 0 ? "" : StringDecoder.reveal("", 122), 95, 5), new FieldBinding(dataContext, (ConfigurationVisualComponentVTCheckbox)componentConfiguration, (View) checkbox));
        // Runs before the listeners are attached, so the setChecked call inside it cannot reach
        // onCheckedChanged during this first binding.
        refreshFromAttributes();
        checkbox.setOnCheckedChangeListener(this);
        checkbox.setOnFocusChangeListener(this);
    }

    /**
     * Recreate all necessary data from attributes.
     */
    public final void refreshFromAttributes(){
        // The actions are cleared before setChecked runs further down, so a change event fired by
        // a re-read forwards no stale checked or unchecked action.
        focusGainedAction = null;
        focusLostAction = null;
        checkedAction = null;
        uncheckedAction = null;
        int typeSeed = StringDecoder.seed();
        // Image names are applied only for one decoded type; an empty expanded attribute falls
        // back to a decoded default image name.
        if (type.equalsIgnoreCase(StringDecoder.decode(11, 2, typeSeed * 5 % typeSeed != 0 ? StringDecoder.unpack(28, 50, "") : ""))){
            int imageOnSeed = StringDecoder.seed();
            String imageOn = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(103, 5, imageOnSeed * 5 % imageOnSeed != 0 ? StringDecoder.extract("", 73, 53) : "")), styleSheet);
            if (imageOn.equalsIgnoreCase("")){
                int defaultImageOnSeed = StringDecoder.seed();
                checkbox.setImageOnName(StringDecoder.decode(25, 3, defaultImageOnSeed * 5 % defaultImageOnSeed != 0 ? StringDecoder.decipher("", 125, 114) : ""));
            } else {
                checkbox.setImageOnName(imageOn);
            }

            int imageOffSeed = StringDecoder.seed();
            String imageOff = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(72, 3, imageOffSeed * 2 % imageOffSeed == 0 ? "" : StringDecoder.reveal("", 104))), styleSheet);
            if (imageOff.equalsIgnoreCase("")){
                int defaultImageOffSeed = StringDecoder.seed();
                checkbox.setImageOffName(StringDecoder.decode(31, 2, defaultImageOffSeed * 5 % defaultImageOffSeed != 0 ? StringDecoder.unmask("", 65) : ""));
            } else {
                checkbox.setImageOffName(imageOff);
            }
        }
        int dataSeed = StringDecoder.seed();
        String dataAttribute = componentConfiguration.getAttribute(StringDecoder.decode(109, 3, dataSeed * 3 % dataSeed == 0 ? "" : StringDecoder.unmask("", 13)));//check if dataAttribute is valid
        // A missing data attribute leaves storageKey as it was, and so does an empty expanded
        // value; a re-read never clears an earlier key.
        if (dataAttribute != null){
            dataAttribute = PlaceholderExpander.expandWithHandler(dataContext, dataAttribute, styleSheet);
            if (!dataAttribute.equals("")){
                // A result of Integer.MIN_VALUE marks the attribute as unusable and turns storage
                // syncing off.
                storageKey = ArchiveTools.Activator.lengthOf(dataAttribute);
                if (storageKey == Integer.MIN_VALUE){
                    storageKey = null;
                }
            }
        }

        int countSeed = StringDecoder.seed();
        String resultantAttribute = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(115, 4, countSeed * 3 % countSeed == 0 ? "" : StringDecoder.decipher("", 9, 50))), styleSheet);//check if countDataAttribute is valid
        // Like storageKey, countKey and limitKey keep their earlier values when the expanded
        // attribute is empty.
        if (!resultantAttribute.equals("")){
            countKey = ArchiveTools.Activator.lengthOf(resultantAttribute);
            if (countKey == Integer.MIN_VALUE){
                countKey = null;
            }
        }

        int limitSeed = StringDecoder.seed();
        resultantAttribute = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(7, 5, limitSeed * 3 % limitSeed != 0 ? StringDecoder.decipher("", 14, 60) : "")), styleSheet);//check if limitDataAttribute is valid
        if (!resultantAttribute.equals("")){
            limitKey = ArchiveTools.Activator.lengthOf(resultantAttribute);
            if (limitKey == Integer.MIN_VALUE){
                limitKey = null;
            }
        }

        int valueSeed = StringDecoder.seed();
        value = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(76, 1, valueSeed * 4 % valueSeed != 0 ? StringDecoder.restore("", 59, 98) : "")), styleSheet);
        int groupSeed = StringDecoder.seed();
        group = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(12, 2, groupSeed * 5 % groupSeed == 0 ? "" : StringDecoder.decode(78, 101, ""))), styleSheet);
        int initialStateSeed = StringDecoder.seed();
        String initialState = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(7, 5, initialStateSeed * 2 % initialStateSeed != 0 ? StringDecoder.decipher("", 94, 65) : "")), styleSheet);
        int firstStateSeed = StringDecoder.seed();
        // initialChecked becomes true when the expanded state matches either of two decoded words,
        // ignoring case, and false otherwise.
        boolean initialMatch = initialState.equalsIgnoreCase(StringDecoder.decode(120, 4, firstStateSeed * 2 % firstStateSeed != 0 ? StringDecoder.unmask("", 84) : ""));
        if (!initialMatch){
            int secondStateSeed = StringDecoder.seed();
            initialMatch = initialState.equalsIgnoreCase(StringDecoder.decode(80, 3, secondStateSeed * 4 % secondStateSeed != 0 ? StringDecoder.restore("", 35, 8) : ""));
        }
        initialChecked = initialMatch;

        int conditionSeed = StringDecoder.seed();
        String condition = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(102, 6, conditionSeed * 4 % conditionSeed == 0 ? "" : StringDecoder.extract("", 90, 64))), styleSheet);
        // An empty condition means unchecked; any other value is passed to
        // ExpressionParser.evaluateCondition.
        boolean checked = (condition.equals("")) ? false : ExpressionParser.evaluateCondition(condition);
        checkbox.setChecked(checked);
        // Called explicitly because on the first binding no listener exists yet to sync storage
        // after setChecked.
        syncStorage();


        int focusSeed = StringDecoder.seed();
        // Each action attribute is stored as expanded; an empty string later means no event is
        // forwarded.
        String jsonContainer = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(126, 3, focusSeed * 4 % focusSeed == 0 ? "" : StringDecoder.expand(125, ""))), styleSheet);
        focusGainedAction = jsonContainer;

        int focusLostSeed = StringDecoder.seed();
        jsonContainer = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(33, 3, focusLostSeed * 2 % focusLostSeed != 0 ? StringDecoder.decode(119, 59, "") : "")), styleSheet);
        focusLostAction = jsonContainer;

        int checkedActionSeed = StringDecoder.seed();
        jsonContainer = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(35, 5, checkedActionSeed * 3 % checkedActionSeed != 0 ? StringDecoder.translate(117, "") : "")), styleSheet);
        checkedAction = jsonContainer;

        int uncheckedActionSeed = StringDecoder.seed();
        jsonContainer = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decode(27, 2, uncheckedActionSeed * 2 % uncheckedActionSeed != 0 ? StringDecoder.unmask("", 17) : "")), styleSheet);
        uncheckedAction = jsonContainer;

        // Size, visibility, bounds, text style and transformations are applied last, after every
        // attribute above has been read.
        applyWidth();
        applyHeight();
        applyVisibility();
        applyLayoutBounds();
        applyTextStyle();
        applyTransformations();
    }

    /**
     * Writes the checked state into the shared storage value and updates the optional count entry
     */
    public final void syncStorage(){
        // Storage is skipped when the data attribute gave no usable key.
        if (storageKey!=null){
            String storageValue = Tracker.getInstance().getValue(dataContext, storageKey);
            int count = 1;
            boolean exists = false;
            // With empty storage, a checked box stores its value alone and count stays 1, while an
            // unchecked box leaves storage untouched and sets count to 0.
            if (storageValue.equals("")){
                //Is in checked state?
                if (checkbox.isChecked()){
                    Tracker.getInstance().putValue(dataContext, storageKey, value);
                } else {
                    //Zero
                    count = 0;
                }
            } else {
                //check if values is contained in the storage
                LinkedList<String> selectedValues = new LinkedList<>(Arrays.asList(storageValue.split("")));
                // exists becomes true only on an exact, case-sensitive match with value.
                for(String selectedValue : selectedValues) {
                    if ((selectedValue.equals(value)) ) {
                        exists = true;
                        break;
                    }
                }
                // Appends only when checked and not yet present, so repeated syncs never add the
                // same value twice.
                if (checkbox.isChecked() && !exists) {
                    //If checked, add current value
                    storageValue += "" + value;
                    //save in storage
                    Tracker.getInstance().putValue(dataContext, storageKey, storageValue);
                    // The appended value is not in selectedValues, hence the plus one. With 2
                    // stored entries, a newly checked box writes a count of 3.
                    count = selectedValues.size() + 1;
                } else if (!checkbox.isChecked() && exists) {
                    //If unchecked, remove current value
                    selectedValues.remove(value);
                    // Rebuilds the stored string from the entries that remain after the removal.
                    String newValue = "";
                    for(String selectedValue : selectedValues) {
                        newValue = newValue.concat(selectedValue).concat("");
                    }
                    //remove last ""
                    if (!newValue.equals("")) {
                        newValue = newValue.substring(0, newValue.lastIndexOf(""));
                    }
                    //save in storage
                    Tracker.getInstance().putValue(dataContext, storageKey, newValue);
                    // LinkedList.remove(Object) drops only the first equal entry, so the count is
                    // the size after that single removal. With 3 entries it gives 2.
                    count = selectedValues.size();
                } else {
                    // When the state already matches storage, nothing is written and the count is
                    // the current number of entries.
                    count = selectedValues.size();
                }
            }
            // The count entry is written on every sync that has a storage key, even when the
            // stored value is unchanged.
            if (countKey!=null){
                Tracker.getInstance().putValue(dataContext, countKey, String.valueOf(count));
            }
        }
    }

    @Override
    public View getView() {
        // Returns the view chosen in bindContext, or null before bindContext has run.
        return (View) checkbox;
    }

    @Override
    public boolean isInteractiveMode(){
        return true;
    }

    //INTERFACE LISTENERS
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Syncs storage first, so the data binding and any forwarded action see the updated stored
        // value.
        if (!suppressEvents){
            syncStorage();
            applyDataBinding();
            // Only the action for the new state is forwarded, and only when it is non-null and
            // non-empty.
            if (isChecked && checkedAction!=null && !checkedAction.equals("")){
                AppController.getInstance().forwardEvent(dataContext, checkedAction);
            } else if (!isChecked && uncheckedAction!=null && !uncheckedAction.equals("")){
                AppController.getInstance().forwardEvent(dataContext, uncheckedAction);
            }

        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!suppressEvents){
            // Gained and lost focus each forward their own action, only when it is non-empty; one
            // string is compared ignoring case and the other with equals, which agree for the
            // empty string.
            if ((focusGainedAction!=null && !focusGainedAction.equalsIgnoreCase("")) && hasFocus){
                AppController.getInstance().forwardEvent(dataContext, focusGainedAction);
            } else if ((focusLostAction!=null && !focusLostAction.equals("")) && !hasFocus){//lost focus
                AppController.getInstance().forwardEvent(dataContext, focusLostAction);
            }

        }
    }

    @Override
    public boolean isSpecialMode(){
        return true;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState){
        int restoreModulus = StringDecoder.modulus();
        // A missing key restores an unchecked box through the false default.
        checkbox.setChecked(savedInstanceState.getBoolean(StringDecoder.reveal(restoreModulus * 3 % restoreModulus != 0 ? StringDecoder.translate(116, "") : "", 3),false));
        // Keeps storage in step with the restored state even when no change event reaches
        // onCheckedChanged, for example while suppressEvents is true.
        syncStorage();
    }

    @Override
    public void onSaveState(Bundle outState){
        int saveNonce = StringDecoder.nonce();
        // Saves the flag under a decoded key that onRestoreState reads back through its own
        // decoding.
        outState.putBoolean(StringDecoder.extract(saveNonce * 2 % saveNonce == 0 ? "" : StringDecoder.unmask("", 95), 24, 2),checkbox.isChecked());
    }
}
