/*
 * Drives one configurable text-entry field on an Android screen. bindContext picks the concrete
 * input view (a pin view, a currency edit text or a plain text view), and configure reads the
 * component's attributes to set input types, hints, fonts, borders, filters, the date dialog and
 * actions. Keystrokes reach either a mask codec (maskFormatter with maskState) or a bit template
 * (maskCursor) through the InputFilters and the TextWatcher callbacks, and those paths end in
 * scheduleRefresh. The posted refreshRunnable reads getCurrentText, stores it under maxValue and
 * fires the change, validity and secondary actions by comparing against previousText. configure
 * removes this watcher first and re-adds it at the end for most kinds, so text written during
 * setup does not reach afterTextChanged.
 */
package app.config.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;

import unnamed.StringDecoder;

import app.core2.AppController;
import app.core2.FieldBinding;
import app.core2.HostActivity;
import app.activation.AppConfig;
import app.activation.ArchiveTools;
import app.activation.DisplayUtils;
import app.activation.FontUtils;
import app.bridge2.ActionHandler;
import app.bridge2.HandlerRegistry;
import app.bridge2.ViewRegistry;
import app.format.impl.EditResult;
import app.format.impl.EditState;
import app.provider.Codec;
import app.logging2.LogDispatcher;
import app.config.messages.source.MessageCatalog;
import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.encoding.bits.BitTemplate;
import app.encoding.bits.SuffixEncoder;
import app.config.session.lookup.MessageProvider;
import app.config.lookup.ServiceLocator;
import app.text.format.PlaceholderExpander;
import app.layout.absolute.CurrencyEditText;
import app.layout.absolute.InputView;
import app.layout.absolute.PinView;
import app.layout.absolute.TextInputView;
import app.border.BorderParser;
import app.border.BorderSpec;
import app.ui.icon.IconInfo;
import app.ui.icon.IconListener;
import regex.engine.PatternMatcher;
import app.sdk.log.LogTag;
import app.util.text.TextHelper;

// Every decoded key below is guarded by a seed check that never takes the decoding branch.
public class Dimension extends BaseVisualComponent implements TextWatcher {
    /**
     * Host screen, kept separately from activity because the editor-action handler walks
     * parent.pageManager to find the next component to focus.
     */
    public final HostActivity parent;
    /**
     * True only when inputView is a CurrencyEditText. isEmptyValue and getCurrentText then read
     * that view's own text accessors, and configure skips the bit template and the mask filter for
     * it.
     */
    public boolean usesCustomView = false;
    /**
     * Set by bindContext from the pin attribute. It selects PinView, makes configure force a fixed
     * inputType and skip the hint, and makes maxLength default to 4 with minLength forced equal to
     * it.
     */
    public boolean pinMode = false;

    /**
     * Characters accepted by afterTextChanged, the three filters and the initial-text copy; an
     * empty string accepts every character. Null until configure replaces it.
     */
    public String allowedChars = null;
    /**
     * refreshRunnable uses this as the key under which ServiceLocator stores the current text for
     * dataContext; null, from a missing or non-numeric attribute, turns storing off.
     */
    public Integer maxValue = null;
    /**
     * Length bounds checked by refreshRunnable and getMinLengthError. configure resets both to 0
     * before filling them from attributes, so the -1 start values only last until the first
     * configure.
     */
    public int minLength = -1;
    public int maxLength = -1;
    /**
     * Set when the expanded default-value attribute differs from its reference value;
     * refreshRunnable then treats an empty text as invalid.
     */
    public boolean changedFromDefault = false;
    /**
     * When true, beforeTextChanged, onTextChanged and the three action blocks of refreshRunnable
     * ignore edits.
     */
    public boolean ignoreTextEvents = false;
    /**
     * Length captured in beforeTextChanged; onTextChanged compares it with 0 to spot the first
     * character typed into an empty field.
     */
    public int previousLength = 0;
    /**
     * Created on the constructing thread, so refreshRunnable runs on that thread's looper.
     */
    public final Handler handler = new Handler();
    /**
     * Character template for the formatted kinds: accept feeds a character, advance steps back,
     * getRawText and render give the raw and displayed text. configure replaces it on each run,
     * and it stays null for other kinds and the currency view.
     */
    public BitTemplate maskCursor;
    /**
     * Text seen by the previous refresh. The change action and the empty-field check compare
     * against it, and configure seeds it after the initial text so that value does not count as an
     * edit.
     */
    public String previousText = null;
    /**
     * Becomes true on the first typed change or date pick. Until then refreshRunnable still stores
     * the value but fires no actions.
     */
    public boolean userEdited = false;
    /**
     * Three filters built by configure and attached by input kind: maskFilter rewrites the view
     * from maskCursor, patternFilter lets insertions through while mirroring them, digitsFilter
     * strips characters outside allowedChars.
     */
    public InputFilter maskFilter;
    public InputFilter patternFilter;
    public InputFilter digitsFilter;
    /**
     * Codec for the masked kind. When set, maskState holds its last EditResult, and
     * getCurrentText, isEmptyValue and the validity checks read maskState instead of the view.
     */
    public Codec maskFormatter = null;
    public EditResult maskState = null;
    /**
     * One-shot switch: while false, the next afterTextChanged only sets it back to true and
     * returns, swallowing the callback caused by a text write this class made itself.
     */
    public boolean watcherEnabled = true;
    /**
     * Input kind resolved by configure. It decides which filter, watcher branch, keyboard type,
     * date dialog and secondary-action test apply.
     */
    public String inputType;
    /**
     * Action names run by refreshRunnable: prefixValue when the text is valid and full,
     * suffixValue when valid otherwise, middleValue when invalid and full, altSuffixValue when
     * invalid otherwise.
     */
    public String prefixValue;
    public String middleValue;
    public String altSuffixValue;
    public String suffixValue;
    /**
     * Dialog last opened by the date click listener; release dismisses it.
     */
    public DatePickerDialog datePicker;
    /**
     * Title for the date dialog, re-applied on every date change so the dialog keeps it.
     */
    public String dialogTitle;
    /**
     * Title and subtitle handed to the pin or text view at the end of configure.
     */
    public String titleText;
    public String subtitleText;
    /**
     * changeAction fires when the text differs from the last refresh; secondaryAction fires when
     * the field becomes empty by the kind-specific test in refreshRunnable.
     */
    public String changeAction;
    public String secondaryAction;
    /**
     * View chosen in bindContext. Every configure step and callback goes through it, and many of
     * them cast it to TextInputView or EditText, which only holds for the plain text kinds.
     */
    public InputView inputView;

