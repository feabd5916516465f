/*
 * An absolute-layout text component whose onMeasure makes the text fit on one line. A layout
 * engine sets its position, size, z-index and effect values and reads them back through the same
 * interface; several setters are empty, and the width, height and margin getters return constants.
 * Each measure first runs the normal TextView measure. Then singleLineMode, compared
 * case-insensitively against several decoded mode names, picks one fitting strategy: shrink the
 * horizontal text scale, trim characters from the end, front or middle with a marker, or drop
 * trailing words. Both setSingleLineMode and setTextSingleline take effect only at the next
 * measure.
 */
package app.layout.absolute;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.camera.AppUtils;
import unnamed.StringDecoder;

public class AutoFitTextView extends AppCompatTextView implements AbsoluteComponent {

    /**
     * Defaults to -1 and is only stored and returned through getFixedWidth and getFixedHeight;
     * nothing in this view reads it for measuring.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public boolean textSingleline = false;
    /**
     * These four start at -1 and change only through setPosition; their getters return them
     * unchanged.
     */
    public float aleftPercentage = -1f;
    public float atopPercentage = -1f;
    public float aleftFixed = -1f;
    public float atopFixed = -1f;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    /**
     * Flag that the caller reads and sets through the interface; this view never changes it
     * itself.
     */
    public boolean onLoadEffectExecuted = false;
    /**
     * When null, the first four fitting branches are skipped and only the textSingleline scale
     * loop can run.
     */
    public String singleLineMode;

