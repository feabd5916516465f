/*
 * Pairs an input view on screen with the configuration component it was built from, and reads the
 * component's value and label attributes once, at construction. Each typed constructor stores a
 * fixed type code for its component and view kind, so later code can branch on type: 1 VTInput
 * with an InputView, 2 VTList with a Spinner, 3 VTList with a GridView, 4 VTHidden, 5 VTCheckbox,
 * 6 VTRadioButton. The generic constructor takes the code from its caller. The value is passed
 * through PlaceholderExpander with the session, while the label is stored exactly as read.
 */
package app.core2;

import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

import app.bridge4.AppSession;
import app.field.base.ComponentInput;
import app.layout.absolute.InputView;
import app.text.format.PlaceholderExpander;

public class FieldBinding {

    /**
     * Held as a plain View, so code that needs Spinner or GridView methods must cast according to
     * type.
     */
    public final View view;

    /**
     * Typed only as the input interface, whatever concrete component was passed in.
     */
    public final ConfigurationVisualComponentInputInterface component;

    public final String name;

    /**
     * The only field that is not final, so the label can be replaced after construction while
     * value and name stay fixed.
     */
    public String label;

    /**
     * Already expanded against the session given at construction; later changes to the session are
     * not reflected here.
     */
    public final String value;

    /**
     * The typed constructors set 1 to 6; the generic constructor copies whatever int its caller
     * passes, without any check.
     */
    public final int type;

    /**
     * Constructors
     */

    public FieldBinding(AppSession session, ComponentInput input, View field, int type) {
        // Generic form for a ComponentInput wrapper; unlike the typed constructors, it reads the
        // name from the wrapped component rather than from the input itself.
        this.type = type;
        this.view = field;
        this.component = input;
        // value
        int valueGuard = unnamed.StringDecoder.fromRangeGuard();
        String valueTmp = input.getAttribute(unnamed.StringDecoder.decodeFromRange(14, 2, valueGuard * 3 % valueGuard != 0 ? unnamed.StringDecoder.decodeSlice("", 43) : ""));
        // The raw attribute is expanded with a null handler, and only the expanded result is kept.
        this.value = PlaceholderExpander.expandWithHandler(session, valueTmp, null);
        // label
        int labelGuard = unnamed.StringDecoder.fromRangeGuard();
        // The label attribute is stored without placeholder expansion, as in every constructor.
        this.label = input.getAttribute(unnamed.StringDecoder.decodeFromRange(57, 3, labelGuard * 3 % labelGuard != 0 ? unnamed.StringDecoder.decodeAt(11, "") : ""));
        // name
        this.name = input.component.getKey();
    }

    /**
     * Type 1; the InputView is cast to View, so the object passed must be a View subclass at
     * runtime or a ClassCastException is thrown.
     */
    public FieldBinding(AppSession viewController, ConfigurationVisualComponentVTInput input, InputView field) {
        type = 1;
        view = (View)field;
        component = input;
        // value
        int valueGuard = unnamed.StringDecoder.fromStartGuard();
        String valueTmp = input.getAttribute(unnamed.StringDecoder.decodeFromStart(5, valueGuard * 3 % valueGuard == 0 ? "" : unnamed.StringDecoder.decodeAt(40, "")));
        value = PlaceholderExpander.expandWithHandler(viewController, valueTmp, null);
        // label
        int labelGuard = unnamed.StringDecoder.fromStartGuard();
        label = input.getAttribute(unnamed.StringDecoder.decodeFromStart(3, labelGuard * 2 % labelGuard == 0 ? "" : unnamed.StringDecoder.decodeAt(28, "")));
        // name
        name = input.getKey();
    }

    /**
     * Types 2 and 3 both take a VTList; only the view class passed in decides which code is
     * stored.
     */
    public FieldBinding(AppSession viewController, ConfigurationVisualComponentVTList input, Spinner field) {
        type = 2;
        view = field;
        component = input;
        // value
        int valueGuard = unnamed.StringDecoder.blockGuard();
        String valueTmp = input.getAttribute(unnamed.StringDecoder.decodeBlock(valueGuard * 2 % valueGuard != 0 ? unnamed.StringDecoder.decodeFromOffset(89, 54, "") : "", 3));
        value = PlaceholderExpander.expandWithHandler(viewController, valueTmp, null);
        // label
        int labelGuard = unnamed.StringDecoder.blockGuard();
        label = input.getAttribute(unnamed.StringDecoder.decodeBlock(labelGuard * 2 % labelGuard != 0 ? unnamed.StringDecoder.decodeSlice("", 26) : "", 6));
        // name
        name = input.getKey();
    }

