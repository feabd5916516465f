/*
 * Abstract base for checkable fields built on a RadioWidget. The constructor creates the view
 * through createView and registers itself as the checked-change listener. bindContext and each
 * mode-triggering attribute change rerun one fixed sequence: refreshAttributes, then bindView,
 * then applyInitialChecked, which ends with onAfterInit. Other attribute changes refresh state,
 * trigger an on-call effect or go to the subclass's handleValue.
 */
package app.field.base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import app.activation.ArchiveTools;
import app.activation.FontUtils;
import app.bridge4.AppSession;
import app.config.ui.BaseVisualComponent;
import app.core2.HostActivity;

import unnamed.StringDecoder;

public abstract class BaseField<V extends RadioWidget> extends BaseVisualComponent implements RadioWidget.OnCheckedChangeListener {

    /**
     * Created once in the constructor and never replaced here; the typeface and text steps all
     * draw on it.
     */
    public V view;
    /**
     * Stays null until applyFontSize runs, which happens during each attribute refresh.
     */
    public Float fontSize;
    /**
     * value, label, fontColor and borderColor stay null until refreshAttributes reads them, and
     * they are null again whenever the attribute is absent.
     */
    public String value = null;
    public String label = null;
    public Integer fontColor = null;
    public Integer borderColor = null;

    public BaseField(final HostActivity context) {
        this.activity = context;
        // createView runs inside the base constructor, before any field initialisers of the
        // subclass have run, so it must not rely on subclass fields.
        this.view = this.createView(context);
        this.view.setOnCheckedChangeListener(this);
    }

    public abstract V createView(Context context);

    public abstract void onAfterInit();

    public abstract void onEnabledChanged(boolean enabled);

    public abstract void onBindAttributes();

    public abstract void bindView();

    public abstract boolean handleValue(String value);

    public Integer getBorderColor() {
        return this.borderColor;
    }

    public String getValue() {
        return this.value;
    }

    /** The colour that the attribute names, else the fallback colour. */
    public Integer getColorAttributeOrFallback(String key, Integer fallback) {
        Integer color = getColorAttribute(key);
        return color != null ? color : fallback;
    }

    public final void applyTypeface() {
        final int seed = StringDecoder.decryptSeed();
        // Reads three attributes into family, style and weight, and builds the typeface from all
        // three.
        final String fontFamily = this.getAttribute(StringDecoder.decrypt(58, 4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(86, 107, "")));
        final int seed2 = StringDecoder.decryptSeed();
        final String fontStyle = this.getAttribute(StringDecoder.decrypt(86, 4, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.unmask(122, "")));
        final int seed3 = StringDecoder.decryptSeed();
        final String fontWeight = this.getAttribute(StringDecoder.decrypt(59, 1, seed3 * 4 % seed3 == 0 ? "" : StringDecoder.unmask(46, "")));

        final FieldHolder holder = this.view.holder;
        final Typeface face = FontUtils.createTypeface(fontFamily, fontStyle, fontWeight);

        final boolean requiresBoldEmulation = FontUtils.needsFakeBold(fontWeight);
        final boolean requiresSkewEmulation = FontUtils.needsSkew(fontStyle);
        final boolean shouldApplyEffects = FontUtils.isBoldFamily(fontFamily);

        holder.paint.setTypeface(face);

        // Synthetic bold and skew are applied only when FontUtils reports both a matching family
        // and a need for that effect. The -0.25 skew is the usual synthetic-italic slant for
        // Paint.
        if (shouldApplyEffects && requiresBoldEmulation) {
            holder.paint.setFakeBoldText(true);
        }
        if (shouldApplyEffects && requiresSkewEmulation) {
            holder.paint.setTextSkewX(-0.25f);
        }
    }

    public final void applyText() {
        final int seed = StringDecoder.unscrambleSeed();
        // A missing text attribute yields an empty string rather than null.
        final String text = this.getAttributeOrDefault(StringDecoder.unscramble(seed * 2 % seed == 0 ? "" : StringDecoder.decrypt(25, 54, ""), 4, 44), "");

        this.view.setText(text);

        // Font size and typeface are applied after the text, each time the text is set.
        this.applyFontSize();
        this.applyTypeface();

        final int seed2 = StringDecoder.decryptSeed();
        final Integer color = this.getColorAttribute(StringDecoder.decrypt(25, 4, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.restore(19, "")));
        // Without a colour attribute, the view keeps whatever colour it already has.
        if (color != null) {
            this.view.setFontColor(color);
        }

    }

