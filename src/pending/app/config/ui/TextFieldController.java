/*
 * Drives a text display component: an AutoFitTextView sits inside a ContainerView, and the
 * container is the view handed to callers. bindContext adds the text view to the container and
 * then runs bindAttributes. That method reads configuration attributes, expands placeholders
 * against the data context and current style sheet, and applies font, size, alignment, line mode,
 * text and click handling. updateDisplay builds the shown text as a spannable, optionally
 * underlined, and is reused by binding and by an attribute command. supportsAttribute routes
 * incoming attributes to mode handling, a direct text change, a display refresh or an on-call
 * effect.
 */
package app.config.ui;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.Locale;

import app.activation.ArchiveTools;
import app.activation.FontUtils;
import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.card.callback.AccessibilityState;
import app.card.state.CardSession;
import app.card.state.ContentDescriptionAccessibility;
import app.core2.HostActivity;
import app.layout.absolute.AutoFitTextView;
import app.layout.absolute.ContainerView;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import app.text.format.PlaceholderExpander;

import unnamed.StringDecoder;

public class TextFieldController extends BaseVisualComponent {
    /**
     * Inner view that shows the text; the constructor marks it not important for accessibility, so
     * services skip it.
     */
    public final AutoFitTextView textView;
    /**
     * Outer view returned by getView; the text view becomes its child in bindContext.
     */
    public final ContainerView container;
    /**
     * Label, hint and error hold placeholder-expanded values set in bindAttributes, and
     * updateDisplay passes all three to FontUtils when building the spannable.
     */
    public String errorText;
    public String hintText;
    public String labelText;
    /**
     * Kept as read from the configuration, without placeholder expansion; updateDisplay underlines
     * the whole text when it matches a StringDecoder value, ignoring case.
     */
    public String underlineMode;