    public FieldBinding(AppSession viewController, ConfigurationVisualComponentVTList input, GridView field) {
        type = 3;
        view = field;
        component = input;
        // value
        int valueGuard = unnamed.StringDecoder.withRangeGuard();
        String valueTmp = input.getAttribute(unnamed.StringDecoder.decodeWithRange(valueGuard * 3 % valueGuard != 0 ? unnamed.StringDecoder.decodeFromOffset(61, 1, "") : "", 3, 126));
        value = PlaceholderExpander.expandWithHandler(viewController, valueTmp, null);
        // label
        int labelGuard = unnamed.StringDecoder.withRangeGuard();
        label = input.getAttribute(unnamed.StringDecoder.decodeWithRange(labelGuard * 2 % labelGuard != 0 ? unnamed.StringDecoder.decodeWithOffset("", 16, 23) : "", 2, 98));
        // name
        name = input.getKey();
    }

    /**
     * Type 4 binds a hidden component to whatever View the caller supplies.
     */
    public FieldBinding(AppSession viewController, ConfigurationVisualComponentVTHidden input, View field) {
        type = 4;
        view = field;
        component = input;
        // value
        int valueGuard = unnamed.StringDecoder.withRangeGuard();
        String valueTmp = input.getAttribute(unnamed.StringDecoder.decodeWithRange(valueGuard * 2 % valueGuard == 0 ? "" : unnamed.StringDecoder.decodeSlice("", 50), 3, 5));
        value = PlaceholderExpander.expandWithHandler(viewController, valueTmp, null);
        // label
        int labelGuard = unnamed.StringDecoder.withRangeGuard();
        label = input.getAttribute(unnamed.StringDecoder.decodeWithRange(labelGuard * 3 % labelGuard == 0 ? "" : unnamed.StringDecoder.decodeWithIndex("", 86, 20), 5, 13));
        // name
        name = input.getKey();
    }

    /**
     * Type 5, for a checkbox component bound to any View.
     */
    public FieldBinding(AppSession viewController, ConfigurationVisualComponentVTCheckbox input, View field) {
        type = 5;
        view = field;
        component = input;
        // value
        int valueGuard = unnamed.StringDecoder.fromIndexGuard();
        String valueTmp = input.getAttribute(unnamed.StringDecoder.decodeFromIndex(48, 3, valueGuard * 4 % valueGuard == 0 ? "" : unnamed.StringDecoder.decodeWithOffset("", 9, 9)));
        value = PlaceholderExpander.expandWithHandler(viewController, valueTmp, null);
        // label
        int labelGuard = unnamed.StringDecoder.fromIndexGuard();
        label = input.getAttribute(unnamed.StringDecoder.decodeFromIndex(76, 1, labelGuard * 4 % labelGuard != 0 ? unnamed.StringDecoder.decodeWithIndex("", 49, 51) : ""));
        // name
        name = input.getKey();
    }

    /**
     * Type 6, for a radio button component bound to any View.
     */
    public FieldBinding(AppSession viewController, ConfigurationVisualComponentVTRadioButton input, View field) {
        type = 6;
        view = field;
        component = input;
        // value
        int valueGuard = unnamed.StringDecoder.withIndexGuard();
        String valueTmp = input.getAttribute(unnamed.StringDecoder.decodeWithIndex(valueGuard * 2 % valueGuard == 0 ? "" : unnamed.StringDecoder.decodeFromStart(70, ""), 65, 4));
        value = PlaceholderExpander.expandWithHandler(viewController, valueTmp, null);
        // label
        int labelGuard = unnamed.StringDecoder.withIndexGuard();
        label = input.getAttribute(unnamed.StringDecoder.decodeWithIndex(labelGuard * 2 % labelGuard == 0 ? "" : unnamed.StringDecoder.decodeFromStart(58, ""), 96, 4));
        // name
        name = input.getKey();
    }

    /**
     * Getters
     */

    public View getView() {
        return view;
    }

    /**
     * Returns the same component object that was held at construction, not a copy.
     */
    public ConfigurationVisualComponentInputInterface getComponent() {
        return component;
    }
}