    public final void applyFontSize() {
        final int seed = StringDecoder.resolveSeed();
        // Takes the size from a float attribute. If that attribute is absent, it falls back to
        // ArchiveTools.Activator.toInches with a decoded argument.
        this.fontSize = this.getFloatAttribute(StringDecoder.resolve(45, 3, seed * 5 % seed == 0 ? "" : StringDecoder.reveal("", 24)));

        if (this.fontSize == null) {
            final int seed2 = StringDecoder.resolveSeed();
            this.fontSize = ArchiveTools.Activator.toInches(
                    this.activity,
                    StringDecoder.resolve(6, 1, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.descramble("", 75)),
                    true
            );
        }

        this.view.setFontSize(this.fontSize);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void bindContext(final AppSession appSession) {
        // The base context binding runs first. Attributes are then refreshed before bindView, so
        // bindView sees current values, and the initial checked state is applied last.
        super.bindContext(appSession);

        this.refreshAttributes();
        this.bindView();
        this.applyInitialChecked();
    }

    @Override
    public void applyInnerAlignment() {
        final int seed = StringDecoder.resolveSeed();
        final String attribute = StringDecoder.resolve(21, 2, seed * 5 % seed == 0 ? "" : StringDecoder.decipher("", 72, 125));
        final int seed2 = StringDecoder.resolveSeed();
        // When the alignment attribute is absent, a decoded default alignment is passed to the
        // view.
        final String alignment = this.getAttributeOrDefault(attribute, StringDecoder.resolve(102, 4, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.unmask(85, "")));
        this.view.setTextAlign(alignment);
    }

    public void applyInitialChecked() {
        final int seed = StringDecoder.unmaskSeed();
        // parseBooleanAttribute returns a Boolean, so the value passed on may be null.
        final Boolean checked = this.parseBooleanAttribute(StringDecoder.unmask(2, seed * 2 % seed == 0 ? "" : StringDecoder.decode(44, 102, "")));

        this.view.setInitialChecked(checked);

        // onAfterInit runs only after the initial checked state is set, so the subclass hook sees
        // it.
        this.onAfterInit();
    }

    @Override
    public boolean isInteractiveMode() {
        return true;
    }

    @Override
    public boolean supportsAttribute(final String name) {
        // applyModes(name) sets the mode flags that the branches below test.
        this.applyModes(name);

        // A mode-triggering attribute reruns the full bind sequence. Layout is requested and the
        // view redrawn only in default mode, and the parent is always notified.
        if (this.isSomeModeActive()) {
            this.refreshAttributes();
            this.bindView();
            this.applyInitialChecked();

            if (this.isDefaultMode) {
                this.view.requestLayout();
                this.view.invalidate();
            }

            this.notifyParent();
        } else if (this.isAnyOtherModeActive()) {
            this.refreshState();
        } else {
            final int seed = StringDecoder.decipherSeed();
            // This decoded name triggers the on-call effect. Any other name goes to handleValue,
            // whose result is returned; every other branch returns true.
            if (StringDecoder.decipher(seed * 2 % seed == 0 ? "" : StringDecoder.restore(112, ""), 5, 96).equalsIgnoreCase(name)) {
                this.applyOnCallEffect();
            } else {
                return this.handleValue(name);
            }
        }

        return true;
    }

    public boolean hasFontColor() {
        return this.fontColor != null;
    }

    public final void refreshAttributes() {
        // Size, style, transformations, visibility, enabled state and bounds are applied before
        // the label and text.
        this.applyWidth();
        this.applyHeight();
        this.applyTextStyle();
        this.applyTransformations();
        this.applyVisibility();
        this.applyEnabledState();
        this.applyLayoutBounds();

        final int labelSeed = StringDecoder.revealSeed();
        this.label = this.getAttribute(StringDecoder.reveal(labelSeed * 3 % labelSeed == 0 ? "" : StringDecoder.unmask(79, ""), 4));

        this.applyText();
        this.applyInnerAlignment();
        // onBindAttributes runs before value, fontColor and borderColor are re-read below. It
        // therefore sees the values from the previous refresh, which are null on the first one.
        this.onBindAttributes();

        final int valueSeed = StringDecoder.unscrambleSeed();
        this.value = this.getAttribute(StringDecoder.unscramble(valueSeed * 2 % valueSeed == 0 ? "" : StringDecoder.unmask(106, ""), 3, 1));
        final int fontColorSeed = StringDecoder.decipherSeed();
        this.fontColor = this.getIntAttribute(StringDecoder.decipher(fontColorSeed * 5 % fontColorSeed == 0 ? "" : StringDecoder.decrypt(15, 11, ""), 4, 45));
        final int borderColorSeed = StringDecoder.restoreSeed();
        this.borderColor = this.getIntAttribute(StringDecoder.restore(1, borderColorSeed * 4 % borderColorSeed == 0 ? "" : StringDecoder.restore(42, "")));

        // Registers this field as the listener again after every refresh.
        this.view.setOnCheckedChangeListener(this);
    }

    public String getLabel() {
        return this.label;
    }

}
