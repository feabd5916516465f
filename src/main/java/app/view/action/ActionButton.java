/*
 * A visual component that shows a ButtonView and, when clicked, forwards a configured action URL
 * to AppController. bindContext creates the button and applies every attribute group.
 * supportsAttribute handles mode changes by binding again and reapplying the same groups, and it
 * also answers two named commands: one performs a click and one runs the on-call effect. bindView
 * reads the source, icon color and action attributes and registers this object as the click
 * listener.
 */
package app.view.action;

import android.view.View;

import app.bridge4.AppSession;
import app.config.ui.BaseVisualComponent;
import app.core2.AppController;
import app.core2.HostActivity;
import app.placeholder.Sentinel;

import unnamed.StringDecoder;

public class ActionButton extends BaseVisualComponent implements View.OnClickListener {

    public ButtonView button;

    /**
     * While this is null, clicks do nothing. Every bindView call refreshes it from the attributes.
     */
    public String actionUrl = null;
    public final Sentinel actionHandler;

    public ActionButton(HostActivity activity) {
        this.activity = activity;
        actionHandler = new Sentinel();
    }

    @Override
    public View getView() {
        return button;
    }

    @Override
    public boolean supportsAttribute(String attribute) {
        // Modes are updated from the attribute first. A full rebind runs only if some mode is
        // active, and only in default mode is the button laid out again and redrawn.
        applyModes(attribute);
        if (isSomeModeActive()) {
            updateIfChanged();
            bindView();
            applyWidth();
            applyHeight();
            applyTextStyle();
            applyTransformations();
            applyVisibility();
            applyLayoutBounds();
            if (this.isDefaultMode) {
                button.requestLayout();
                button.invalidate();
            }
            notifyParent();
            return true;
        } else if (isAnyOtherModeActive()) {
            refreshState();
            return true;
        }
        // The command checks are reached only when no mode path has returned. An attribute that
        // matches neither command returns false.
        int clickSeed = StringDecoder.j1();
        if (attribute.equalsIgnoreCase(StringDecoder.k1(clickSeed * 4 % clickSeed != 0 ? StringDecoder.o1("", 80) : "", 2, 38))) {
            button.performClick();
            return true;
        }
        int effectSeed = StringDecoder.j1();
        if (StringDecoder.k1(effectSeed * 3 % effectSeed != 0 ? StringDecoder.o1("", 87) : "", 4, 6).equalsIgnoreCase(attribute)) {
            applyOnCallEffect();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void bindContext(AppSession dataContext) {
        super.bindContext(dataContext);
        // Each bound context replaces the button with a new ButtonView. bindView uses the button,
        // so it must come after this line.
        button = new ButtonView(this);
        bindView();
        applyWidth();
        applyHeight();
        applyTextStyle();
        applyTransformations();
        applyVisibility();
        applyLayoutBounds();
    }

    @Override
    public void onClick(View v) {
        // The event is sent together with the currently bound data context.
        if (actionUrl != null) {
            AppController.getInstance().forwardEvent(dataContext, actionUrl);
        }
    }

    public final void bindView() {
        String source;
        bindLastValue();
        int sourceSeed = StringDecoder.C();
        source = resolveAttribute(StringDecoder.D(2, sourceSeed * 4 % sourceSeed != 0 ? StringDecoder.y0("", 75, 102) : ""));
        // A null source or color leaves the button's current value in place, while actionUrl is
        // overwritten even when the attribute is null.
        if (source != null) {
            button.setSource(source);
        }

        int colorSeed = StringDecoder.Q();
        Integer colorValue = getColorAttribute(StringDecoder.R(colorSeed * 5 % colorSeed == 0 ? "" : StringDecoder.a1(54, 63, ""), 2));
        if (colorValue != null) {
            button.setIconColor(colorValue);
        }

        int actionSeed = StringDecoder.x0();
        actionUrl = resolveAttribute(StringDecoder.y0(actionSeed * 3 % actionSeed == 0 ? "" : StringDecoder.o1("", 25), 31, 2));
        button.setOnClickListener(this);
    }

    @Override
    public boolean isInteractiveMode() {
        return true;
    }
}