    public AutoFitTextView(Context context) {
        // Passes null attributes, so no XML attributes are applied.
        super(context, null);
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    /**
     * Empty: getWidthPercentage always reports 100 whatever is passed here.
     */
    @Override
    public void setWidthPercentage(float widthPercentage) {

    }

    @Override
    public void setHeightPercentage(float heightPercentage) {

    }

    /**
     * Both margin setters are empty, and the four measured-margin getters below always return 0.
     */
    @Override
    public void setFixedMargins(float left, float top, float width, float height) {

    }

    @Override
    public void setMargins(float left, float top, float width, float height) {

    }

    @Override
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    /**
     * Constant 100 for width and height, independent of the empty percentage setters.
     */
    @Override
    public float getWidthPercentage() {
        return 100;
    }

    @Override
    public float getHeightPercentage() {
        return 100;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return 0;
    }

    @Override
    public int getMeasuredRightMargin() {
        return 0;
    }

    @Override
    public int getMeasuredTopMargin() {
        return 0;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return 0;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public void setComponentBackgroundColor(Integer colorInteger) {
    }

    @Override
    public void setComponentInnerAlignment(String innerAlignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignment) {
    }

    @Override
    public void setComponentBackgroundDrawable(String componentBackgroundDrawable) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void setTextSingleline(boolean textSingleline) {
        this.textSingleline = textSingleline;
    }

    /**
     * Public wrapper that forwards to the framework setImportantForAccessibility.
     */
    public void setImportantForAccessibilityValue(int importantForAccessibility) {
        setImportantForAccessibility(importantForAccessibility);
    }

    /**
     * Narrows the return type to String, so callers get a snapshot of the text; the later
     * getText().toString() calls in onMeasure just return that String.
     */
    @Override
    public String getText() {
        return super.getText().toString();
    }

    @Override
    public void reset() {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        AppUtils.describeMeasureSpec(widthMode);
        AppUtils.describeMeasureSpec(heightMode);
        // Measures once with the current text so getLineCount and getMeasuredWidth are valid
        // before any fitting step reads them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //now decrease font size or remove characters until single line
        // each mode check reads a fresh key once before decoding the mode name
        int key;
        // Scale branch: shrinks the horizontal text scale until the text takes one line and, under
        // AT_MOST, its measured width is below the offered size.
        if (singleLineMode != null && singleLineMode.equalsIgnoreCase(StringDecoder.decode((key = StringDecoder.opaqueKey()) * 4 % key == 0 ? "" : StringDecoder.unscramble("", 121), 4))) {
            singleLine:
            while (true) {
                // Width before the current run of attempts; the inner loop compares against it to
                // see whether a step made a difference.
                final float oldWidth = getMeasuredWidth();
                for (int index = 0; ; index++) {
                    // The index cap of 5 counts only consecutive attempts that left the width
                    // unchanged. Each change restarts the outer loop with index 0, so shrinking
                    // goes on for as long as the width keeps changing.
                    if (((getLineCount() <= 1) && (widthMode != MeasureSpec.AT_MOST || getMeasuredWidth() < widthSize)) || index >= 5) {
                        break singleLine;
                    }
                    final float oldTextScaleX = getTextScaleX();
                    // Each step removes a tenth of the current scale, so 1.0 becomes 0.9, then
                    // 0.81, then 0.729.
                    setTextScaleX(oldTextScaleX - (oldTextScaleX / 10));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    // A changed width breaks only the inner loop, so oldWidth is taken again and
                    // the attempt count starts over.
                    if (oldWidth != getMeasuredWidth()) {
                        break;
                    }
                }
            }
        } else if (singleLineMode != null && singleLineMode.equalsIgnoreCase(StringDecoder.decode((key = StringDecoder.opaqueKey()) * 2 % key == 0 ? "" : StringDecoder.unmask("", 57, 100), 4))) {
            if (getLineCount() > 1) {
                String currentText = getText().toString();
                // currentText keeps the text without the suffix, so the suffix is never trimmed or
                // stacked. For example "abcdef" becomes "abcde" plus suffix, then "abcd" plus
                // suffix. The loop stops at one line or empty text.
                while (getLineCount() > 1 && !currentText.isEmpty()) {
                    currentText = currentText.substring(0, currentText.length() - 1);
                    final int suffixKey = StringDecoder.opaqueKey();
                    setText(currentText.concat(StringDecoder.decode(suffixKey * 4 % suffixKey != 0 ? StringDecoder.unshuffle("", 25, 93) : "", 1)));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else if (singleLineMode != null && singleLineMode.equalsIgnoreCase(StringDecoder.decode((key = StringDecoder.opaqueKey()) * 2 % key == 0 ? "" : StringDecoder.unrotate(27, 111, ""), 1))) {
            if (getLineCount() > 1) {
                String currentText = getText().toString();
                while (getLineCount() > 1 && !currentText.isEmpty()) {
                    currentText = currentText.substring(1);
                    final int prefixKey = StringDecoder.opaqueKey();
                    setText(StringDecoder.decode(prefixKey * 5 % prefixKey == 0 ? "" : StringDecoder.unshift(63, ""), 4).concat(currentText));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else if (singleLineMode != null && singleLineMode.equalsIgnoreCase(StringDecoder.decode((key = StringDecoder.opaqueKey()) * 2 % key == 0 ? "" : StringDecoder.unscramble("", 64), 4))) {
            if (getLineCount() > 1) {
                boolean clipFromFront = true;
                // Integer division puts the extra character of an odd length in the second half:
                // "abcde" splits into "ab" and "cde".
                int halfIndex = getText().length() / 2;
                String firstHalf = getText().subSequence(0, halfIndex).toString();
                String secondHalf = getText().subSequence(halfIndex, getText().length()).toString();
                while (getLineCount() > 1 && !(firstHalf.isEmpty() && secondHalf.isEmpty())) {
                    // && binds tighter than ||. The front of the second half is cut on alternate
                    // passes, and always once the first half is empty. The end of the first half
                    // is cut otherwise. For "abcdef" the halves go "abc"/"ef", then "ab"/"ef",
                    // then "ab"/"f".
                    if (clipFromFront && !secondHalf.isEmpty() || firstHalf.isEmpty()) {
                        secondHalf = secondHalf.substring(1);
                    } else {
                        firstHalf = firstHalf.substring(0, firstHalf.length() - 1);
                    }
                    final int middleKey = StringDecoder.opaqueKey();
                    setText(firstHalf.concat(StringDecoder.decode(middleKey * 2 % middleKey == 0 ? "" : StringDecoder.unmask("", 52, 5), 3)).concat(secondHalf));
                    // Alternates sides for the next pass.
                    clipFromFront = clipFromFront ? false : true;
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else if (singleLineMode == null || !singleLineMode.equalsIgnoreCase(StringDecoder.decode((key = StringDecoder.opaqueKey()) * 3 % key != 0 ? StringDecoder.unshift(54, "") : "", 4))) {
            // Word branch: cuts the text at its last space, so "one two three" becomes "one two",
            // then "one". With no space, or a space only at index 0, the text becomes empty.
            if (singleLineMode != null && singleLineMode.equalsIgnoreCase(StringDecoder.decode((key = StringDecoder.opaqueKey()) * 5 % key == 0 ? "" : StringDecoder.unshuffle("", 67, 37), 3))) {
                while (getLineCount() > 1) {
                    String currentText = getText().toString();
                    final int wordEnd = currentText.lastIndexOf(" ");
                    setText(wordEnd > 0 ? currentText.substring(0, wordEnd) : "");
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            } else {
                // Fallback scale loop: runs only when textSingleline is set. It uses the same 10%
                // steps as the first branch but has no attempt cap; it stops only once the text
                // fits.
                while (textSingleline && ((getLineCount() > 1) || (widthMode == MeasureSpec.AT_MOST && getMeasuredWidth() >= widthSize))) {
                    final float oldTextScaleX = getTextScaleX();
                    setTextScaleX(oldTextScaleX - (oldTextScaleX / 10));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

        } else {
            // Removes one trailing character per pass, with nothing appended, until getLineCount
            // reports a single line.
            while (getLineCount() > 1) {
                final String currentText = getText().toString();
                setText(currentText.substring(0, currentText.length() - 1));
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * The value is matched case-insensitively against the mode names in onMeasure on the next
     * measure pass.
     */
    public void setSingleLineMode(String data) {
        singleLineMode = data;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }


}