    public TextFieldController(HostActivity activity) {
        this.activity = activity;
        textView = new AutoFitTextView(activity);
        this.textView.setImportantForAccessibilityValue(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        container = new ContainerView(activity);
    }

    /**
     * Returns true when some branch handles the attribute and false only when none does.
     * applyModes runs first so the mode checks below see the flags this attribute sets.
     */
    @Override
    public boolean supportsAttribute(String attribute) {

        applyModes(attribute);

        // With a mode active the component rebinds fully; a relayout and redraw of the container
        // follow only in default mode, and the parent is notified last.
        if (isSomeModeActive()) {
            updateIfChanged();
            bindAttributes();
            if (isDefaultMode) {
                container.requestLayout();
                container.invalidate();
            }
            notifyParent();
        } else {
            if (isAnyOtherModeActive()) {
                refreshState();
            } else {
                // The attribute is upper-cased in the English locale before the prefix test, so
                // the comparison does not shift with the device locale.
                int startSeed = StringDecoder.commandSeed();
                if (attribute.toUpperCase(Locale.ENGLISH).startsWith(StringDecoder.decodeCommand(startSeed * 4 % startSeed == 0 ? ""
                        : StringDecoder.decodeShifted(63, ""), 4))) {
                    int lengthSeed = StringDecoder.commandSeed();
                    // The text kept is everything after the first N characters, where N is the
                    // length of the string decoded here.
                    String text = attribute.substring(StringDecoder.decodeCommand(lengthSeed * 3 % lengthSeed == 0 ? ""
                            : StringDecoder.decodeShifted(118, ""), 3).length());

                    if (textView != null) {
                        textView.setText(text);
                    }
                } else {
                    int refreshSeed = StringDecoder.commandSeed();
                    // A case-insensitive match on another decoded name rebuilds only the displayed
                    // text, without rebinding the other attributes.
                    if (attribute.equalsIgnoreCase(StringDecoder.decodeCommand(refreshSeed * 4 % refreshSeed != 0 ? StringDecoder.decodeType(48, 8, "")
                            : "", 5))) {
                        updateDisplay();
                    } else {
                        int callSeed = StringDecoder.commandSeed();
                        // A third decoded name triggers the on-call effect; any attribute no
                        // branch recognises makes the method return false.
                        if (StringDecoder.decodeCommand(callSeed * 2 % callSeed == 0 ? ""
                                : StringDecoder.decodeRotated("", 18), 5).equalsIgnoreCase(attribute)) {
                            applyOnCallEffect();
                        } else {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Reapplies the configuration attributes to the views, reading parentComponent, dataContext
     * and styleSheet. It runs from bindContext after the superclass binding and from
     * supportsAttribute when a mode is active. The order matters: label, hint and error are stored
     * before updateDisplay reads them.
     */
    public final void bindAttributes() {

        int enabledSeed = StringDecoder.attributeSeed();
        // A value from the parent's configuration is copied into this component's configuration
        // under another decoded key, but only when the parent has one.
        String oldEnabled = parentComponent.componentConfiguration.getAttribute(StringDecoder.decodeAttribute(enabledSeed * 5 % enabledSeed != 0 ? StringDecoder.decodeAttribute("", 99, 91)
                : "", 43, 5));
        if (oldEnabled != null) {
            int copySeed = StringDecoder.attributeSeed();
            componentConfiguration.putAttribute(StringDecoder.decodeAttribute(copySeed * 5 % copySeed == 0 ? ""
                    : StringDecoder.decodeCommand("", 53), 21, 4), oldEnabled);
        }

        bindLastValue();

        applyBackgroundColor();
        applyBackgroundDrawable();

        applyInnerAlignment();
        applyVerticalAlignment();
        applyVisibility();

        // The font name is expanded against the data context and style sheet before FontUtils
        // applies it to the text view.
        int fontSeed = StringDecoder.attributeSeed();
        String sAttr = componentConfiguration.getAttribute(StringDecoder.decodeAttribute(fontSeed * 5 % fontSeed == 0 ? ""
                : StringDecoder.decodePrefix(76, 73, ""), 108, 4));
        sAttr = PlaceholderExpander.expandWithHandler(dataContext, sAttr, styleSheet);
        FontUtils.applyFont(textView, sAttr);

        int labelSeed = StringDecoder.attributeSeed();
        // Label, hint and error are expanded here and kept in fields; the underline mode below is
        // kept without expansion.
        labelText = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeAttribute(labelSeed * 2 % labelSeed != 0 ? StringDecoder.decodeShifted(81, "")
                : "", 85, 2)), styleSheet);
        int underlineSeed = StringDecoder.attributeSeed();
        underlineMode = componentConfiguration.getAttribute(StringDecoder.decodeAttribute(underlineSeed * 5 % underlineSeed != 0 ? StringDecoder.decodeRotated("", 70)
                : "", 101, 4));
        int hintSeed = StringDecoder.attributeSeed();
        hintText = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeAttribute(hintSeed * 3 % hintSeed == 0 ? ""
                : StringDecoder.decodeType(82, 68, ""), 90, 6)), styleSheet);
        int errorSeed = StringDecoder.attributeSeed();
        errorText = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeAttribute(errorSeed * 2 % errorSeed == 0 ? ""
                : StringDecoder.decodePrefix(53, 18, ""), 11, 4)), styleSheet);

        int sizeSeed = StringDecoder.attributeSeed();
        // The size attribute is expanded first, then applied to the text view through the
        // activity.
        ArchiveTools.Activator.applyTextSize(activity, textView, PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeAttribute(sizeSeed * 3 % sizeSeed == 0 ? ""
                : StringDecoder.decodeMasked(75, ""), 51, 2)), styleSheet));
        FontUtils.applyFontStyles(textView, labelText, hintText, errorText);

        // Runs after the label, hint, error and underline fields are set, because updateDisplay
        // builds its spannable from them.
        updateDisplay();

        applyWidth();
        applyHeight();
        applyTextStyle();
        applyTransformations();
        applyLayoutBounds();
        applyAccessibilityAttributes();

