package app.layout.absolute;

import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.border.BorderSpec;
import app.config.ui.BaseVisualComponent;

/**
 * The view of a configured input (app.config.ui.Dimension): a text field (TextInputView) or a PIN field (PinView).
 * It edits text as an EditText does, with the input's fonts, borders and mask.
 */
public interface InputView {

    BaseVisualComponent getVTUIComponent();

    Editable getText();

    void setText(CharSequence text);

    void append(CharSequence text);

    void beginBatchEdit();

    void endBatchEdit();

    void clear();

    void addTextChangedListener(TextWatcher watcher);

    void removeTextChangedListener(TextWatcher watcher);

    void setFilters(InputFilter[] filters);

    void setHint(CharSequence hint);

    /** Whether the input shows a hint while empty (a PIN field shows none). */
    default boolean hasHint() {
        return false;
    }

    void setComponentHasHint(boolean hasHint);

    void setHintTextColor(int color);

    void setInputType(int type);

    void setRawInputType(int type);

    void setImeOptions(int imeOptions);

    void setImeActionLabel(CharSequence label, int actionId);

    void setOnEditorActionListener(TextView.OnEditorActionListener listener);

    void setSelection(int start);

    void setCursorVisible(boolean visible);

    void setError(CharSequence error);

    void setInputName(String inputName);

    void setMaskCursorPosition(int position);

    void setAllowChangeCursor(boolean allow);

    void setPrefixLenght(int prefixLenght);

    void setSuffixLenght(int suffixLenght);

    void setBorderAttributes(BorderSpec borderAttributes);

    void setBorderFocusAttributes(BorderSpec borderAttributes);

    String getThemeStyle();

    void setThemeStyle(String themeStyle);

    boolean isReadOnly();

    void showKeyboard();

    void setFontAttributes(String fontFamily, String fontSize, String fontWeight, String fontStyle);

    String getFontFamily();

    String getFontSize();

    String getFontStyle();

    String getFontWeight();

    void setFontFamily(String fontFamily);

    void setFontSize(String fontSize);

    void setFontStyle(String fontStyle);

    void setFontWeight(String fontWeight);

    String getHintFontFamily();

    String getHintFontSize();

    String getHintFontStyle();

    String getHintFontWeight();

    void setHintFontFamily(String fontFamily);

    void setHintFontSize(String fontSize);

    void setHintFontStyle(String fontStyle);

    void setHintFontWeight(String fontWeight);

    // The view's own members that the input's component calls.
    void setClickable(boolean clickable);

    void setFocusable(boolean focusable);

    void setOnClickListener(View.OnClickListener listener);

    void setTag(Object tag);

    boolean isFocused();

    IBinder getWindowToken();
}