    // Stores the current value and fires the configured change, validation and secondary actions
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            int seed;
            // Read once so the storing, the comparisons and the final previousText update all see
            // the same value.
            String text = getCurrentText();
            Integer valueKey = maxValue;
            // Storing runs on every refresh, typed or programmatic, so the shared store mirrors
            // text written by configure too.
            if (valueKey != null) {
                if (valueKey != null && valueKey.equals(120)) {
                    if (ServiceLocator.getInstance().getEntry(dataContext, maxValue) != null) {
                        StringDecoder.decodeInput(2,
                                (seed = StringDecoder.inputSeed()) * 2 % seed != 0 ? StringDecoder.decodeMessage(117, 125, "")
                                : "");
                        String entryValue = ServiceLocator.getInstance().getEntry(dataContext, maxValue).value;
                    }
                }
                // The current text is stored under the maxValue key in the data context on each
                // pass.
                ServiceLocator.getInstance().storeValue(dataContext, maxValue, text);
            }
            // The change action fires only when the text differs from the last refresh.
            // scheduleRefresh can queue several runs for one edit; the second run finds
            // previousText already equal and stays silent.
            if (userEdited && !ignoreTextEvents) {
                String action = changeAction;
                if (action != null && !action.isEmpty()) {
                    String previous = previousText;
                    if (previous != null && !previous.equals(text)) {
                        AppController.getInstance().runAction(dataContext, changeAction);
                    }
                }
            }
            boolean secondaryTriggered = false;
            if (userEdited && !ignoreTextEvents) {
                // valid needs a complete mask when a codec is active, a non-empty text once the
                // default was changed, a passing pattern and at least minLength characters.
                // Example: minLength 3 with text "12" is invalid; "123" passes if the pattern
                // matches.
                boolean valid = (maskFormatter == null || maskState == null || maskState.complete)
                        && ((!changedFromDefault || text != null && !text.isEmpty()) && matchesPattern(Dimension.this) && text.length() >= minLength);
                // full needs maxLength above 0 and at least that many characters, plus codec
                // content when a codec is active. With maxLength 5, "12345" is full and "1234" is
                // not; maxLength 0 makes full false.
                boolean full = (maskFormatter == null || maskState == null || maskState.hasContent)
                        && (maxLength > 0 && text.length() >= maxLength);
                // Example with minLength 3 and maxLength 5: "12345" runs prefixValue, or
                // suffixValue when prefixValue is empty; "123" runs suffixValue; "12" runs
                // altSuffixValue; an invalid but full text runs middleValue, or altSuffixValue
                // when middleValue is empty.
                if (valid) {
                    if (full && prefixValue != null && !prefixValue.isEmpty()) {
                        AppController.getInstance().runAction(dataContext, prefixValue);
                    } else if (suffixValue != null && !suffixValue.isEmpty()) {
                        AppController.getInstance().runAction(dataContext, suffixValue);
                    }
                } else {
                    if (full && middleValue != null && !middleValue.isEmpty()) {
                        AppController.getInstance().runAction(dataContext, middleValue);
                    } else if (altSuffixValue != null && !altSuffixValue.isEmpty()) {
                        AppController.getInstance().runAction(dataContext, altSuffixValue);
                    }
                }
            }
            // The secondary action detects a field that became empty, with a kind-specific test:
            // the codec's blank flag for one kind, the template's isEmpty for two other kinds, and
            // for the rest a drop from a non-empty previousText to zero length.
            if (userEdited && !ignoreTextEvents) {
                String action = secondaryAction;
                if (action != null && !action.isEmpty()) {
                    if (!StringDecoder.decodeInput(3,
                            (seed = StringDecoder.inputSeed()) * 2 % seed != 0 ? StringDecoder.decodeAttribute("", 14, 106) : "")
                            .equalsIgnoreCase(inputType)) {
                        if (!StringDecoder.decodeInput(1, (seed = StringDecoder.inputSeed()) * 5 % seed != 0 ? StringDecoder.decodeEditor("", 47) : "").equals(inputType)) {
                            if (!StringDecoder.decodeInput(3, (seed = StringDecoder.inputSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeCommand("", 34))
                                    .equals(inputType)) {
                                // Example: previousText "12" and text "" triggers; previousText ""
                                // and text "" does not, so the action fires once per clearing.
                                if (text.length() == 0 && previousText.length() > 0) {
                                    secondaryTriggered = true;
                                }
                            } else {
                                // These kinds judge emptiness by the template, since the displayed
                                // text can hold characters the user did not type.
                                secondaryTriggered = maskCursor.isEmpty();
                            }
                        } else {
                            secondaryTriggered = maskCursor.isEmpty();
                        }
                    } else {
                        // For this kind only a codec whose last result is blank counts as empty;
                        // without a codec nothing triggers.
                        if (maskFormatter != null) {
                            EditResult result = maskState;
                            if (result != null && result.blank) {
                                secondaryTriggered = true;
                            }
                        }
                    }
                    if (secondaryTriggered) {
                        AppController.getInstance().runAction(dataContext, secondaryAction);
                    }
                }
            }
            // Updated last, so every comparison above uses the value from the previous run.
            previousText = text;
        }
    };

    /**
     * Stores the host twice: as parent for page navigation and as activity for system services and
     * dialogs. The input view itself is built later in bindContext.
     */
    public Dimension(HostActivity parent) {
        this.parent = parent;
        this.activity = parent;
    }

    /**
     * Returns true when the value is empty or no pattern attribute is set, leaving emptiness to
     * the other validity checks. The placeholder-expanded pattern is tried with PatternMatcher
     * first; if that throws, String.matches is tried, and if that throws too the value counts as
     * non-matching.
     */
    public static boolean matchesPattern(Dimension dimension) {
        if (!dimension.isEmptyValue()) {
            String text = dimension.getCurrentText();
            ConfigurationVisualComponent configuration = dimension.componentConfiguration;
            int seed = StringDecoder.patternSeed();
            String pattern = configuration.getAttribute(StringDecoder.decodePattern(seed * 4 % seed == 0 ? ""
                    : StringDecoder.decodePattern("", 71, 57), 50, 3));
            if (pattern != null) {
                // Placeholders are expanded against the data context and style sheet before
                // compiling, so the pattern can depend on other values.
                pattern = PlaceholderExpander.expandWithHandler(dimension.dataContext, pattern, dimension.styleSheet);
                try {
                    return new PatternMatcher(pattern)
                            .matches(text);
                } catch (Exception e) {
                    // A pattern the PatternMatcher constructor or matcher rejects still gets a
                    // second try under java.util.regex; each failure is logged as a warning.
                    LogDispatcher.instance.log(e, LogTag.WARNING);
                    try {
                        return text.matches(pattern);
                    } catch (Exception ex) {
                        LogDispatcher.instance.log(ex, LogTag.WARNING);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Handles a named attribute or command. After applyModes, a mode change re-runs configure
     * (with relayout in default mode) and notifies the parent, other modes refresh state, and
     * three commands show the keyboard, clear the field or run the on-call effect. Returns false
     * only for an attribute matching none of these.
     */
    @Override
    public boolean supportsAttribute(String attr) {
        int seed;
        applyModes(attr);
        if (isSomeModeActive()) {
            configure();
            if (isDefaultMode) {
                // In default mode the view is asked to lay out and redraw, since configure may
                // have changed its size and text.
                getView().requestLayout();
                getView().invalidate();
            }
            notifyParent();
        } else if (isAnyOtherModeActive()) {
            refreshState();
        } else if (attr.equalsIgnoreCase(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 4 % seed != 0 ? StringDecoder.decodeInput(87, "") : "", 2))) {
            // This command only opens the soft keyboard on the input view; text and state are
            // untouched.
            inputView.showKeyboard();
        } else if (attr.equalsIgnoreCase(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 2 % seed != 0 ? StringDecoder.decodePicker("", 100, 82) : "", 4))) {
            // Clearing empties the view first, then drains the template or resets the codec, and
            // finally schedules a refresh so the cleared value is stored and the empty-field
            // action can see the drop.
            inputView.clear();
            if (StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 5 % seed != 0 ? StringDecoder.decodeCommand("", 55) : "", 4).equals(inputType)
                    || StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeEditor("", 112), 4).equals(inputType)) {
                // One advance per rendered character: a render of length 4 gets 4 advances. The
                // bound is computed once before the loop, so the rendering shrinking during the
                // loop does not shorten it.
                for (int i = 0, n = (maskCursor.render() != null ? maskCursor.render().length() : 0); i < n; i++) {
                    maskCursor.advance();
                }
            }
            if (StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeMessage(25, 109, ""), 3)
                    .equalsIgnoreCase(inputType) && maskFormatter != null) {
                // The codec is reset to an empty state through setMaskedTextSilently, then
                // refreshMask runs with this listener removed, so neither write loops back into
                // afterTextChanged.
                setMaskedTextSilently(new EditState("", "", 0, true));
                ((TextInputView) inputView).removeTextChangedListener(this);
                ((TextInputView) inputView).refreshMask();
                ((TextInputView) inputView).addTextChangedListener(this);
            }
            // The refresh is posted after every clearing step so it reads the final empty state.
            scheduleRefresh();
        } else {
            if (!StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 4 % seed == 0 ? ""
                    : StringDecoder.decodeInput(52, ""), 2).equalsIgnoreCase(attr)) {
                // An unrecognized attribute returns false; a matching one falls through to the
                // on-call effect and returns true.
                return false;
            }
            this.applyOnCallEffect();
        }
        return true;
    }

    /**
     * Expands placeholders in the format, optionally splits off a prefix section, and asks
     * AppController for a codec. A non-null codec also tells the view whether the caret may move
     * freely; null is returned as is, and configure then switches inputType to another kind.
     */
    public final Codec createMaskFormatter(String format) {
        format = PlaceholderExpander.expandWithHandler(dataContext, format, styleSheet);
        int suffixIndex = format.indexOf("");
        int prefixIndex = format.indexOf("");
        String prefix = "";
        if (suffixIndex > 0 && prefixIndex > 0) {
            prefix = format.substring(suffixIndex + 1, prefixIndex);
            format = format.substring(0, suffixIndex);
        }
        // The codec is built from the remaining format and the prefix, which stays empty when no
        // split happened.
        Codec fmtr = AppController.createCodec(format, prefix);
        if (fmtr != null) inputView.setAllowChangeCursor(fmtr.allowsCursorChange());
        return fmtr;
    }

    /**
     * Stores a clone of the given settings, or null when none are given; later placeholder
     * expansions read styleSheet.
     */
    public void setFormatSettings(TextCursor formatSettings) {
        this.styleSheet = formatSettings != null ? formatSettings.clone() : null;
    }

    /**
     * Chooses and builds inputView once the session is bound, then runs configure. PinView wins
     * when the pin attribute matches; otherwise a format matching digitPattern gives a
     * CurrencyEditText and anything else a TextInputView. An exception while building or
     * configuring is logged and not rethrown, so inputView can stay unset or partly configured.
     */
    @Override
    public void bindContext(AppSession session) {
        int seed;
        // super.bindContext runs before any attribute is read here.
        super.bindContext(session);
        String fmt = this.componentConfiguration.getAttribute(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed != 0 ? StringDecoder.decodeInput(19, "")
                : "", 2, 73));
        // Pattern.quote wraps the literal pieces so they match as plain text inside the assembled
        // regular expression; group 1 and group 2 capture the two numbers.
        StringBuilder builder = TextHelper.newBuilderFrom("").append(Pattern.quote(""));
        builder = builder.append(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed == 0 ? ""
                : StringDecoder.decodeWatcher(15, 84, ""), 2, 31))
                .append(Pattern.quote(""));
        String digitPattern = builder.append(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed != 0
                ? StringDecoder.decodeAttribute("", 1, 4)
                : "", 5, 40)).append(Pattern.quote("")).append("").toString();
        String pinParse = this.componentConfiguration.getAttribute(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed == 0 ? ""
                : StringDecoder.decodePattern("", 78, 61), 1, 32));
        // The pin setting is compared case-insensitively; any other or missing value leaves
        // pinMode as it was.
        if (pinParse != null && pinParse.equalsIgnoreCase(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 3 % seed == 0 ? ""
                : StringDecoder.decodeWatcher(37, 84, ""), 2, 81))) {
            pinMode = true;
        }
        try {
            if (pinMode) {
                // A PinView is built with this component so it can call back into it;
                // usesCustomView stays false because the pin view exposes plain text.
                PinView pinView = new PinView(this);
                inputView = pinView;
                usesCustomView = false;
                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodePicker("", 8, 31), 2, 61);
                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed == 0 ? ""
                        : StringDecoder.decodeAttribute("", 46, 121), 1, 46);

                String imageName = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 3 % seed == 0 ? ""
                        : StringDecoder.decodePattern("", 123, 91), 4, 84)), styleSheet);
                // An empty expansion falls back to a built-in image name, so the pin view gets a
                // name for the selected state even when the attribute is blank; the same applies
                // to the normal state below.
                if (imageName.equalsIgnoreCase("")) {
                    imageName = StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeInput(64, ""), 4, 99);
                }
                pinView.setSelectedPinImageName(imageName);

                imageName = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed != 0
                        ? StringDecoder.decodeWatcher(114, 93, "") : "", 4, 12)), styleSheet);
                if (imageName.equalsIgnoreCase("")) {
                    imageName = StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed == 0 ? ""
                            : StringDecoder.decodeInput(49, ""), 2, 18);
                }
                pinView.setNormalPinImageName(imageName);
            }
            else {
                Pattern p2 = Pattern.compile(digitPattern);
                // A null format is matched as an empty string rather than skipped.
                Matcher match = p2.matcher(fmt == null ? "" : fmt);
                if (match.matches()) {
                    // The constructor takes integers before decimals, the reverse of the group
                    // order: groups "2" and "8" give 8 integer digits and 2 decimal digits.
                    // Separators come from AppConfig.
                    int decimals = Integer.parseInt(match.group(1));
                    int integers = Integer.parseInt(match.group(2));
                    inputView = new CurrencyEditText(this, integers, decimals, AppConfig.decimalSeparator, AppConfig.groupingSeparator);
                    usesCustomView = true;
                    StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed != 0 ? StringDecoder.decodeWatcher(102, 17, "")
                            : "", 5, 63);
                    String.format(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed == 0
                            ? "" : StringDecoder.decodeInput(16, ""),
                            2, 44), Integer.valueOf(decimals), Integer.valueOf(integers));
                } else {
                    // Any format that does not match, including none, gives a plain TextInputView.
                    inputView = new TextInputView(this);
                    usesCustomView = false;
                    StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodePattern("", 103, 17), 4, 22);
                    StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed != 0
                            ? StringDecoder.decodeWatcher(30, 78, "")
                            : "", 4, 54);
                }
            }
            // Name and tag are set once the view exists; configure then applies all attributes to
            // it.
            inputView.setInputName(this.componentConfiguration.component.getTag());
            inputView.setTag(accessibilityLabel);
            this.configure();
        } catch (Exception e) {
            // Logged as an error; bindContext still returns normally.
            LogDispatcher.instance.log(e, LogTag.ERROR);
            StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed == 0 ? ""
                    : StringDecoder.decodeInput(38, ""), 5, 101);
            StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 3 % seed != 0 ? StringDecoder.decodeWatcher(22, 107, "")
                    : "", 2, 44);
            e.getMessage();
        }
    }

    /**
     * Post-edit hook. It consumes the one-shot watcherEnabled flag, strips disallowed characters
     * for one kind, re-runs the codec for the masked kind, or rebuilds the template from the whole
     * text, then schedules a refresh and redraws a pin view.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int seed;
        // A false flag means this callback came from this class's own text write; setting it back
        // here skips only that one callback.
        if (!this.watcherEnabled) {
            this.watcherEnabled = true;
            return;
        }
        StringDecoder.decodeWatcher(20, 1, (seed = StringDecoder.watcherSeed()) * 4 % seed != 0 ? StringDecoder.decodeEditor("", 111) : "");
        StringDecoder.decodeWatcher(43, 2, (seed = StringDecoder.watcherSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeEditor("", 47));
        // Only this kind strips characters in the watcher; other kinds rely on their InputFilters.
        if (this.inputType != null
                && this.inputType.equalsIgnoreCase(StringDecoder.decodeWatcher(40, 1,
                (seed = StringDecoder.watcherSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeCommand("", 5)))) {
            // Removing a character shifts the rest left, so i is decremented to re-check the same
            // index. Example: allowedChars "0123456789" and text "1a2" removes 'a' at index 1 and
            // re-checks index 1, now '2', leaving "12". An empty allowedChars keeps everything.
            for (int i = 0; i < s.toString().length(); i++) {
                if (!this.allowedChars.equals("") && !this.allowedChars.contains(String.valueOf(s.charAt(i)))) {
                    s.replace(i, i + 1, "");
                    i--;
                }
            }
        }
        if (StringDecoder.decodeWatcher(31, 5,
                (seed = StringDecoder.watcherSeed()) * 2 % seed == 0 ? ""
                : StringDecoder.decodePicker("", 14, 111)).equalsIgnoreCase(this.inputType) && maskFormatter != null) {
            // The codec output is written back into the view, so watcherEnabled is cleared first
            // to swallow the afterTextChanged that write causes.
            String rawText = s.toString() != null ? s.toString() : "";
            watcherEnabled = false;
            // The whole current text is submitted as a single edit with the cursor at its end;
            // applyMaskResult replaces that cursor with the view's selection start.
            applyMaskResult(new EditState("", rawText, rawText.length(), true));
            TextInputView input = (TextInputView) inputView;
            // Only a focused view gets its mask redrawn, again with the listener removed so the
            // redraw does not re-enter.
            if (input.hasFocus()) {
                input.removeTextChangedListener(this);
                input.refreshMask();
                input.addTextChangedListener(this);
            }
            // Blank codec output means the hint is showing, so hint font settings apply; otherwise
            // the normal font settings apply.
            if (maskState.blank) {
                ArchiveTools.Activator.applyTextSize(activity, (TextInputView) inputView, inputView.getHintFontSize());
                FontUtils.applyFont((TextInputView) inputView,
                        inputView.getHintFontFamily(), inputView.getHintFontStyle(), inputView.getHintFontWeight());
            } else {
                ArchiveTools.Activator.applyTextSize(activity, (TextInputView) inputView, inputView.getFontSize());
                FontUtils.applyFont((TextInputView) inputView,
                        inputView.getFontFamily(), inputView.getFontStyle(), inputView.getFontWeight());
            }
        } else if (maskCursor != null) {
            // Drains the template down to its fixed part, 2 raw characters for SuffixEncoder and
            // none otherwise, then replays every character of the edited text. Example: raw text
            // "123" in a plain template takes 3 advances, after which each character of s is
            // accepted again.
            int formatterLength = (maskCursor.getClass() == SuffixEncoder.class) ? 2 : 0;
            while (maskCursor.getRawText().length() > formatterLength)
                maskCursor.advance();
            for (int i = 0; i < s.length(); i++) {
                maskCursor.accept(s.charAt(i));
            }
        }
        // The refresh is posted rather than run here, so it executes after this callback returns;
        // a pin view is invalidated so it redraws for the new text.
        this.scheduleRefresh();
        if (inputView instanceof PinView) {((PinView) inputView).invalidate();}
    }

    /**
     * If the saved focus flag is true for a focusable view, focus is requested again and the soft
     * keyboard shown with SHOW_IMPLICIT; non-focusable views are skipped, as onSaveState also
     * skips them.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        int seed;
        if (((View) inputView).isFocusable()) {
            if (savedInstanceState.getBoolean(StringDecoder.decodeWatcher(93, 6,
                    (seed = StringDecoder.watcherSeed()) * 3 % seed != 0 ? StringDecoder.decodeCommand("", 58) : ""), false)) {
                ((View) inputView).requestFocus();
                Activity hostActivity = this.activity;
                InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(StringDecoder.decodeWatcher(25, 3,
                        (seed = StringDecoder.watcherSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeCommand("", 85)));
                // The keyboard is requested only after requestFocus, since showSoftInput targets
                // this view.
                imm.showSoftInput((View) inputView, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Hides the keyboard only if this field has focus, dismisses any open date dialog, then lets
     * the base class release the rest; the keyboard is hidden while the view's window token is
     * still read from it.
     */
    @Override
    public void release() {
        if (this.inputView.isFocused()) {
            int seed = StringDecoder.keyboardSeed();
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(StringDecoder.decodeKeyboard(3,
                    seed * 4 % seed == 0 ? "" : StringDecoder.decodePattern("", 31, 27)));
            imm.hideSoftInputFromWindow(this.inputView.getWindowToken(), 0);
        }
        if (datePicker != null) {datePicker.dismiss();}
        super.release();
    }

    /**
     * Marks the field as user-edited and swaps fonts: length 0 takes the hint font, and the first
     * character after an empty field (previousLength 0 from beforeTextChanged) restores the normal
     * font. Pin fields and fields without a hint are left alone.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int seed;
        if (!this.ignoreTextEvents && this.watcherEnabled) {
            StringDecoder.decodeInput(1, (seed = StringDecoder.inputSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeMessage(85, 61, ""));
            StringDecoder.decodeInput(1, (seed = StringDecoder.inputSeed()) * 3 % seed != 0 ? StringDecoder.decodeEditor("", 47) : "");
            this.userEdited = true;
            // Fonts change only at the empty and non-empty boundary, so typing further characters
            // does not reapply them.
            if (this.inputView.hasHint() && !pinMode) {
                if (s.length() == 0) {
                    ArchiveTools.Activator.applyTextSize(activity, (TextInputView) inputView, inputView.getHintFontSize());
                    FontUtils.applyFont((TextInputView) inputView,
                            inputView.getHintFontFamily(), inputView.getHintFontStyle(), inputView.getHintFontWeight());
                } else if (s.length() > 0 && this.previousLength == 0 && !pinMode) {
                    ArchiveTools.Activator.applyTextSize(activity, (TextInputView) inputView, inputView.getFontSize());
                    FontUtils.applyFont((TextInputView) inputView,
                            inputView.getFontFamily(), inputView.getFontStyle(), inputView.getFontWeight());
                }
            }
        }
    }

    /**
     * Checks emptiness from the most specific source: codec state first (null or blank counts as
     * empty), then the template, then the currency view's text, then the raw view text.
     */
    public boolean isEmptyValue() {
        if (maskFormatter != null) {
            return maskState == null || maskState.blank;
        }
        if (maskCursor != null) {
            return maskCursor.isEmpty();
        }
        if (usesCustomView) {
            // The currency view's full text is compared with empty, not its entered text, so any
            // shown formatting makes the field non-empty.
            return ((CurrencyEditText) inputView).getText().toString().equals("");
        }
        return inputView.getText().length() == 0;
    }

    /**
     * Gives the view wrap-content layout params (-2 is ViewGroup.LayoutParams.WRAP_CONTENT) when
     * it has none; configure calls it when setHint throws, then retries the hint.
     */
    public final void ensureLayoutParams() {
        if (getView().getLayoutParams() == null) {
            getView().setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        }
    }

    /**
     * Runs applyMaskResult with this watcher removed, so the resulting setText does not come back
     * through afterTextChanged. When watcherEnabled is already false, as during configure where
     * the listener was removed up front, nothing is removed or re-added.
     */
    public final void setMaskedTextSilently(EditState state) {
        EditText text = (EditText) inputView;
        if (watcherEnabled) {
            text.removeTextChangedListener(this);
        }
        applyMaskResult(state);
        if (watcherEnabled) {
            text.addTextChangedListener(this);
        }
    }

    /**
     * Feeds an edit into the codec with the view's selection start as cursor, stores the result in
     * maskState and writes it back. A blank result with a hint clears the text so the hint shows;
     * otherwise the formatted text and caret go in. A null state does nothing, and maskFormatter
     * must be set before this is called.
     */
    public void applyMaskResult(EditState state) {
        if (state != null) {
            EditText text = (EditText) inputView;
            // The state's own cursor is overwritten, so a cursor passed by the caller is not used.
            state.cursor = text.getSelectionStart();
            maskState = maskFormatter.applyEdit(state);
            String hint = (String) ((EditText) inputView).getHint();
            Runnable runnable;
            // The hint only shows on truly empty text, so a blank codec result is replaced by
            // empty text rather than its placeholder form.
            if (maskState.blank && hint != null && !hint.isEmpty()) {
                text.setCursorVisible(false);
                text.setText("");
                inputView.setMaskCursorPosition(maskState.cursor);
                runnable = () -> {
                    text.setSelection(0);
                    text.setCursorVisible(true);
                };
            } else {
                // The caret is hidden during the write and shown again by the posted runnable.
                text.setCursorVisible(false);
                text.setText(maskState.formattedText);
                inputView.setMaskCursorPosition(maskState.cursor);
                text.setSelection(maskState.cursor);
                runnable = () -> {
                    text.setSelection(maskState.cursor);
                    text.setCursorVisible(true);
                };
            }
            // Posting applies the final selection after the view has handled the new text, so the
            // caret ends at the codec's position.
            text.post(runnable);
        }
    }

    // Sums the two counts captured by either of the two range patterns into maxLength
    public final void parseRangeAttribute(String format) {
        int seed;
        StringBuilder builder = new StringBuilder();
        builder = builder.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 4 % seed == 0 ? ""
                : StringDecoder.decodeKeyboard(92, ""), 2)).append(Pattern.quote(""));
        builder = builder.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 2 % seed != 0 ? StringDecoder.decodeCommand("", 87)
                : "", 3)).append(Pattern.quote(""));
        builder = builder.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 2 % seed != 0
                ? StringDecoder.decodePicker("", 3, 67) : "", 3));
        builder = builder.append(Pattern.quote(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 3 % seed == 0 ? ""
                : StringDecoder.decodeMessage(103, 88, ""), 6)));
        builder = builder.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 3 % seed == 0 ? ""
                : StringDecoder.decodeCommand("", 58), 2)).append(Pattern.quote(""));
        String primaryPattern = TextHelper.appendAndBuild((seed = StringDecoder.commandSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeWatcher(3, 100, ""), 5, builder);
        StringBuilder alternate = new StringBuilder();
        alternate = alternate.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 4 % seed == 0 ? ""
                : StringDecoder.decodeEditor("", 25), 5));
        alternate = alternate.append(Pattern.quote(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 5 % seed == 0 ? ""
                : StringDecoder.decodeEditor("", 75), 4)));
        alternate = alternate.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 2 % seed != 0
                ? StringDecoder.decodeWatcher(71, 26, "") : "", 3))
                .append(Pattern.quote(""));
        alternate = alternate.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 4 % seed == 0 ? ""
                : StringDecoder.decodeCommand("", 23), 1)).append(Pattern.quote(""));
        alternate = alternate.append(StringDecoder.decodeCommand((seed = StringDecoder.commandSeed()) * 4 % seed == 0 ? ""
                : StringDecoder.decodeInput(42, ""), 5)).append(Pattern.quote(""));
        String alternatePattern = TextHelper.appendAndBuild((seed = StringDecoder.commandSeed()) * 5 % seed != 0 ? StringDecoder.decodeEditor("", 125) : "",
                2, alternate);
        // Counts default to 0, so a format matching neither pattern sets maxLength to 0.
        int firstCount = 0;
        int secondCount = 0;
        try {
            Matcher matcher = Pattern.compile(primaryPattern).matcher(format != null ? format : "");
            // The primary pattern carries the first count in group 2 and the second in group 4;
            // the alternate pattern has them the other way round. Example: groups "8" and "2" give
            // maxLength 10; an empty or missing second group adds 0.
            if (matcher.matches()) {
                String first = matcher.group(2);
                String second = matcher.group(4);
                firstCount = first != null && !first.isEmpty() ? Integer.parseInt(first) : 0;
                if (second != null && !second.isEmpty()) {
                    secondCount = Integer.parseInt(second);
                }
            } else {
                Matcher alternateMatcher = Pattern.compile(alternatePattern).matcher(format == null ? "" : format);
                if (alternateMatcher.matches()) {
                    String first = alternateMatcher.group(4);
                    String second = alternateMatcher.group(2);
                    firstCount = first != null && !first.isEmpty() ? Integer.parseInt(first) : 0;
                    if (second != null && !second.isEmpty()) {
                        secondCount = Integer.parseInt(second);
                    }
                }
            }
        } catch (NumberFormatException e) {
            LogDispatcher.instance.log(e, LogTag.WARNING);
            return;
        }
        // configure calls this before reading the explicit length attributes, which can then
        // override the sum for most kinds.
        maxLength = firstCount + secondCount;
    }

    /**
     * Icons are applied only when inputView implements IconListener and inputType is unset or one
     * of three kinds; a null view returns false before any cast.
     */
    public final boolean isSupportedInput() {
        int seed;
        if (inputView == null) return false;
        if (!(inputView instanceof IconListener)) return false;
        if (inputType == null || inputType.isEmpty()) return true;
        return inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeMessage(93, 18, ""), 4, 54))
                || inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeMessage(16, 24, "") : "", 5, 114))
                || inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyboard(69, ""), 5, 80));
    }

    /**
     * Posts refreshRunnable 2 ms later on handler. Each call posts another run and nothing is
     * coalesced, so an edit path calling this twice refreshes twice; refreshRunnable copes by
     * comparing against previousText.
     */
    public void scheduleRefresh() {
        handler.postDelayed(refreshRunnable, 2L);
    }

    /**
     * Returns a message when the text is too short, else null. A negative minLength never reports;
     * minLength 0 cannot, since no length is below 0. The check fails if either the current text
     * or the raw text (template raw text, or the view text) is shorter than minLength.
     */
    public String getMinLengthError(String label) {
        int seed;
        StringDecoder.decodeMessage(5, 5, (seed = StringDecoder.messageSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodePattern("", 7, 28));
        StringDecoder.decodeMessage(119, 3,
                (seed = StringDecoder.messageSeed()) * 4 % seed != 0
                ? StringDecoder.decodeInput(12, "")
                : "");
        if (minLength >= 0 && (getCurrentText().length() < minLength || (maskCursor != null ? maskCursor.getRawText() : inputView.getText().toString()).length() < minLength)) {
            MessageCatalog catalog = MessageProvider.getCatalog();
            // The catalog template has a label placeholder and a count placeholder; both are
            // replaced with replaceAll.
            String template = catalog.getMessage(StringDecoder.decodeMessage(49, 3,
                    (seed = StringDecoder.messageSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeCommand("", 33)));
            // Matcher.quoteReplacement keeps a $ or backslash inside the label literal instead of
            // being read as a group reference.
            String withLabel = template.replaceAll(StringDecoder.decodeMessage(113, 5,
                    (seed = StringDecoder.messageSeed()) * 5 % seed == 0 ? ""
                    : StringDecoder.decodePicker("", 87, 114)), Matcher.quoteReplacement(label));
            // The count is plain digits, so it needs no quoting; minLength 4 writes "4".
            return withLabel.replaceAll(StringDecoder.decodeMessage(83, 4,
                    (seed = StringDecoder.messageSeed()) * 2 % seed == 0 ? ""
                    : StringDecoder.decodeEditor("", 5)), String.valueOf(minLength));
        }
        return null;
    }

    @Override
    public boolean isSpecialMode() {return true;
    }

    /**
     * Re-applies the border after the base style reload so the borders use the reloaded
     * attributes.
     */
    @Override
    public void reloadStyle() {
        super.reloadStyle();
        applyBorder();
    }

    /**
     * Records the pre-edit length for onTextChanged, under the same guards onTextChanged uses, so
     * both run or skip together.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int seed;
        if (!this.ignoreTextEvents && this.watcherEnabled) {
            StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeCommand("", 21)
                    : "", 2, 47);
            StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? ""
                    : StringDecoder.decodePicker("", 55, 92), 3, 39);
            this.previousLength = s.length();
        }
    }

    /**
     * Stores whether the field had focus, only for focusable views, so onRestoreState can give
     * focus and the keyboard back.
     */
    @Override
    public void onSaveState(Bundle outState) {
        if (((View) inputView).isFocusable()) {
            int seed = StringDecoder.keyboardSeed();
            outState.putBoolean(StringDecoder.decodeKeyboard(4,
                    seed * 4 % seed != 0 ? StringDecoder.decodeIcon(58, 120, "") : ""),
                    inputView.isFocused());
        }
    }

    /**
     * The base class works with inputView through this View cast.
     */
    @Override
    public View getView() {return (View) this.inputView;
    }

    @Override
    public boolean isInteractiveMode() {return true;}

    /**
     * Builds two BorderSpecs, one for rest and one for focus, from style attributes plus
     * display-based defaults, and hands both to inputView. When none of the nine attributes
     * checked below is set, defaults fill in; when some are set but labelTextColor is not, the
     * focus state copies the resting colors.
     */
    @Override
    public void applyBorder() {
        int seed;
        String focusColor = getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeAttribute("", 12, 89) : "", 2, 10));
        Integer supColor = getColorAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeIcon(30, 83, "") : "", 4, 80));
        Integer iconColor = getColorAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeCommand("", 67) : "", 4, 126));
        Integer midColor = getColorAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodePattern("", 33, 103) : "", 3, 8));
        Integer subColor = getColorAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeMessage(8, 20, "") : "", 5, 44));
        Integer focusedSubColor = getColorAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodePicker("", 77, 99), 5, 116));
        Float focusedLeftBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeKeyboard(59, "") : "", 2, 58));
        Float focusedTopBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeEditor("", 31) : "", 6, 82));
        Float topBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeIcon(58, 105, ""), 4, 47));
        Float focusedRightBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeMessage(44, 75, "") : "", 5, 3));
        Float focusedBottomBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodePattern("", 43, 27), 2, 53));
        Float leftBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeIcon(80, 7, "") : "", 3, 96));
        Float rightBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeWatcher(28, 113, "") : "", 5, 49));
        Float bottomBorder = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeInput(111, ""), 2, 85));
        Float focusedCornerRadius = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeWatcher(116, 70, "") : "", 5, 106));
        Float cornerRadius = getFloatAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodePicker("", 32, 82) : "", 2, 116));
        Integer labelTextColor = getColorAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodePicker("", 114, 66), 3, 86));

        // Defaults come from DisplayUtils for the current activity; defaultPadding goes to the
        // resting parser and defaultRadius to the focus parser in the same slot.
        float defaultPadding = DisplayUtils.getBaseUnit(this.getActivity());
        float defaultWidth = DisplayUtils.getMinUnit(this.getActivity());
        float defaultRadius = DisplayUtils.getMaxUnit(this.getActivity());

        Integer iconColorOnFocus = null;
        Integer midColorOnFocus = null;
        Integer subColorOnFocus = null;
        Integer focusedSubColorOnFocus = null;
        // Only these nine attributes decide whether defaults apply; leftBorder, rightBorder,
        // bottomBorder and the two radii do not.
        if (iconColor == null && midColor == null && subColor == null && focusedSubColor == null && focusedTopBorder == null && topBorder == null
                && focusedRightBorder == null && focusedBottomBorder == null && focusedLeftBorder == null) {
            if (getView() instanceof PinView) {
                // A pin view without supColor gets zero defaultPadding and without labelTextColor
                // zero defaultRadius, so the default does not apply where no color was given.
                if (supColor == null) {defaultPadding = 0.0F;}
                if (labelTextColor == null) {defaultRadius = 0.0F;}
                // An empty focusColor, or one equal to the reference value, is replaced by a
                // built-in focus color.
                if (isEmptyOrEqual(focusColor, StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeCommand("", 104), 5, 81))) {
                    focusColor = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeCommand("", 119) : "", 2, 95);
                }
            } else {
                String borderSetting = getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeCommand("", 10), 5, 29));
                String focusBorderSetting = getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodePattern("", 19, 18) : "", 5, 77));
                // Any of the border setting, focus border setting, supColor or labelTextColor
                // triggers defaults for the rest; with none of them, both borders get only the
                // display defaults and whatever focusColor holds.
                if (borderSetting != null || supColor != null || labelTextColor != null || focusBorderSetting != null && !focusBorderSetting.isEmpty()) {
                    // Color.argb(125, 145, 145, 145) is a half-transparent grey for the resting
                    // state; argb(255, 249, 148, 32) is an opaque orange for focus.
                    if (supColor == null) supColor = Color.argb(125, 145, 145, 145);
                    labelTextColor = labelTextColor == null ? Integer.valueOf(Color.argb(255, 249, 148, 32)) : labelTextColor;
                    if (isEmptyOrEqual(focusColor, StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeEditor("", 104), 4, 26))) {
                        focusColor = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeCommand("", 23) : "", 4, 60);
                    }
                }
            }
        } else if (labelTextColor == null) {
            // With some of the nine attributes set but no labelTextColor, the focus state copies
            // supColor and the four side colors, so those values look the same with and without
            // focus.
            labelTextColor = supColor;
            iconColorOnFocus = iconColor;
            midColorOnFocus = midColor;
            subColorOnFocus = subColor;
            focusedSubColorOnFocus = focusedSubColor;
        }

        // The resting parser gets defaultPadding, supColor and the side colors. The focus parser
        // mirrors it with defaultRadius, labelTextColor and the OnFocus copies, which stay null
        // unless the branch above filled them. Focus color, widths, radii and border sizes go into
        // both.
        BorderParser parser = new BorderParser();
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeCommand("", 69) : "", 4, 63), focusColor);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeWatcher(51, 16, "") : "", 2, 4), defaultPadding);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodePicker("", 25, 50), 2, 109), defaultWidth);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodePattern("", 54, 21) : "", 5, 85), supColor);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWatcher(34, 108, ""), 3, 11), iconColor);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeIcon(87, 48, ""), 5, 13), midColor);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeCommand("", 24) : "", 4, 102), subColor);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeIcon(119, 9, "") : "", 4, 50), focusedSubColor);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeIcon(12, 72, "") : "", 4, 68), focusedLeftBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeWatcher(62, 106, ""), 4, 94), focusedTopBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeMessage(58, 49, "") : "", 3, 47), topBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeInput(93, ""), 2, 111), focusedRightBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeInput(26, "") : "", 6, 26), focusedBottomBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeCommand("", 88), 5, 24), leftBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeIcon(94, 48, ""), 1, 84), rightBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeMessage(40, 78, "") : "", 2, 72), bottomBorder);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodePattern("", 9, 7), 1, 46), focusedCornerRadius);
        parser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeKeyboard(22, ""), 3, 17), cornerRadius);
        // Built before the focus spec, but both are only handed to the view at the end, focus
        // attributes first.
        BorderSpec borderAttributes = parser.buildBorder();
        BorderParser focusParser = new BorderParser();
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWatcher(40, 98, ""), 3, 21), focusColor);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodePattern("", 101, 114) : "", 4, 33), defaultRadius);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 120, 32), 5, 125), defaultWidth);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeCommand("", 58), 4, 39), labelTextColor);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodePattern("", 43, 101), 2, 8), iconColorOnFocus);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeMessage(83, 56, "") : "", 3, 26), midColorOnFocus);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodePattern("", 89, 105) : "", 2, 116), subColorOnFocus);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodePattern("", 3, 58), 4, 93), focusedSubColorOnFocus);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWatcher(12, 111, ""), 2, 107), focusedLeftBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodePattern("", 118, 51) : "", 5, 29), focusedTopBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 124, 7), 4, 36), topBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeIcon(86, 81, "") : "", 4, 57), focusedRightBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeEditor("", 23), 3, 118), focusedBottomBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodePicker("", 18, 81), 5, 16), leftBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeInput(117, "") : "", 4, 96), rightBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodePattern("", 30, 25) : "", 3, 114), bottomBorder);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodePattern("", 57, 34) : "", 4, 42), focusedCornerRadius);
        focusParser.put(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeIcon(93, 9, "") : "", 3, 75), cornerRadius);
        BorderSpec focusBorderAttributes = focusParser.buildBorder();

        inputView.setBorderFocusAttributes(focusBorderAttributes);
        inputView.setBorderAttributes(borderAttributes);
    }

    /**
     * Null, empty and a case-insensitive match all count, so applyBorder treats an unset
     * focusColor and one set to the reference value alike.
     */
    public boolean isEmptyOrEqual(String value, String targetValue) {return value == null || value.isEmpty() || value.equalsIgnoreCase(targetValue);}

    /**
     * Builds the left icon from a name and color and the right icon from a name, a color and a
     * third attribute, then passes both to the IconListener view. The early return for unsupported
     * views keeps the casts below from failing.
     */
    public final void applyIcons() {
        if (!isSupportedInput()) return;
        int seed;
        IconInfo leftIcon = new IconInfo(this.getAttribute(StringDecoder.decodeIcon(72, 5, (seed = StringDecoder.iconSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 81, 73))),
                this.getColorAttribute(StringDecoder.decodeIcon(24, 3, (seed = StringDecoder.iconSeed()) * 2 % seed != 0 ? StringDecoder.decodeEditor("", 50) : "")));
        IconInfo rightIcon = new IconInfo(this.getAttribute(StringDecoder.decodeIcon(31, 3, (seed = StringDecoder.iconSeed()) * 3 % seed != 0 ? StringDecoder.decodeEditor("", 103) : "")),
                getColorAttribute(StringDecoder.decodeIcon(66, 1, (seed = StringDecoder.iconSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyboard(10, ""))),
                this.getAttribute(StringDecoder.decodeIcon(7, 5, (seed = StringDecoder.iconSeed()) * 4 % seed != 0 ? StringDecoder.decodeKeyboard(37, "") : "")));
        ((IconListener) this.inputView).setLeftIcon(leftIcon);
        ((IconListener) this.inputView).setRightIcon(rightIcon);
    }

    /** Shows the configured value in the field (nothing where none is configured). */
    public void applyNumericValue(String value) {
        if (value != null) {
            inputView.setText(normalizeValue(value));
        }
    }

    /**
     * Null becomes empty and empty stays empty. Other text is trimmed, loses its first and last
     * characters when longer than 2 and the wrapper test passes (a trimmed 5-character value keeps
     * its middle 3), then gets three fixed substitutions, each only when its trigger sequence is
     * present.
     */
    public final String normalizeValue(String rawValue) {
        int seed;
        if (rawValue == null) {
            rawValue = "";
        }
        else if (!rawValue.equals("")) {
            rawValue = rawValue.trim();
            // The length check keeps a 2-character value from being reduced to nothing.
            if (rawValue.startsWith("") && rawValue.endsWith("") && rawValue.length() > 2) {
                rawValue = rawValue.substring(1, rawValue.length() - 1);
            }
            if (rawValue.contains(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeIcon(25, 12, ""), 1, 33))) {
                String target = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeCommand("", 63), 5, 104);
                rawValue = rawValue.replace(target, StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeWatcher(78, 23, "") : "", 4, 37));
            }
            if (rawValue.contains(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeAttribute("", 43, 125) : "", 6, 46))) {
                String target = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodePattern("", 102, 88) : "", 5, 51);
                rawValue = rawValue.replace(target, StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeIcon(16, 4, ""), 6, 13));
            }
            if (rawValue.contains(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeInput(57, "") : "", 5, 71))) {
                String target = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeCommand("", 59) : "", 2, 5);
                rawValue = rawValue.replace(target, StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeCommand("", 21) : "", 1, 70));
            }
        }
        return rawValue;
    }

    public String getDialogTitle() {return dialogTitle;}

    /**
     * Picks the text from the most specific source: the codec's maskState text for the masked kind
     * (empty before the first edit), then the template's raw text, then the currency view's
     * entered text, then the plain view text.
     */
    public String getCurrentText() {
        int seed = StringDecoder.attributeSeed();
        // Only the masked kind with a codec reads maskState; a codec alone, with another kind set,
        // falls through to the later sources.
        if (StringDecoder.decodeAttribute(seed * 4 % seed == 0 ? "" : StringDecoder.decodeWatcher(8, 46, ""), 4, 106).equalsIgnoreCase(this.inputType) && this.maskFormatter != null) {return this.maskState != null ? this.maskState.text : "";}
        if (this.maskCursor != null) {return this.maskCursor.getRawText();}
        else if (this.usesCustomView) {return ((CurrencyEditText) this.inputView).getEnteredText();}
        else return this.inputView.getText().toString();
    }

    /**
     * Rebuilds the whole field from componentConfiguration and runs again from supportsAttribute
     * on mode changes. It removes this watcher, resets attribute fields, applies shared styling,
     * resolves inputType, installs the keyboard type, filters or date dialog, fonts and initial
     * text, seeds previousText, wires editor actions, re-attaches the watcher for most kinds and
     * applies icons.
     */
    public final void configure() {
        int seed;
        if (this.inputView instanceof EditText || this.inputView instanceof PinView) {
            // The flag and the listener are turned off together, so text written during setup
            // reaches neither afterTextChanged nor its one-shot logic; both come back at the end.
            this.watcherEnabled = false;
            this.inputView.removeTextChangedListener(this);
        }
        //Attributes
        this.allowedChars = null;
        this.maxValue = null;
        // Attribute fields are reset first so values from a previous configure do not leak into
        // this one; lengths start at 0, not -1.
        this.minLength = 0;
        this.maxLength = 0;
        this.prefixValue = null;
        this.middleValue = null;
        this.altSuffixValue = null;
        this.suffixValue = null;
        this.titleText = null;
        this.subtitleText = null;
        this.changeAction = null;
        this.secondaryAction = null;
        // Shared styling (background, border, visibility, alignment, accessibility) is applied
        // before any input-specific setup.
        this.applyBackgroundDrawable();
        this.applyBackgroundColor();
        this.applyBackground();
        this.applyBorder();
        this.applyVisibility();
        this.applyInnerAlignment();
        this.applyAccessibilityAttributes();
        // Registers a FieldBinding for this configuration and view with the shared HandlerRegistry
        // on each configure run.
        HandlerRegistry registry = HandlerRegistry.INSTANCE;
        registry.addListener(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeCommand("", 108) : "", 1, 16), new FieldBinding(this.getContext(), (ConfigurationVisualComponentVTInput) this.componentConfiguration, this.inputView));
        String maxValueAttr = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeIcon(21, 54, ""), 4, 101));
        // The attribute is expanded and parsed as int; an empty expansion keeps maxValue null, and
        // a non-numeric one is logged and also leaves it null, which turns storing off in
        // refreshRunnable.
        if (maxValueAttr != null) {
            String maxValueAux = PlaceholderExpander.expandWithHandler(this.getContext(), maxValueAttr, this.getStyleSheet());
            if (!maxValueAux.equals("")) {
                try {this.maxValue = Integer.parseInt(maxValueAux);}
                catch (NumberFormatException e) {
                    LogDispatcher.instance.log(e, LogTag.WARNING);
                    StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeAttribute("", 78, 16) : "", 4, 42);
                    e.getMessage();
                }
            }
        }
        String value = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodePicker("", 72, 94) : "", 3, 73));
        if (value == null) value = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyboard(40, ""), 3, 58);
        value = PlaceholderExpander.expandWithHandler(this.getContext(), value, this.getStyleSheet());
        // Any expanded default other than the reference value sets the flag, making empty text
        // invalid in refreshRunnable.
        if (!value.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeIcon(41, 30, "") : "", 3, 49))) {this.changedFromDefault = true;}
        String valuesStr = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 67, 37), 3, 38));
        // A missing or empty allowed-characters attribute falls back to the app-wide default set.
        if (valuesStr == null || valuesStr.equals("")) {valuesStr = AppConfig.defaultAllowedCharacters();}
        String groupKey = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeEditor("", 59), 3, 104)), this.getStyleSheet());

        // Pin fields take no hint; other fields clear the hint flag first so a removed hint
        // attribute does not linger from a previous configure.
        if (!pinMode) {
            this.inputView.setComponentHasHint(false);
            String hint = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeMessage(16, 64, "") : "", 4, 27)), this.getStyleSheet());
            if (!hint.equals("")) {
                // On a NullPointerException the view gets default layout params and setHint is
                // tried once more; a second failure propagates.
                try {this.inputView.setHint(hint);}
                catch (NullPointerException e) {
                    LogDispatcher.instance.log(e, LogTag.WARNING);
                    this.ensureLayoutParams();
                    this.inputView.setHint(hint);
                }
                this.inputView.setComponentHasHint(true);
                String hintTextColor = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeEditor("", 68) : "", 4, 93)), this.getStyleSheet());
                if (!hintTextColor.isEmpty()) {
                    // An unparsable hint color returns null and leaves the current hint color.
                    Integer colorId = ArchiveTools.Activator.parseColor(hintTextColor);
                    if (colorId != null) {this.inputView.setHintTextColor(colorId);}
                }
            }
        }
        // The format is expanded only when present; a null format stays null for the
        // classification below.
        String format = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeEditor("", 68), 3, 70));
        if (format != null) {format = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeIcon(110, 45, ""), 3, 97)), this.getStyleSheet());}
        this.inputType = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeWatcher(113, 26, ""), 5, 84));
        if (this.inputType != null) {this.inputType = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeInput(46, "") : "", 2, 85)), this.getStyleSheet());}
        // Pin fields ignore the configured type and use a fixed kind.
        if (pinMode) {this.inputType = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeInput(90, ""), 2, 103);}
        // For the masked kind a codec is built; its prefix and suffix settings are passed to the
        // view as character counts, 0 when absent. A null codec switches inputType to another kind
        // so no later step expects maskState.
        if (StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodePicker("", 7, 72) : "", 3, 71).equalsIgnoreCase(inputType)) {
            maskFormatter = this.createMaskFormatter(format);
            String prefix = maskFormatter == null ? null : maskFormatter.getSetting(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 58, 49), 5, 41));
            String suffix = maskFormatter == null ? null : maskFormatter.getSetting(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeCommand("", 72) : "", 4, 70));
            if (inputView != null) {
                inputView.setPrefixLenght(prefix != null && prefix.length() > 0 ? prefix.length() : 0);
                inputView.setSuffixLenght(suffix != null && suffix.length() > 0 ? suffix.length() : 0);
            }
            if (this.maskFormatter == null) {
                this.inputType = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeInput(33, "") : "", 3, 54);
            }
        }
        // With no type, classifyFormat decides: results 0 and 1 pick one kind and derive maxLength
        // from the format's range, 2 picks another, any other result leaves inputType null. A
        // missing format falls back to a built-in one first.
        if (this.inputType == null) {
            if (format == null) {format = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 114, 52), 3, 92);}
            switch (ArchiveTools.Activator.classifyFormat(format)) {
                case 1:
                case 0:
                    this.inputType = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodePicker("", 93, 108) : "", 4, 9);
                    parseRangeAttribute(format);
                    break;
                case 2:
                    this.inputType = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeEditor("", 65), 3, 54);
                    break;
            }
        }
        // A BitTemplate is created only for two kinds and never for the currency view; maskCursor
        // is replaced on every run, possibly with null, dropping earlier template content.
        BitTemplate fmtr = null;
        if (!this.usesCustomView && this.inputType != null && (this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyboard(26, ""), 4, 55))
                || this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 83, 104), 1, 46)))) {
            // A missing format again falls back to a built-in one before the template is made.
            if (format == null) {format = StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeInput(68, "") : "", 5, 94);}
            fmtr = ArchiveTools.Activator.createFormatter(format);
        }
        this.maskCursor = fmtr;
        this.dialogTitle = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeInput(99, "") : "", 3, 57)), this.getStyleSheet());
        if (valuesStr == null) {valuesStr = "";}
        String values = PlaceholderExpander.expandWithHandler(this.getContext(), valuesStr, this.getStyleSheet());
        // One kind accepts any character (allowedChars empty); the rest use the normalized list,
        // and one kind also allows newline when shown in a TextInputView.
        if (!StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodePicker("", 88, 113) : "", 1, 97).equalsIgnoreCase(this.inputType)) {
            this.allowedChars = this.normalizeValue(values);
            if (StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeMessage(58, 5, ""), 5, 116).equalsIgnoreCase(this.inputType) && this.inputView instanceof TextInputView) {
                this.allowedChars = TextHelper.appendPair(new StringBuilder(), this.allowedChars, "\n");
            }
        } else { this.allowedChars = "";}
        // Non-pin fields lose any click listener from a previous configure; only the date branch
        // below sets a new one.
        if (!this.pinMode) {
            this.inputView.setOnClickListener(null);
            this.inputView.setClickable(false);
        }
        if (this.inputType != null && (this.inputType.equals(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeMessage(54, 46, ""), 5, 71))
                || this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeKeyboard(25, ""), 3, 77)))) {
            // date input: values are chosen through a date picker dialog
            this.prefixValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodePicker("", 106, 24), 2, 3)), this.getStyleSheet());
            this.middleValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWatcher(88, 118, ""), 2, 56)), this.getStyleSheet());
            this.suffixValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeIcon(77, 30, ""), 3, 80)), this.getStyleSheet());
            this.altSuffixValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeWatcher(105, 92, "") : "", 5, 96)), this.getStyleSheet());
            // Each tap parses the shown date to preset the dialog, picks a theme from the theme
            // attribute and opens a new DatePickerDialog; the picked date is written through
            // maskCursor.
            this.inputView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int seed;
                    Editable editable = inputView.getText();
                    int spinnerTheme = 5;
                    int selectedDay;
                    int selectedMonth;
                    int selectedYear;

                    // Day is the text before the first separator, month the text between the first
                    // and last separator minus 1 (Calendar and DatePicker count months from 0),
                    // year the rest. Any parse failure, such as a partial date, falls back to
                    // today.
                    if (editable != null && !inputView.getText().toString().equals("")) {
                        StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed != 0 ? StringDecoder.decodeCommand("", 45)
                                : "", 3, 10);
                        StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 3 % seed == 0 ? ""
                                : StringDecoder.decodeKeyboard(3, ""), 1, 99);
                        inputView.getText().toString();
                        String editableText = inputView.getText().toString();
                        try {
                            selectedDay = Integer.parseInt(editableText.substring(0, editableText.indexOf("")));
                            selectedMonth = Integer.parseInt(editableText.substring(
                                    editableText.indexOf("") + 1, editableText.lastIndexOf("")
                            )) - 1;
                            selectedYear = Integer.parseInt(editableText.substring(
                                    editableText.lastIndexOf("") + 1
                            ));
                        } catch (Exception e) {
                            LogDispatcher.instance.log(e, LogTag.WARNING);
                            Calendar calendar = Calendar.getInstance();
                            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                            selectedMonth = calendar.get(Calendar.MONTH);
                            selectedYear = calendar.get(Calendar.YEAR);
                            StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed == 0 ? ""
                                    : StringDecoder.decodeCommand("", 37), 4, 2);
                            StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 3 % seed != 0
                                    ? StringDecoder.decodeKeyboard(11, "")
                                    : "", 4, 5);
                        }
                    } else {
                        // An empty field opens on today's date.
                        Calendar calendar = Calendar.getInstance();
                        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                        selectedMonth = calendar.get(Calendar.MONTH);
                        selectedYear = calendar.get(Calendar.YEAR);
                    }

                    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker dp, int selectedYear, int selectedMonth, int selectedDay) {
                            int seed;
                            // A picked date counts as a user edit, so refreshRunnable fires the
                            // configured actions.
                            userEdited = true;
                            // Day, month and year pass through padWithZeros with widths 2, 2 and 4
                            // and are joined without separators; month + 1 undoes the picker's
                            // 0-based month, so picker month 2 is written as month 3.
                            String newDate = new String(new StringBuilder()
                                    .append(ArchiveTools.Activator.padWithZeros(String.valueOf(selectedDay), 2))
                                    .append(ArchiveTools.Activator.padWithZeros(String.valueOf(selectedMonth + 1), 2))
                                    .append(ArchiveTools.Activator.padWithZeros(String.valueOf(selectedYear), 4)));
                            // Eight advances, one per digit of a string with those widths, step
                            // the template back before the new digits are fed in.
                            for (int i = 0; i < 8; i++)
                                maskCursor.advance();
                            scheduleRefresh();
                            String result = "";

                            for (char cString : newDate.toCharArray()) {
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed == 0 ? ""
                                        : StringDecoder.decodeAttribute("", 105, 90), 3, 66);
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed == 0 ? ""
                                        : StringDecoder.decodeMessage(51, 30, ""), 2, 71);
                                final String oldString = maskCursor.render();
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed != 0 ? StringDecoder.decodePattern("", 29, 10)
                                        : "", 3, 59);
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed != 0 ? StringDecoder.decodeWatcher(39, 52, "")
                                        : "", 4, 62);
                                maskCursor.accept(cString);
                                final String newString = maskCursor.render();
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed == 0 ? ""
                                        : StringDecoder.decodePicker("", 39, 33), 2, 11);
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed != 0 ? StringDecoder.decodeWatcher(38, 22, "")
                                        : "", 5, 87);
                                if (oldString.length() < newString.length()) {
                                    result = result.concat(newString.substring(oldString.length()));
                                }
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 5 % seed == 0 ? ""
                                        : StringDecoder.decodePicker("", 116, 11), 4, 82);
                                StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed != 0 ? StringDecoder.decodeCommand("", 13)
                                        : "", 2, 70);
                            }
                            // The view shows the template's rendering, not newDate, so the
                            // displayed form is whatever the template produces from those digits.
                            inputView.setText(maskCursor.render());
                            scheduleRefresh();
                            // The normal font is restored because the field now holds text.
                            if (inputView.hasHint() && !pinMode) {
                                ArchiveTools.Activator.applyTextSize(activity, (TextInputView) inputView, inputView.getFontSize());
                                FontUtils.applyFont((TextInputView) inputView, inputView.getFontFamily(), inputView.getFontStyle(), inputView.getFontWeight());
                            }
                            // Clears any error left on the field now that a date was chosen.
                            inputView.setError(null);
                        }
                    };
                    // Theme codes: 5 is the starting value; the first theme match gives 4 or 2
                    // depending on inputType; the second gives 3 unless inputType is one kind,
                    // where 5 stays; any other or missing theme gives 0, the platform's default
                    // dialog theme.
                    inputView.setThemeStyle(PlaceholderExpander.expandWithHandler(dataContext, componentConfiguration.getAttribute(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 3 % seed == 0 ? ""
                            : StringDecoder.decodeWatcher(77, 10, ""), 2, 90)), styleSheet));
                    if (inputView.getThemeStyle() != null
                            && inputView.getThemeStyle().equalsIgnoreCase(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 3 % seed == 0 ? ""
                            : StringDecoder.decodeMessage(16, 103, ""), 2, 116))) {
                        spinnerTheme = StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed == 0 ? ""
                                : StringDecoder.decodeWatcher(65, 56, ""), 2, 56).equalsIgnoreCase(inputType) ? 4 : 2;
                    } else if (inputView.getThemeStyle() != null) {
                        if (inputView.getThemeStyle().equalsIgnoreCase(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 4 % seed != 0
                                ? StringDecoder.decodeIcon(101, 47, "") : "", 2, 47))) {
                            if (!StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed != 0
                                    ? StringDecoder.decodePicker("", 26, 93)
                                    : "", 5, 41).equalsIgnoreCase(inputType)) {
                                spinnerTheme = 3;
                            }
                        } else {
                            spinnerTheme = 0;
                        }
                    } else {
                        spinnerTheme = 0;
                    }

                    // onDateChanged is overridden to set dialogTitle again after each change, so
                    // the configured title stays while the user moves through dates.
                    datePicker = new DatePickerDialog(activity, spinnerTheme, listener, selectedYear, selectedMonth, selectedDay) {

                        @Override
                        public void onDateChanged(DatePicker view, int year, int month, int day) {
                            super.onDateChanged(view, year, month, day);
                            this.setTitle(dialogTitle);
                        }
                    };
                    // One kind shows the calendar view, every other kind the spinners.
                    if (inputType.equalsIgnoreCase(StringDecoder.decodePicker((seed = StringDecoder.pickerSeed()) * 2 % seed == 0 ? ""
                            : StringDecoder.decodeMessage(10, 10, ""), 3, 69))) {
                        datePicker.getDatePicker().setCalendarViewShown(true);
                        datePicker.getDatePicker().setSpinnersShown(false);
                    } else {
                        datePicker.getDatePicker().setCalendarViewShown(false);
                        datePicker.getDatePicker().setSpinnersShown(true);
                    }
                    datePicker.setTitle(dialogTitle);
                    // Touching outside or pressing back cancels without calling the listener,
                    // leaving the field unchanged.
                    datePicker.setCanceledOnTouchOutside(true);
                    datePicker.setCancelable(true);
                    datePicker.show();
                }
            });
            // Not focusable, so a tap opens the dialog instead of the soft keyboard.
            this.inputView.setFocusable(false);
        } else {
            // For the masked kind the codec provides default text and caret position, and its edit
            // mode ordinal picks the keyboard: 0 or 1 text with the visible-password variation, 2
            // the phone pad as raw type, 3 email, 4 URI; other ordinals keep the current type.
            // Each value includes TYPE_TEXT_FLAG_NO_SUGGESTIONS (0x80000).
            if (StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 110, 20), 4, 16).equalsIgnoreCase(this.inputType) && this.maskFormatter != null) {
                ((TextInputView) this.inputView).setDefaultText(maskFormatter.getEmptyText());
                ((TextInputView) this.inputView).setCursorPositionForDefaultText(maskFormatter.getCaretPosition());
                int ordinal = maskFormatter.getEditMode().ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        this.inputView.setRawInputType(524291);
                    } else if (ordinal != 3) {
                        if (ordinal == 4) {
                            this.inputView.setInputType(524305);
                        }
                    } else {
                        this.inputView.setInputType(524321);
                    }
                } else {
                    this.inputView.setInputType(524433);
                }
            } else if (!values.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWatcher(66, 124, ""), 5, 32))) {
                if (this.inputType != null && this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeIcon(67, 85, "") : "", 2, 8))) {
                    this.inputView.setRawInputType(524291);
                } else if (this.inputType != null && this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeInput(126, ""), 5, 53))) {
                    this.inputView.setInputType(524321);
                } else if (this.inputType != null && this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeMessage(50, 27, ""), 1, 1))) {
                    this.inputView.setInputType(524305);
                } else if (!this.usesCustomView && this.inputView instanceof TextInputView) {
                    // text
                    if (!groupKey.isEmpty()) {
                        if (groupKey.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWatcher(17, 7, ""), 5, 113)))
                            inputView.setInputType(540673);
                        else if (groupKey.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeInput(119, ""), 4, 53)))
                            inputView.setInputType(532481);
                        else if (groupKey.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeCommand("", 17), 3, 119)))
                            inputView.setInputType(528385);
                        else
                            inputView.setInputType(524433);
                    }
                    else
                        inputView.setInputType(524433);
                }
            } else {
                inputView.setRawInputType(524291);
            }

            // Mask filter for template kinds. It returns empty text on every path, dropping the
            // typed characters; accepted edits are replayed into maskCursor and the view's text is
            // replaced with the template's rendering.
            this.maskFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                    int seed;
                    // Called on every filter pass, so it runs once per keystroke or paste.
                    ServiceLocator.getInstance().registerActivity();
                    StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyboard(120, ""), 8, 2);
                    StringBuilder builder = new StringBuilder();
                    builder = builder.append(StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 4 % seed == 0 ? ""
                            : StringDecoder.decodeIcon(73, 87, ""), 60, 4)).append((Object) s);
                    builder = builder.append(StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 4 % seed != 0
                            ? StringDecoder.decodeEditor("", 77) : "", 25, 2)).append(start);
                    builder = builder.append(StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed != 0
                            ? StringDecoder.decodePicker("", 92, 8) : "", 104, 5))
                            .append(end);
                    builder = builder.append(StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed != 0
                            ? StringDecoder.decodePicker("", 45, 70) : "", 59, 3))
                            .append((Object) dest);
                    builder = builder.append(StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 5 % seed == 0 ? ""
                            : StringDecoder.decodePattern("", 47, 50), 61, 3)).append(dstart);
                    builder.append(StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 2 % seed != 0 ? StringDecoder.decodeEditor("", 82) : "", 117,
                            5)).append(dend).append("").toString();
                    // Only the inserted slice of the source is considered.
                    final String newCharacters = s.toString().substring(start, end);
                    int formatterLength = 0;
                    // All-zero arguments are what TextView.setText passes to filters for empty
                    // text; the template is then stepped back until its raw text is no longer than
                    // the fixed part (2 for SuffixEncoder, else 0).
                    if (s.length() == 0 && start == 0 && end == 0 && dstart == 0 && dend == 0) {
                        final String formatterString = maskCursor.getRawText();
                        if (maskCursor.getClass() == SuffixEncoder.class) {
                            formatterLength = 2;
                        }
                        // After the first advance the raw text differs from the snapshot, so the
                        // loop normally ends at the length check; the while condition only ends it
                        // when advance leaves the raw text unchanged.
                        do {
                            if (maskCursor.getRawText().length() <= formatterLength) {
                                scheduleRefresh();
                                return "";
                            }
                            StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 27, 50),
                                    61, 6);
                            StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 2 % seed == 0 ? ""
                                    : StringDecoder.decodeWatcher(43, 89, ""), 116, 2);
                            maskCursor.getRawText();
                            maskCursor.advance();
                        } while (!formatterString.equals(maskCursor.getRawText()));
                        StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeCommand("", 60), 64,
                                5);
                        StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 2 % seed != 0 ? StringDecoder.decodeIcon(79, 42, "")
                                : "", 57, 4);
                    } else if (s.length() != 0 || dstart != dend - 1) {
                        // Every inserted character must be allowed, otherwise the whole insertion
                        // is dropped and the view is not rewritten. Example: allowedChars
                        // "0123456789" rejects a paste of "12a".
                        boolean valid = true;
                        for (int i = 0; i < newCharacters.length(); i++) {
                            final String strChar = newCharacters.substring(i, i + 1);
                            if (!allowedChars.equals("") && !allowedChars.contains(strChar)) {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            String result = "";
                            for (char cString : newCharacters.toCharArray()) {
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed == 0 ? ""
                                        : StringDecoder.decodeKeyboard(115, ""), 7, 2);
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 4 % seed != 0
                                        ? StringDecoder.decodeMessage(35, 19, "") : "", 13,
                                        1);
                                // Each character is fed separately; result collects what every
                                // step adds to the rendering.
                                final String oldString = maskCursor.render();
                                maskCursor.accept(cString);
                                final String newString = maskCursor.render();
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 4 % seed != 0
                                        ? StringDecoder.decodeEditor("", 110)
                                        : "", 14, 3);
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed != 0 ? StringDecoder.decodeEditor("", 60)
                                        : "", 71, 3);
                                maskCursor.getRawText();
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed == 0 ? ""
                                        : StringDecoder.decodeMessage(74, 104, ""), 9, 3);
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed != 0 ? StringDecoder.decodeAttribute("", 56, 69)
                                        : "", 89, 2);
                                maskCursor.render();
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed == 0 ? ""
                                        : StringDecoder.decodeKeyboard(115, ""), 119, 6);
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 2 % seed == 0
                                        ? ""
                                        : StringDecoder.decodeAttribute("",
                                        123, 90), 126, 4);
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed != 0 ? StringDecoder.decodePattern("", 67, 4)
                                        : "", 34, 2);
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 2 % seed == 0 ? ""
                                        : StringDecoder.decodeAttribute("", 74, 119), 46, 3);
                                if (oldString.length() < newString.length()) {
                                    result = result.concat(newString.substring(oldString.length()));
                                }
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 5 % seed != 0
                                        ? StringDecoder.decodeWatcher(3, 97, "")
                                        : "", 92, 4);
                                StringDecoder.decodePattern((seed = StringDecoder.patternSeed()) * 3 % seed == 0
                                        ? ""
                                        : StringDecoder.decodeWatcher(33, 37, ""), 111, 1);
                            }
                            // Filters are removed around setText so the rendered text is not
                            // filtered again, which would re-enter this method, then put back; the
                            // caret is placed at the end of the rendered text.
                            inputView.setFilters(new InputFilter[0]);
                            inputView.setText(maskCursor.render());
                            inputView.setFilters(new InputFilter[]{maskFilter});
                            inputView.setCursorVisible(false);
                            inputView.setSelection(inputView.getText().length());
                        }
                    } else {
                        // A one-character backspace steps the template back once and re-renders,
                        // wherever the deleted character was.
                        maskCursor.advance();
                        inputView.setFilters(new InputFilter[0]);
                        inputView.setText(maskCursor.render());
                        inputView.setFilters(new InputFilter[]{maskFilter});
                        inputView.setCursorVisible(false);
                        inputView.setSelection(inputView.getText().length());
                    }
                    // A refresh is posted on every pass, even when the insertion was rejected.
                    scheduleRefresh();
                    return "";
                }
            };

            // Pattern filter for short formats: unlike maskFilter it lets accepted insertions
            // through by returning null and only mirrors them into maskCursor.
            patternFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                    int seed;
                    ServiceLocator.getInstance().registerActivity();
                    StringDecoder.decodeIcon(41, 3,
                            (seed = StringDecoder.iconSeed()) * 2 % seed != 0 ? StringDecoder.decodeAttribute("", 86, 23) : "");
                    StringBuilder builder = new StringBuilder();
                    builder = builder.append(StringDecoder.decodeIcon(112, 3,
                            (seed = StringDecoder.iconSeed()) * 3 % seed != 0 ? StringDecoder.decodeMessage(78, 96, "") : ""))
                            .append((Object) s);
                    builder = builder.append(StringDecoder.decodeIcon(1, 2,
                            (seed = StringDecoder.iconSeed()) * 4 % seed != 0 ? StringDecoder.decodeIcon(47, 124, "") : "")).append(start);
                    builder = builder.append(StringDecoder.decodeIcon(38, 2,
                            (seed = StringDecoder.iconSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeIcon(62, 97, ""))).append(end);
                    builder = builder.append(StringDecoder.decodeIcon(77, 5,
                            (seed = StringDecoder.iconSeed()) * 5 % seed != 0 ? StringDecoder.decodeCommand("", 112) : ""))
                            .append((Object) dest);
                    builder = builder.append(StringDecoder.decodeIcon(118, 3,
                            (seed = StringDecoder.iconSeed()) * 4 % seed != 0 ? StringDecoder.decodeEditor("", 3) : "")).append(dstart);
                    builder.append(StringDecoder.decodeIcon(20, 5,
                            (seed = StringDecoder.iconSeed()) * 5 % seed != 0 ? StringDecoder.decodeAttribute("", 58, 96)
                            : "")).append(dend).append("").toString();
                    String newCharacters = s.toString().substring(start, end);

                    // Setting empty text drains the template completely.
                    if (s.length() == 0 && start == 0 && end == 0 && dstart == 0 && dend == 0) {
                        while (maskCursor.getRawText().length() > 0) {
                            maskCursor.advance();
                        }
                        scheduleRefresh();
                        return "";
                    }

                    // A one-character backspace steps the template back once; returning empty text
                    // lets the deletion proceed, since the source was already empty.
                    if (s.length() == 0 && dstart == dend - 1) {
                        maskCursor.advance();
                        scheduleRefresh();
                        return "";
                    }

                    boolean valid = true;
                    for (int i = 0; i < newCharacters.length(); i++) {
                        String strChar = newCharacters.substring(i, i + 1);
                        if (!allowedChars.equals("") && !allowedChars.contains(strChar)) {
                            valid = false;
                            break;
                        }
                    }
                    // An insertion with any disallowed character is dropped whole.
                    if (!valid) {
                        scheduleRefresh();
                        return "";
                    }

                    // Insertion is kept only while the template source is longer than the current
                    // text: with a source length of 4, typing into "12" is mirrored and kept,
                    // typing into "1234" is dropped.
                    if (maskCursor.source.length > dest.length()) {
                        maskCursor.getRawText();

                        for (int i = 0; i < s.length(); i++) {
                            maskCursor.accept(s.charAt(i));
                        }
                        StringDecoder.decodeIcon(6, 3,
                                (seed = StringDecoder.iconSeed()) * 5 % seed != 0 ? StringDecoder.decodeKeyboard(77, "") : "");
                        StringDecoder.decodeIcon(21, 4,
                                (seed = StringDecoder.iconSeed()) * 2 % seed != 0
                                ? StringDecoder.decodePattern("", 50, 120)
                                : "");
                        maskCursor.getRawText();
                        scheduleRefresh();
                        // null tells the framework to keep the insertion unchanged.
                        return null;
                    }
                    scheduleRefresh();
                    return "";
                }
            };

            // Keeps only the allowed characters of an insertion. A single allowed character
            // returns null so the framework keeps the original, spans included; otherwise the
            // filtered copy replaces it. Example: allowedChars "0123456789" with a paste of "1a2"
            // inserts "12". Null or empty allowedChars keeps everything.
            digitsFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                    int seed;
                    ServiceLocator.getInstance().registerActivity();
                    StringDecoder.decodeMessage(62, 4, (seed = StringDecoder.messageSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodePattern("", 88, 20));
                    StringBuilder builder = new StringBuilder();
                    builder = builder.append(StringDecoder.decodeMessage(114, 3,
                            (seed = StringDecoder.messageSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWatcher(26, 27, "")))
                            .append((Object) s);
                    builder = builder.append(StringDecoder.decodeMessage(115, 5,
                            (seed = StringDecoder.messageSeed()) * 5 % seed != 0
                            ? StringDecoder.decodeInput(49,
                            "")
                            : "")).append(start);
                    builder = builder.append(StringDecoder.decodeMessage(125, 5,
                            (seed = StringDecoder.messageSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodePicker("", 71, 35)))
                            .append(end);
                    builder = builder.append(StringDecoder.decodeMessage(18, 3,
                            (seed = StringDecoder.messageSeed()) * 3 % seed != 0 ? StringDecoder.decodeKeyboard(107, "") : ""))
                            .append((Object) dest);
                    builder = builder.append(StringDecoder.decodeMessage(46, 3,
                            (seed = StringDecoder.messageSeed()) * 2 % seed != 0 ? StringDecoder.decodeInput(117, "") : "")).append(dstart);
                    builder.append(StringDecoder.decodeMessage(44, 3,
                            (seed = StringDecoder.messageSeed()) * 5 % seed != 0 ? StringDecoder.decodeWatcher(79, 13, "") : "")).append(dend)
                            .append("").toString();
                    String newCharacters = s.toString().substring(start, end);
                    StringBuilder sb = new StringBuilder();

                    for (int i = 0; i < newCharacters.length(); ++i) {
                        String newCharacter = newCharacters.substring(i, i + 1);
                        if (allowedChars == null || allowedChars.equals("") || allowedChars.contains(newCharacter)) {
                            sb.append(newCharacter);
                        }
                    }
                    // Deletions have no new characters, so the empty builder is returned and the
                    // deletion proceeds.
                    if (sb.length() == 1 && newCharacters.length() == 1) {
                        return null;
                    }
                    return sb.subSequence(0, sb.length());
                }
            };

            // For every inputType except two kinds, read the four validity actions and the length
            // bounds; an empty or unparsable bound is logged and keeps the 0 set at the top. The
            // two excluded kinds fall through to the pattern or mask filter below.
            if (this.inputType != null
                    && !this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeEditor("", 84), 2, 53))
                    && !this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeAttribute("", 72, 58) : "", 5, 27))) {

                this.prefixValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeEditor("", 119), 4, 95)), this.getStyleSheet());
                this.middleValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWatcher(50, 53, ""), 2, 43)), this.getStyleSheet());
                this.suffixValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeWatcher(34, 69, "") : "", 5, 106)), this.getStyleSheet());
                this.altSuffixValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeCommand("", 123) : "", 4, 120)), this.getStyleSheet());
                String minLengthValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 60, 108), 6, 108)), this.getStyleSheet());
                String maxLengthValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeAttribute("", 41, 104), 5, 75)), this.getStyleSheet());
                try {
                    this.minLength = Integer.parseInt(minLengthValue);
                } catch (NumberFormatException e) {
                    LogDispatcher.instance.log(e, LogTag.WARNING);
                    StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeIcon(11, 39, "") : "", 3, 81);
                    StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeInput(92, ""), 3, 63);
                }
                try {
                    this.maxLength = Integer.parseInt(maxLengthValue);
                } catch (NumberFormatException e) {
                    LogDispatcher.instance.log(e, LogTag.WARNING);
                    StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeEditor("", 19), 3, 63);
                    StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeIcon(113, 81, ""), 2, 13);
                }
                // Pin fields need a fixed length: maxLength defaults to 4 when unset and minLength
                // is forced equal, so a pin is valid only when complete; the pin view gets the
                // same count.
                if (pinMode) {
                    if (this.maxLength <= 0) {this.maxLength = 4;}
                    int pinCount = this.minLength = this.maxLength;
                    ((PinView) inputView).setPinCount(pinCount);
                }

                // Without a codec a positive maxLength installs a LengthFilter, alone for one kind
                // and after digitsFilter for the rest, so disallowed characters are stripped
                // before counting. Otherwise digitsFilter alone applies, except for one kind.
                if (this.maxLength > 0 && this.maskFormatter == null) {
                    if (inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeAttribute("", 80, 42) : "", 1, 6))) {
                        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
                    } else {
                        inputView.setFilters(new InputFilter[]{digitsFilter, new InputFilter.LengthFilter(this.maxLength)});
                    }
                } else if (!inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyboard(5, ""), 2, 88))) {
                    inputView.setFilters(new InputFilter[]{digitsFilter});
                }
            } else if (format.startsWith(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeMessage(16, 16, "") : "", 2, 103))
                    && format.endsWith("") && format.length() <= 6) {
                inputView.setFilters(new InputFilter[]{patternFilter});
            } else if (!this.usesCustomView) {
                inputView.setFilters(new InputFilter[]{maskFilter});
            }
        }

        if (!pinMode) {
            String textAttribute = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeEditor("", 7), 4, 11));
            textAttribute = PlaceholderExpander.expandWithHandler(this.getContext(), textAttribute, this.getStyleSheet());
            // Text attributes apply only to the plain text view; the cast would not hold for a pin
            // view.
            FontUtils.applyTextAttribute((TextInputView) this.inputView, textAttribute);
        }
        // Font settings are stored on the view here; the style step below and the hint or normal
        // swaps in the watcher callbacks apply them.
        this.inputView.setFontSize(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeAttribute("", 91, 35) : "", 3, 82)), this.getStyleSheet()));
        this.inputView.setFontFamily(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeInput(51, "") : "", 2, 57)), this.getStyleSheet()));
        this.inputView.setFontStyle(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeEditor("", 7) : "", 2, 44)), this.getStyleSheet()));
        this.inputView.setFontWeight(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeInput(42, "") : "", 3, 15)), this.getStyleSheet()));
        this.inputView.setHintFontSize(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeCommand("", 124) : "", 4, 107)), this.getStyleSheet()));
        this.inputView.setHintFontFamily(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeIcon(40, 17, "") : "", 4, 3)), this.getStyleSheet()));
        this.inputView.setHintFontStyle(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeIcon(66, 114, ""), 1, 58)), this.getStyleSheet()));
        this.inputView.setHintFontWeight(PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyboard(70, ""), 2, 6)), this.getStyleSheet()));

        try {
            if (this.inputView instanceof TextInputView) {
                // One kind becomes multi-line with a scroll bar, and groupKey can set sentence
                // (147456) or word (139264) capitalization, else the visible-password variation
                // (131216), each with TYPE_TEXT_FLAG_MULTI_LINE; every other kind becomes
                // single-line.
                if (StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWatcher(31, 20, ""), 3, 10).equalsIgnoreCase(this.inputType)) {
                    ((TextInputView) this.inputView).setSingleLine(false);
                    ((TextInputView) this.inputView).setVerticalScrollBarEnabled(true);

                    if (!groupKey.isEmpty()) {
                        if (groupKey.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodePattern("", 16, 73) : "", 1, 111))) {
                            this.inputView.setInputType(147456);
                        } else if (groupKey.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeEditor("", 71), 3, 94))) {
                            this.inputView.setInputType(139264);
                        } else {
                            this.inputView.setInputType(131216);
                        }
                    }
                } else {
                    ((TextInputView) this.inputView).setSingleLine();
                }
            }
        }
        catch (Exception e) {
            LogDispatcher.instance.log(e, LogTag.ERROR);
            StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeEditor("", 66) : "", 2, 13);
            StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeCommand("", 120) : "", 1, 11);
        }

        // Without a codec the view is cleared and each allowed character appended one by one,
        // through maskCursor for two kinds so the shown text is the rendering; with a codec the
        // whole text goes through setMaskedTextSilently. A missing attribute clears the field or
        // resets the codec to empty.
        try {
            String initialText = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeMessage(66, 105, ""), 2, 120));
            if (initialText != null) {
                initialText = PlaceholderExpander.expandWithHandler(this.getContext(), initialText, this.getStyleSheet());
                // For one kind a configured sequence in the text is turned into real newlines
                // before display.
                if (StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeAttribute("", 74, 25) : "", 6, 39).equalsIgnoreCase(this.inputType) && this.inputView instanceof TextInputView) {
                    initialText = initialText.replaceAll(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodePattern("", 33, 103) : "", 5, 29), "\n");
                }
                if (maskFormatter == null) {
                    this.inputView.setText("");
                    // Example: allowedChars "0123456789" and initial text "1a2" shows "12".
                    for (int i = 0; i < initialText.length(); i++) {
                        if (this.allowedChars.equals("") || this.allowedChars.contains(initialText.substring(i, i + 1))) {
                            if (this.inputType != null
                                    && (this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed != 0 ? StringDecoder.decodeInput(71, "") : "", 4, 94))
                                    || this.inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyboard(58, ""), 3, 48)))
                                    && this.maskCursor != null) {
                                this.maskCursor.accept(initialText.charAt(i));
                                // The view is rewritten after every character so it shows the
                                // template's rendering, not the raw input.
                                this.inputView.setText(this.maskCursor.render());
                                continue;
                            }
                            // Plain fields append directly to the view's Editable.
                            this.inputView.getText().append(initialText.charAt(i));
                        }
                    }
                } else {
                    setMaskedTextSilently(new EditState(initialText, "", initialText.length(), false));
                }
            } else {
                if (maskFormatter != null) {
                    setMaskedTextSilently(new EditState("", "", 0, false));
                } else {
                    inputView.setText("");
                }
            }
        }
        catch (Exception e) {
            LogDispatcher.instance.log(e, LogTag.ERROR);
            StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodePattern("", 34, 118) : "", 2, 90);
            StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeInput(100, ""), 5, 2);
        }
        // Seeded after the initial text so the first refresh does not treat the configured value
        // as a user change.
        this.previousText = this.getCurrentText();
        this.changeAction = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodePicker("", 55, 2) : "", 2, 14)), this.getStyleSheet());
        this.titleText = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeInput(106, ""), 4, 102)), this.getStyleSheet());
        this.subtitleText = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed != 0 ? StringDecoder.decodeAttribute("", 124, 26) : "", 5, 60)), this.getStyleSheet());
        // The secondary action is read only when an input type was resolved; otherwise it stays
        // null from the reset above.
        if (this.inputType != null) {
            this.secondaryAction = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodePattern("", 55, 88), 3, 96)), this.getStyleSheet());
        }

        if (pinMode)
            ((PinView) this.inputView).setTitleTexts(this.titleText, this.subtitleText);
        else if (this.inputView instanceof TextInputView) {
            ((TextInputView) this.inputView).setTitleTexts(this.titleText, this.subtitleText);
            ((TextInputView) this.inputView).setOnFocusChangeListener(((TextInputView) this.inputView).getCustomOnFocusChangeListener());
        }

        // Size, text style, transforms and layout bounds are applied after the view kind and text
        // are known.
        applyWidth();
        applyHeight();
        applyTextStyle();
        applyTransformations();
        applyLayoutBounds();

        //IME OPTIONs
        String imeAttribute = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeIcon(65, 69, ""), 3, 100));
        // An empty or missing attribute gives IME_FLAG_NO_EXTRACT_UI plus IME_FLAG_NAVIGATE_NEXT
        // (0x18000000); a set attribute gives IME_FLAG_NO_EXTRACT_UI (0x10000000) alone.
        int option = (imeAttribute != null ? PlaceholderExpander.expandWithHandler(this.getContext(), imeAttribute, this.getStyleSheet()) : "").equals("") ?
                402653184 : 268435456;
        inputView.setImeOptions(option);

        String labelAttribute = this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodePicker("", 3, 62), 4, 114));
        String label;
        if (labelAttribute != null) {
            labelAttribute = PlaceholderExpander.expandWithHandler(this.getContext(), labelAttribute, this.getStyleSheet());
            if (!labelAttribute.equals("")) {
                // The Done-key label is cut to its first 10 characters, so a 14-character label
                // keeps 10; 6 is EditorInfo.IME_ACTION_DONE.
                label = labelAttribute.length() > 10 ? labelAttribute.substring(0, 10) : labelAttribute;
                inputView.setImeActionLabel(label, 6);
            }
        }
        //VALUE
        String numericValue = PlaceholderExpander.expandWithHandler(this.getContext(), this.componentConfiguration.getAttribute(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed != 0 ? StringDecoder.decodeWatcher(35, 26, "") : "", 2, 18)), this.getStyleSheet());
        // When lengthOf returns Integer.MIN_VALUE, applyNumericValue gets null and leaves the text
        // set above; otherwise the normalized value replaces it.
        applyNumericValue(ArchiveTools.Activator.lengthOf(numericValue) == Integer.MIN_VALUE ? null : numericValue);
        this.inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int seed;
                // The low byte (EditorInfo.IME_MASK_ACTION) is compared with 6, IME_ACTION_DONE,
                // and 5, IME_ACTION_NEXT.
                int action = actionId & 0xff;
                if (action != 5) {
                    if (action == 6) {
                        // On Done, an optional target id is expanded; if it is registered and its
                        // component is configurable and enabled, an action is dispatched to it.
                        // The method still returns false, so the platform's default Done handling
                        // runs as well.
                        String targetId = componentConfiguration.getAttribute(StringDecoder.decodeEditor((seed = StringDecoder.editorSeed()) * 3 % seed != 0
                                ? StringDecoder.decodeEditor("", 44) : "", 2));
                        if (targetId != null) {
                            targetId = PlaceholderExpander.expandWithHandler(dataContext, targetId, styleSheet);
                            if (!targetId.equals("")
                                    && ViewRegistry.INSTANCE.views.containsKey(targetId)) {
                                BaseVisualComponent targetComponent = ViewRegistry.INSTANCE.getView(dataContext, targetId);
                                if (targetComponent instanceof ConfigurableComponent && targetComponent.getView().isEnabled()) {
                                    ActionHandler.instance.dispatch(dataContext, targetId,
                                            StringDecoder.decodeEditor((seed = StringDecoder.editorSeed()) * 3 % seed == 0 ? ""
                                            : StringDecoder.decodeInput(62, ""), 3));
                                }
                            }
                        }
                    }
                } else if (ViewRegistry.INSTANCE.views.containsKey(accessibilityLabel)) {
                    StringBuilder groupId = new StringBuilder();
                    List<BaseVisualComponent> comps;
                    // findGroup fills groupId; an empty id gives no list and no navigation.
                    if (parent.pageManager.findGroup(ViewRegistry.INSTANCE.getView(dataContext, accessibilityLabel), groupId)) {
                        comps = groupId.toString().isEmpty() ? null : parent.pageManager.groups.get(groupId.toString());
                    } else {
                        comps = parent.pageManager.components;
                    }

                    if (componentId != null && !componentId.isEmpty() && comps != null && !comps.isEmpty()) {
                        String current = componentId;
                        BaseVisualComponent targetComponent = null;
                        // Trace with [A, B, C] and this field B: i=1 picks C; if C is hidden or
                        // not focusable, current becomes C and at i=2 the wrap picks A. The loop
                        // ends there, so only the entries after this field plus index 0 are tried.
                        // A one-element list targets that element.
                        for (int i = 0; i < comps.size(); ++i) {
                            final BaseVisualComponent comp = comps.get(i);
                            if (comps.size() == 1) {
                                targetComponent = comp;
                            } else if (current.equals(comp.componentId)) {
                                if (i + 1 < comps.size()) {
                                    targetComponent = comps.get(i + 1);
                                } else if (i + 1 == comps.size()) {
                                    targetComponent = comps.get(0);
                                }
                            }
                            if (targetComponent != null) {
                                if (parent.pageManager.isDisplayed(targetComponent)
                                        && targetComponent.getView().isFocusable()) {
                                    targetComponent.getView().requestFocus();
                                    return true;
                                }
                                // Moving current forward lets the next iteration find the entry
                                // after the skipped target.
                                current = targetComponent.componentId;
                                targetComponent = null;
                            }
                        }
                        // Returns true even when no target took focus, consuming the Next key.
                        return true;
                    }
                }
                // Other actions, an unregistered field, a missing component id or an empty list
                // report the event as unhandled.
                return false;
            }
        });

        //Style
        if (this.inputView instanceof TextInputView) {
            // The first font matches the state: hint fonts for an empty field with a hint, normal
            // fonts otherwise.
            if (this.isEmptyValue() && this.inputView.hasHint()) {
                ArchiveTools.Activator.applyTextSize(this.getActivity(), (TextInputView) this.inputView, this.inputView.getHintFontSize());
                FontUtils.applyFont((TextInputView) this.inputView, this.inputView.getHintFontFamily(), this.inputView.getHintFontStyle(), this.inputView.getHintFontWeight());
            } else {
                ArchiveTools.Activator.applyTextSize(this.getActivity(), (TextInputView) this.inputView, this.inputView.getFontSize());
                FontUtils.applyFont((TextInputView) this.inputView, this.inputView.getFontFamily(), this.inputView.getFontStyle(), this.inputView.getFontWeight());
            }
        }

        // The watcher comes back for edit-text and pin views except two kinds; watcherEnabled is
        // set true so the next afterTextChanged is processed rather than swallowed.
        if ((this.inputView instanceof EditText || this.inputView instanceof PinView) && inputType != null
                && !inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 5 % seed != 0 ? StringDecoder.decodeCommand("", 35) : "", 2, 104))
                && !inputType.equalsIgnoreCase(StringDecoder.decodeAttribute((seed = StringDecoder.attributeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodePicker("", 102, 35), 6, 67))) {
            this.watcherEnabled = true;
            this.inputView.addTextChangedListener(this);
        }
        // Icons go last, once inputType and the view are final.
        this.applyIcons();
    }
}