        int lineSeed = StringDecoder.attributeSeed();
        String lineMode = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeAttribute(lineSeed * 4 % lineSeed == 0 ? ""
                : StringDecoder.decodeShifted(71, ""), 67, 2)), styleSheet);
        int singleSeed = StringDecoder.attributeSeed();
        // A case-insensitive match on a decoded value makes the view single-line; any other value
        // turns single-line off.
        if (lineMode.equalsIgnoreCase(StringDecoder.decodeAttribute(singleSeed * 4 % singleSeed != 0 ? StringDecoder.decodeRotated("", 25) : "", 17, 1))) {
            textView.setTextSingleline(true);
        } else {
            textView.setSingleLine(false);
        }

        int modeSeed = StringDecoder.attributeSeed();
        String singleLineMode = PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodeAttribute(modeSeed * 2 % modeSeed != 0 ? StringDecoder.decodeSpan("", 116, 32)
                : "", 84, 3)), styleSheet);
        textView.setSingleLineMode(singleLineMode);


        // Clearing the listener and clickability first means that a rebind without an action
        // attribute leaves the text inert instead of keeping an earlier handler.
        textView.setOnClickListener(null);
        textView.setClickable(false);

        int actionSeed = StringDecoder.attributeSeed();
        String interactiveValue = componentConfiguration.getAttribute(StringDecoder.decodeAttribute(actionSeed * 5 % actionSeed != 0 ? StringDecoder.decodeRotated("", 81)
                : "", 87, 3));

        // A click handler is attached only when the action attribute exists. An intent attribute,
        // when present, is passed with it; otherwise the style sheet's position is used if a style
        // sheet is set.
        if (interactiveValue != null) {

            interactiveValue = PlaceholderExpander.expandWithHandler(dataContext, interactiveValue, styleSheet);

            int intentSeed = StringDecoder.attributeSeed();
            String intent = componentConfiguration.getAttribute(StringDecoder.decodeAttribute(intentSeed * 5 % intentSeed != 0
                    ? StringDecoder.decodeAttribute("", 46, 36) : "", 17, 5));

            if (intent != null) {
                intent = PlaceholderExpander.expandWithHandler(dataContext, intent, styleSheet);
                // Every ClickableElement here is built with the same code 1002 and the expanded
                // action value.
                textView.setOnClickListener(new ClickableElement(dataContext, 1002, interactiveValue, intent, null, null));
            } else {
                if (styleSheet != null) {
                    try {
                        textView.setOnClickListener(new ClickableElement(dataContext, 1002, interactiveValue, styleSheet.getPosition(), styleSheet.position, null, null));
                    } catch (Exception e) {
                        LogDispatcher.instance.d(e, LogTag.ERROR);
                        int firstSeed = StringDecoder.attributeSeed();
                        StringDecoder.decodeAttribute(firstSeed * 4 % firstSeed == 0 ? ""
                                : StringDecoder.decodeShifted(65, ""), 60, 1);
                        int secondSeed = StringDecoder.attributeSeed();
                        StringDecoder.decodeAttribute(secondSeed * 5 % secondSeed == 0 ? ""
                                : StringDecoder.decodeKey("", 113, 30), 64, 5);
                    }
                } else {
                    // Without a style sheet or intent, the handler gets only the data context,
                    // code and action value.
                    textView.setOnClickListener(new ClickableElement(dataContext, 1002, interactiveValue, null, null));
                }
            }
        }
    }

    /**
     * Stores the cursor's clone() result rather than the cursor itself; null clears the style
     * sheet used for expansion.
     */
    public void setSnapshot(TextCursor cursor) {
        styleSheet = cursor != null ? cursor.clone() : null;
    }

    /**
     * Reads the value attribute, expands placeholders, and has FontUtils combine it with label,
     * hint and error into a spannable. When the underline mode matches, one UnderlineSpan covers
     * the range 0 to display.length(). The accessibility label is then stored as the view's tag.
     */
    public final void updateDisplay() {

        int valueSeed = StringDecoder.displaySeed();
        String value = componentConfiguration.getAttribute(StringDecoder.decodeShifted(1,
                valueSeed * 4 % valueSeed != 0 ? StringDecoder.decodeSpan("", 106, 14) : ""));
        value = PlaceholderExpander.expandWithHandler(dataContext, value, styleSheet);
        SpannableString display = FontUtils.buildSpannable(activity, value, labelText, hintText, errorText);

        if (underlineMode != null) {
            int underlineSeed = StringDecoder.displaySeed();
            if (underlineMode.equalsIgnoreCase(StringDecoder.decodeShifted(3,
                    underlineSeed * 4 % underlineSeed != 0 ? StringDecoder.decodeAttribute("", 66, 14) : ""))) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                display.setSpan(underlineSpan, 0, display.length(), 0);
            }
        }

        textView.setText(display);
        textView.setTag(accessibilityLabel);
    }

    /**
     * Always reports interactive mode, whether or not a click handler was attached.
     */
    @Override
    public boolean isInteractiveMode() {
        return true;
    }

    /**
     * Ignores the helper passed in and installs a content-description helper built around this
     * component's own accessibility state.
     */
    @Override
    public void setAccessibilityHelper(CardSession accessibilityHelper) {
        AccessibilityState defaultAccessibilityState = new AccessibilityState(this);
        super.setAccessibilityHelper(new ContentDescriptionAccessibility(defaultAccessibilityState));
    }

    /**
     * The container, not the text view, is the view exposed to callers.
     */
    @Override
    public View getView() {
        return container;
    }

    /**
     * Order: superclass binding first, then the text view joins the container, then attributes are
     * applied. Each call adds textView again, and Android's addView throws IllegalStateException
     * for a view that already has a parent, so this must run once per controller.
     */
    @Override
    public void bindContext(AppSession context) {
        super.bindContext(context);
        container.addView(textView);
        bindAttributes();
    }
}
