/*
 * Renders a PIN entry field. A transparent EditText child receives the keystrokes, while
 * dispatchDraw paints the border, the background and one indicator bitmap per slot. Slots already
 * covered by typed characters use the selected bitmap. onMeasure resolves margins and fixed sizes
 * and loads the bitmaps at that size, so drawPins depends on values set during measurement. Focus
 * changes on the EditText update the shared focused flag, which chooses the border spec and
 * forwards focus-in and focus-out events through AppController. The PinFocusHandler methods mute
 * that listener, snapshot the flag and later re-request focus.
 */
package app.layout.absolute;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.activation.ChildViewChecker;
import app.border.BorderSpec;
import app.border.LayoutHelper;
import app.camera.AppUtils;
import app.config.ui.BaseVisualComponent;
import app.core2.AppController;
import app.core2.DimensionUtil;
import app.layout.spacing.Metrics;
import app.layout.spacing.SpacingResolver;
import app.sdk.SdkConfig;
import app.view.background.BackgroundDrawer;
import app.view.background.BackgroundSetter;
import app.view.background.BackgroundState;
import unnamed.StringDecoder;

/**
 * Custom PIN input view which draws one PIN indicator image per digit
 * over a hidden EditText that handles the input.
 */
public class PinView extends FrameLayout implements PositionedComponent,
        InputView, TextWatcher, PinFocusHandler, BackgroundSetter {

    /**
     * Owning component. Its activity is the context for this view and the EditText, and its
     * context is passed when focus events are forwarded.
     */
    public final BaseVisualComponent vtuiComponent;
    /**
     * Child that holds the typed text. Only its length is drawn: it decides how many slots show
     * the selected bitmap.
     */
    public final EditText editText;

    // Position & size attributes
    public float widthPercentage = -1;
    /**
     * widthPercentage and heightPercentage use -1 for unset. onMeasure keeps the image aspect
     * ratio only when a dimension has neither a fixed size nor a percentage.
     */
    public float heightPercentage = -1;
    public float leftMargin = 0;
    public float topMargin = 0;
    public float rightMargin = 0;
    public float bottomMargin = 0;
    /**
     * Pixel margins recomputed by computeMargins on every measure pass. They are subtracted from
     * the available size only when ChildViewChecker finds no matching parent.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    /**
     * A value other than -1 replaces the matching fixed margin in computeMargins, where it is
     * rounded to the nearest int.
     */
    public float leftMarginPercentage = -1;
    public float rightMarginPercentage = -1;
    public float topMarginPercentage = -1;
    public float bottomMarginPercentage = -1;
    /**
     * -1 means no fixed size; otherwise onMeasure uses the value directly as that dimension's
     * measured size.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    /**
     * Stored by setPosition and returned by the getters; nothing in this class reads them for
     * drawing or measuring.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;

    public final LayoutHelper borderRenderer;
    public final SpacingResolver spacingResolver;

    /**
     * Tracks the EditText's focus through its listener. It picks the border spec in dispatchDraw,
     * makes clear re-show the keyboard, and blocks restoreFocusIfPending while already focused.
     */
    public boolean focused = false;

    // PIN-specific drawing
    public Bitmap normalPinBitmap;
    /**
     * Both bitmaps are reloaded on each onMeasure. If the selected bitmap is null, filled slots
     * fall back to the normal one.
     */
    public Bitmap selectedPinBitmap;
    public String normalPinImageName;
    public String selectedPinImageName;
    /**
     * Slot count, kept as a float so the cell-width division stays fractional; for example, a
     * 400px wide view with 4 slots gets 100px cells.
     */
    public float pinCount = 4;

    // Focus handling
    public String focusInEffect;
    /**
     * Event names forwarded on focus gain and loss; a null or empty name means nothing is
     * forwarded.
     */
    public String focusOutEffect;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    /**
     * Snapshot of focused taken by saveFocusState and consumed as a condition by
     * restoreFocusIfPending.
     */
    public boolean restoreFocusPending = false;
    /**
     * While false, the focus listener still updates focused and invalidates, but forwards no
     * events and does not hide the keyboard.
     */
    public boolean focusListenerEnabled = true;

    // Border attributes
    public BorderSpec borderAttributes;
    /**
     * Used while focused, borderAttributes otherwise; dispatchDraw builds a renderer from the
     * chosen spec on every frame.
     */
    public BorderSpec borderFocusAttributes;

    // Background
    public Bitmap backgroundBitmap;
    public String backgroundImage;
    /**
     * Name that backgroundBitmap was loaded from, so loadBackgroundImage reloads only when
     * backgroundImage changes.
     */
    public String lastBackgroundImage;
    public final BackgroundDrawer backgroundDrawer;

    public PinView(final BaseVisualComponent vtuiComponent) {
        super(vtuiComponent.activity);
        this.vtuiComponent = vtuiComponent;
        // The EditText is created, hooked up and added as a child here, so onLayout can later
        // stretch it over the whole view.
        this.editText = new EditText(vtuiComponent.activity);
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Updated even while the listener is suspended, so the border always reflects real
                // focus.
                focused = hasFocus;
                if (focusListenerEnabled) {
                    if (focused) {
                        if (focusInEffect != null && !focusInEffect.isEmpty()) {
                            AppController.getInstance().forwardEvent(getVTUIComponent().getContext(), focusInEffect);
                        }
                    } else {
                        // Focus lost: hide the soft keyboard.
                        Context context = getContext();
                        // The InputMethodManager is fetched by a service name built through
                        // StringDecoder, then used to hide the keyboard for this window.
                        int guard = StringDecoder.guardValue();
                        InputMethodManager inputManager = (InputMethodManager) context
                                .getSystemService(StringDecoder.decodeString(108, 5,
                                        guard * 3 % guard != 0
                                        ? StringDecoder.decodeAlternate("c) ;f)2.?>`zwwvib\u007fo24(5g%jf~%? ob\u007f{i", 72, 87)
                                        : "d75$iVxd91*u"));
                        inputManager.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
                        // The focus-out event is forwarded only when one is configured.
                        if (!focused && focusOutEffect != null && !focusOutEffect.isEmpty()) {
                            AppController.getInstance().forwardEvent(getVTUIComponent().getContext(), focusOutEffect);
                        }
                    }
                }
                // Repaints so the border switches between the focused and normal spec.
                postInvalidate();
            }
        });
        this.editText.setFocusableInTouchMode(true);
        // The view watches its own EditText so that afterTextChanged can repaint the filled slots.
        this.editText.addTextChangedListener(this);
        addView(editText);
        setFocusable(true);
        setClickable(true);

        // When the user clicks on the PIN View, it receives the focus and shows the keyboard
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap both takes focus and opens the soft keyboard; focus itself is passed on to
                // the EditText by onFocusChanged.
                showKeyboard();
            }
        });

        // Hide EditText visuals — drawing is done in dispatchDraw
        this.editText.setCursorVisible(false);
        // With a transparent background and text colour, the digits never appear on screen; only
        // the slot bitmaps show how many were typed.
        this.editText.setBackgroundColor(0);
        this.editText.setTextColor(0);

        this.borderRenderer = new LayoutHelper();
        final SdkConfig config = SdkConfig.instance;
        // Reads the SdkConfig singleton, so that singleton has to be initialised before a PinView
        // is created.
        this.spacingResolver = new SpacingResolver(config.eventListener, config.viewConfig);
        this.backgroundDrawer = new BackgroundDrawer();
    }

    // --- ComponentInterface ---

    @Override
    public void setFontAttributes(String fontFamily, String fontSize, String fontWeight, String fontStyle) {
        // Font values go only to spacingResolver; the font getters below still return empty
        // strings.
        this.spacingResolver.fontFamily = fontFamily;
        this.spacingResolver.fontSize = fontSize;
        this.spacingResolver.fontWeight = fontWeight;
        this.spacingResolver.fontStyle = fontStyle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view measures as 0x0 and skips loading any bitmaps.
        if(getVisibility() == View.GONE) {
            super.setMeasuredDimension(0,0);
            return;
        }
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        AppUtils.describeMeasureSpec(widthMode);
        AppUtils.describeMeasureSpec(heightMode);

        // An unspecified height of 0 becomes Integer.MAX_VALUE. This makes rh huge in the aspect
        // step below, so the width alone sets the ratio.
        if (heightMode == MeasureSpec.UNSPECIFIED && height == 0) {
            height = Integer.MAX_VALUE;
        }

        computeMargins();

        // With a matching parent, margins are not subtracted here; drawPins instead takes space
        // from the SpacingResolver metrics.
        boolean hasParentWithCalc = ChildViewChecker.INSTANCE.hasParentOfType(this);
        if (!hasParentWithCalc) {
            width -= (measuredLeftMargin + measuredRightMargin);
            height -= (measuredTopMargin + measuredBottomMargin);
        }

        // Fixed sizes override both the spec size and the margin reduction.
        if (fixedWidth != -1) {
            width = fixedWidth;
        }
        if (fixedHeight != -1) {
            height = fixedHeight;
        }

        // Load PIN images
        normalPinBitmap = AppController.getInstance().getEncoder().loadBitmap(normalPinImageName, width, height);
        selectedPinBitmap = AppController.getInstance().getEncoder().loadBitmap(selectedPinImageName, width, height);

        // Adjust dimensions to maintain aspect ratio
        if (normalPinBitmap != null
                && ((fixedWidth == -1 && getWidthPercentage() == -1) || (fixedHeight == -1 && getHeightPercentage() == -1))) {
            float rw = (float) width / (normalPinBitmap.getWidth() * pinCount);
            float rh = (float) height / normalPinBitmap.getHeight();
            float ratio = Math.min(rw, rh);
            if (fixedWidth == -1) width = (int) (normalPinBitmap.getWidth() * ratio * pinCount);
            if (fixedHeight == -1) height = (int) (normalPinBitmap.getHeight() * ratio);
        }

        super.setMeasuredDimension(width, height);

        // The background is loaded after the final size is known, at that size.
        loadBackgroundImage(width, height);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the border, background and pins are painted over the
        // transparent EditText.
        super.dispatchDraw(canvas);
        if (this.focused) {
            borderRenderer.createRenderer(borderFocusAttributes);
        } else {
            borderRenderer.createRenderer(borderAttributes);
        }
        borderRenderer.render(canvas, getWidth(), getHeight());
        // Must run before release, because drawBackground reads the renderer's insets through
        // hasRenderer and its getters.
        drawPins(canvas);
        borderRenderer.release();
    }

    /**
     * Draws the PIN digit indicators on the canvas.
     * Each PIN is drawn as a separate image, evenly spaced across the view.
     */
    public final void drawPins(Canvas canvas) {
        // The background is drawn even when no slot bitmap is loaded.
        this.drawBackground(canvas);
        if (normalPinBitmap == null) return;

        int bitmapWidth = normalPinBitmap.getWidth();
        int bitmapHeight = normalPinBitmap.getHeight();
        Rect src = new Rect(0, 0, bitmapWidth, bitmapHeight);

        float pinAspectRatio = (float) bitmapWidth / bitmapHeight;
        float cellWidth = (float) getWidth() / pinCount;
        float cellHeight = (float) getHeight();
        // The metrics are only applied when a matching parent exists. Their height is removed from
        // the width, their width from the height, and bottom and left shift the canvas.
        Metrics metrics = spacingResolver.resolve(getParent(), borderRenderer);
        if(ChildViewChecker.INSTANCE.hasParentOfType(this)) {
            cellWidth = ((float) getWidth() - metrics.height ) / pinCount;
            cellHeight = (float) getHeight() - metrics.width;
        }

        // Each pin may fill at most 80% of its cell in either direction.
        float maxCellWidth = cellWidth * 0.8f;
        float maxCellHeight = cellHeight * 0.8f;

        // Fit maintaining ratio
        float pinW, pinH;
        // Fits the bitmap's aspect into the cell. For a 400x100 view with 4 pins and a square
        // bitmap, cells are 100x100 and the limits 80x80. Since 80/80 is not greater than 1, pinW
        // = 80 and pinH = 80.
        if (maxCellWidth / maxCellHeight > pinAspectRatio) {
            pinH = maxCellHeight;
            pinW = pinH * pinAspectRatio;
        } else {
            pinW = maxCellWidth;
            pinH = pinW / pinAspectRatio;
        }

        // Centres the pin in its cell; in the example above, 10px on each side.
        float horizontalPadding = (cellWidth - pinW) * 0.5f;
        float verticalPadding = (cellHeight - pinH) * 0.5f;

        // The save here is paired with the restore after the loop, under the same condition.
        if(ChildViewChecker.INSTANCE.hasParentOfType(this)) {
            canvas.save();
            canvas.translate(metrics.bottom, metrics.left);
        }

        // Compares an int against the float pinCount; with 4, slots 0 to 3 are drawn.
        for (int i = 0; i < pinCount; i++) {
            // In the 400px example, slot 1 starts at x = 100 and its dst spans x from 110 to 190
            // and y from 10 to 90.
            float startX = i * cellWidth;
            RectF dst = new RectF(
                    startX + horizontalPadding,
                    verticalPadding,
                    startX + pinW + horizontalPadding,
                    verticalPadding + pinH
            );

            // Slot i counts as filled once the text is longer than i; with 2 characters typed,
            // slots 0 and 1 use the selected bitmap.
            Bitmap bitmap = (editText.getText().length() > i && selectedPinBitmap != null) ? selectedPinBitmap : normalPinBitmap;
            canvas.drawBitmap(bitmap, src, dst, null);
        }

        if(ChildViewChecker.INSTANCE.hasParentOfType(this)) {
            canvas.restore();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stretches the EditText over the full bounds after the frame layout pass.
        editText.layout(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Passes focus down so the EditText's listener runs and the keyboard targets it.
        if (gainFocus) {
            editText.requestFocus();
        }
    }

    /** The field's title and subtitle: read out as its description. */
    public String titleText, subtitleText;

    public void setTitleTexts(String title, String subtitle) {
        this.titleText = title;
        this.subtitleText = subtitle;
        // Only the title becomes the content description; the subtitle is just stored.
        setContentDescription(title);
    }

    // --- Background ---

    @Override
    public void setBackgroundColor(Integer color) {
        // This Integer overload stores the colour in the drawer state and does not call the
        // platform setBackgroundColor.
        this.backgroundDrawer.backgroundState.colorState.color = color;
    }

    @Override
    public void setBackgroundGradient(BackgroundState.GradientState.BackgroundSpec spec, Integer color, Integer color_) {
        this.backgroundDrawer.setGradient(spec, color, color_);
    }

    @Override
    public void setBackgroundImage(String backgroundImage) {
        // The new name is loaded at the next onMeasure, because it then differs from
        // lastBackgroundImage.
        this.backgroundImage = backgroundImage;
        this.backgroundDrawer.backgroundState.imageState.imageUrl = backgroundImage;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {

    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {

    }

    /**
     * Shrinks the bounds by the border insets when a renderer exists. For example, a 200x100 view
     * with left 2, right 10, top 3 and bottom 7 gives bounds at (2, 3), 192 wide and 96 high.
     */
    public final void drawBackground(Canvas canvas) {
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        float top = 0;
        float left = 0;
        if (this.borderRenderer.hasRenderer()) {
            top = this.borderRenderer.getTop();
            left = this.borderRenderer.getLeft();
            height = height - (this.borderRenderer.getBottom() - this.borderRenderer.getTop());
            width = width - (this.borderRenderer.getRight() - this.borderRenderer.getLeft());
        }
        this.backgroundDrawer.setBounds(left, top, width, height);
        if (this.backgroundBitmap != null) {
            this.backgroundDrawer.setBitmap(this.backgroundBitmap);
        }
        this.backgroundDrawer.draw(canvas);
    }

    public final void loadBackgroundImage(int width, int height) {
        // Loads only for a non-empty name, and only if nothing is loaded yet or the name changed.
        // A size change alone keeps the earlier bitmap.
        if (this.backgroundImage != null && !this.backgroundImage.equals("") &&
                (this.backgroundBitmap == null || !this.backgroundImage.equals(this.lastBackgroundImage))) {
            this.backgroundBitmap = AppController.getInstance().getEncoder().loadBitmap(backgroundImage, width, height);
            this.lastBackgroundImage = this.backgroundImage;
        }
    }

    // --- EditText TextWatcher ---

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Extra watchers are added to the EditText next to this view, which was registered in the
        // constructor.
        editText.addTextChangedListener(watcher);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // postInvalidate lets text changes from any thread schedule a redraw of the slot states.
        postInvalidate();
    }

    @Override
    public void append(CharSequence text) {
        editText.append(text);
    }

    @Override
    public void restoreFocusIfPending() {
        // Requests focus only when saveFocusState found the view focused and it has not regained
        // focus since.
        if (!this.focused && restoreFocusPending) {
            this.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void beginBatchEdit() {
        editText.beginBatchEdit();
    }

    @Override
    public void endBatchEdit() {
        editText.endBatchEdit();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // --- ComponentInterface methods ---

    @Override
    public void computeMargins() {
        // For each side, -1 means convert the fixed margin with DimensionUtil.toPixels. Otherwise
        // the percentage value itself is rounded and used, so 12.4 gives 12 and 12.6 gives 13.
        this.measuredLeftMargin = this.leftMarginPercentage == -1 ? DimensionUtil.toPixels(leftMargin)
                : (int) (this.leftMarginPercentage + 0.5f);
        this.measuredRightMargin = this.rightMarginPercentage == -1 ? DimensionUtil.toPixels(rightMargin)
                : (int) (this.rightMarginPercentage + 0.5f);
        this.measuredTopMargin = this.topMarginPercentage == -1 ? DimensionUtil.toPixels(topMargin)
                : (int) (this.topMarginPercentage + 0.5f);
        this.measuredBottomMargin = this.bottomMarginPercentage == -1 ? DimensionUtil.toPixels(bottomMargin)
                : (int) (this.bottomMarginPercentage + 0.5f);
    }

    @Override
    public void clear() {
        // Clearing the text goes through the watcher, so every slot is redrawn with the normal
        // bitmap. The keyboard is re-shown only when the view is focused.
        setText("");
        if (this.focused) {
            showKeyboard();
        }
    }

    @Override
    public float getAleftFixed() {
        return this.aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return this.aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return this.atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return this.atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return this.fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return this.fixedWidth;
    }

    /**
     * The font and hint getters always return empty strings, whatever setFontAttributes stored.
     */
    @Override
    public String getFontFamily() {
        return "";
    }

    @Override
    public String getFontSize() {
        return "";
    }

    @Override
    public String getFontStyle() {
        return "";
    }

    @Override
    public String getFontWeight() {
        return "";
    }

    @Override
    public float getHeightPercentage() {
        return this.heightPercentage;
    }

    @Override
    public String getHintFontFamily() {
        return "";
    }

    @Override
    public String getHintFontSize() {
        return "";
    }

    @Override
    public String getHintFontStyle() {
        return "";
    }

    @Override
    public String getHintFontWeight() {
        return "";
    }

    /**
     * This view has no mask, prefix or suffix, so these report 0.
     */
    public int getMaskCursorPosition() {
        return 0;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return this.measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return this.measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return this.measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return this.measuredTopMargin;
    }

    @Override
    public String getOnCallEffect() {
        return this.onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return this.onLoadEffect;
    }

    @Override
    public PositionType getPositionType() {
        return this.positionType;
    }

    public int getPrefixLenght() {
        return 0;
    }

    public int getSuffixLenght() {
        return 0;
    }

    @Override
    public Editable getText() {
        // Returns the EditText's live Editable, not a copy taken here.
        return editText.getText();
    }

    @Override
    public String getThemeStyle() {
        return "";
    }

    @Override
    public BaseVisualComponent getVTUIComponent() {
        return this.vtuiComponent;
    }

    @Override
    public float getWidthPercentage() {
        return this.widthPercentage;
    }

    @Override
    public int getxPosition() {
        return this.xPosition;
    }

    @Override
    public int getyPosition() {
        return this.yPosition;
    }

    @Override
    public int getzIndex() {
        return this.zIndex;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override
    public boolean isReadOnly() {
        // Always false; no setter changes it.
        return false;
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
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
    public void setAllowChangeCursor(boolean allow) {

    }

    @Override
    public void setBorderAttributes(BorderSpec borderAttributes) {
        // Takes effect at the next draw, when dispatchDraw builds a renderer from the spec.
        this.borderAttributes = borderAttributes;
    }

    @Override
    public void setBorderFocusAttributes(BorderSpec borderAttributes) {
        this.borderFocusAttributes = borderAttributes;
    }

    @Override
    public void setComponentHasHint(boolean hasHint) {
    }

    @Override
    public void setComponentInnerAlignment(String componentInnerAlignmentType) {

    }

    @Override
    public void setComponentVerticalAlignment(String verticalAlignType) {

    }

    @Override
    public void setCursorVisible(boolean visible) {
    }

    @Override
    public void setError(CharSequence error) {
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Filters act on the hidden EditText. Drawing reads only the text length, and characters
        // beyond pinCount show no extra slots.
        editText.setFilters(filters);
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFontFamily(String fontFamily) {
    }

    @Override
    public void setFontSize(String fontSize) {
    }

    @Override
    public void setFontStyle(String fontStyle) {
    }

    @Override
    public void setFontWeight(String fontWeight) {
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setHint(CharSequence hint) {
    }

    @Override
    public void setHintFontFamily(String hintFontFamily) {
    }

    @Override
    public void setHintFontSize(String hintFontSize) {
    }

    @Override
    public void setHintFontStyle(String hintFontStyle) {
    }

    @Override
    public void setHintFontWeight(String hintFontWeight) {
    }

    @Override
    public void setHintTextColor(int resId) {
    }

    @Override
    public void setImeActionLabel(CharSequence label, int actionId) {
        editText.setImeActionLabel(label, actionId);
    }

    @Override
    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    @Override
    public void setInputName(String inputName) {
    }

    @Override
    public void setInputType(int type) {
        editText.setInputType(type);
    }

    @Override
    public void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        // These values go into the percentage fields, so computeMargins uses them rounded instead
        // of the fixed margins.
        this.leftMarginPercentage = leftMargin;
        this.topMarginPercentage = topMargin;
        this.rightMarginPercentage = rightMargin;
        this.bottomMarginPercentage = bottomMargin;
    }

    @Override
    public void setMaskCursorPosition(int position) {

    }

    public void setMinHeight(int height) {

    }

    public void setNormalPinImageName(String normalPinImageName) {
        // Read at the next onMeasure, where the bitmap is loaded at the measured size.
        this.normalPinImageName = normalPinImageName;
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    public void setPinCount(int pinCount) {
        // Stored as a float; no layout or redraw is requested here.
        this.pinCount = pinCount;
    }

    @Override
    public void setPrefixLenght(int prefixLenght) {

    }

    @Override
    public void setRawInputType(int type) {
        editText.setRawInputType(type);
    }

    public void setSelectedPinImageName(String selectedPinImageName) {
        this.selectedPinImageName = selectedPinImageName;
    }

    @Override
    public void setSelection(int start) {
        editText.setSelection(start);
    }

    @Override
    public void setSuffixLenght(int suffixLenght) {

    }

    @Override
    public void setText(CharSequence text) {
        // Triggers afterTextChanged, which repaints the slots for the new length.
        editText.setText(text);
    }

    public void setTextColor(int color) {
    }

    @Override
    public void setThemeStyle(String themeStyle) {
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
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
    public void setFixedMargins(float left, float top, float right, float bottom) {
        // Used by computeMargins, after DimensionUtil.toPixels conversion, only for sides whose
        // percentage is -1.
        this.leftMargin = left;
        this.topMargin = top;
        this.rightMargin = right;
        this.bottomMargin = bottom;
    }

    /**
     * Requests focus and shows the soft keyboard.
     */
    @Override
    public void showKeyboard() {
        // Taking focus reaches onFocusChanged, which hands focus to the EditText before the
        // keyboard is requested for it.
        this.requestFocusFromTouch();
        Context context = getContext();
        int check = StringDecoder.checkValue();
        // The InputMethodManager comes from a service name built by StringDecoder; the flag 2
        // passed below equals InputMethodManager.SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decodeText(
                check * 4 % check == 0 ? "=+f2lV7n(%q+"
                : StringDecoder.decodeFallback("qhczu,", 98), 1, 81));
        imm.showSoftInput(editText, 2);
    }

    /**
     * Sets focus effects for the PIN view.
     *
     * @param focusIn  Effect to run on focus.
     * @param focusOut Effect to run on loss of focus.
     */
    public void setFocusEffects(String focusIn, String focusOut) {
        // Names are forwarded only while focusListenerEnabled is true.
        this.focusInEffect = focusIn;
        this.focusOutEffect = focusOut;
    }

    /**
     * Suspends focus handling to prevent triggering focus events.
     */
    @Override
    public void suspendFocusHandling() {
        // Focus tracking continues; only event forwarding and keyboard hiding stop.
        this.focusListenerEnabled = false;
    }

    /**
     * Saves the current focus state for later restoration.
     */
    @Override
    public void saveFocusState() {
        // Overwrites any earlier snapshot, so a later restore reflects only this call.
        this.restoreFocusPending = this.focused;
    }

    /**
     * Resumes focus handling, enabling the focus listener.
     */
    @Override
    public void resumeFocusHandling() {
        // Only re-enables the listener; focus is re-requested separately by restoreFocusIfPending.
        this.focusListenerEnabled = true;
    }
}
