/*
 * Provides a configuration element that takes part in binding and attribute updates but occupies
 * no screen space. Its view is a StubTextView that measures to zero and ignores every layout call,
 * keeping only the expanded text. bindContext registers a FieldBinding for the element with the
 * shared HandlerRegistry and then fills the text. supportsAttribute reapplies that text and
 * notifies the parent whenever the incoming attribute leaves one of the inherited modes active.
 */
package app.config.ui;

import android.content.Context;
import android.view.View;

import app.core2.FieldBinding;
import app.core2.HostActivity;
import app.bridge4.AppSession;
import app.bridge2.HandlerRegistry;
import app.text.format.PlaceholderExpander;
import app.layout.absolute.PositionedComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import unnamed.StringDecoder;

public class HiddenComponent extends BaseVisualComponent {

    /**
     * Created in the constructor, so getView never returns null; the same object is the view
     * handed to the FieldBinding.
     */
    public StubTextView view;

    public HiddenComponent(HostActivity activity) {
        this.activity = activity;
        this.view = new StubTextView(activity);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bindContext(AppSession context) {

        // The base binding runs first; the tag, registry entry and text below all read the
        // inherited dataContext, accessibilityLabel and componentConfiguration.
        super.bindContext(context);
        // The label is stored as the view tag, because the stub draws nothing of its own.
        this.view.setTag(accessibilityLabel);
        HandlerRegistry registry = HandlerRegistry.INSTANCE;
        int guard = StringDecoder.guardValue();
        // The configuration is cast to the hidden-element type, so binding any other configuration
        // class fails here with ClassCastException before any text is applied.
        registry.addListener(StringDecoder.restore(3, guard * 2 % guard != 0 ? StringDecoder.decode("", 70) : ""), new FieldBinding(dataContext, (ConfigurationVisualComponentVTHidden) componentConfiguration, view));
        applyAttribute();
    }

    public final void applyAttribute() {
        int guard = StringDecoder.guardValue();
        String scontent = componentConfiguration.getAttribute(StringDecoder.restore(3, guard * 2 % guard == 0 ? ".bbla" : StringDecoder.extract(21, 3, "")));
        // A missing attribute leaves text at its previous value rather than clearing it; on the
        // first bind with no attribute, text stays null.
        if (scontent != null) {
            // Placeholders are resolved against the current data context with the stylesheet as
            // handler, so the stored value is the final string, not the template.
            scontent = PlaceholderExpander.expandWithHandler(dataContext, scontent, styleSheet);
            view.text = scontent;
        }
    }

    @Override
    public boolean supportsAttribute(String attribute) {
        // applyModes may change mode state from the attribute; the attribute counts as handled
        // only when that leaves some mode active.
        applyModes(attribute);
        if (isSomeModeActive()) {
            applyAttribute();
            // The parent is notified only after the text is refreshed; returning false below tells
            // the caller this element did not handle the attribute.
            notifyParent();
            return true;
        }
        return false;
    }

    @Override
    public boolean isInteractiveMode() {
        return true;
    }

    /**
     * View that sits in the layout tree with no size: every PositionedComponent getter returns
     * zero, null or false, and every setter is a no-op.
     */
    public static class StubTextView extends View implements PositionedComponent {

        /**
         * Holds the last expanded attribute value; nothing in this class renders it.
         */
        public String text;

        public StubTextView(Context context) {
            super(context);
        }

        @Override
        public float getAleftFixed() {
            return 0;
        }

        @Override
        public void setPosition(float v0, float v1, float v2, float v3, int z1, PositionType type) {
            //	Not interested on this.
        }

        @Override
        public void setMargins(float v0, float v1, float v2, float v3) {
            //Not interested on this.
        }

        @Override
        public void computeMargins() {
            //Not interested on this.
        }

        @Override
        public float getAtopPercentage() {
            return 0;
        }

        @Override
        public float getAleftPercentage() {
            return 0;
        }

        @Override
        public float getAtopFixed() {
            return 0;
        }

        @Override
        public void setFixedMargins(float v0, float v1, float v2, float v3) {
            //Not interested on this.
        }

        @Override
        public void setFixedWidth(int width) {

        }

        @Override
        public void setFixedHeight(int height) {

        }

        @Override
        public void setxPosition(int xpos) {

        }

        @Override
        public void setyPosition(int ypos) {

        }

        @Override
        public void setComponentVerticalAlignment(String verticalAlignment) {

        }

        @Override
        public void setComponentInnerAlignment(String innerAlignment) {

        }

        @Override
        public String getOnCallEffect() {
            return null;
        }

        @Override
        public String getOnLoadEffect() {
            return null;
        }

        @Override
        public boolean isOnLoadEffectExecuted() {
            // Always false, and the setter ignores its argument, so any check sees the load effect
            // as not yet executed.
            return false;
        }

        @Override
        public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {

        }

        @Override
        public int getFixedWidth() {
            return 0;
        }

        @Override
        public int getFixedHeight() {
            return 0;
        }

        @Override
        public int getxPosition() {
            return 0;
        }

        @Override
        public int getyPosition() {
            return 0;
        }

        @Override
        public void setHeightPercentage(float temp) {

        }

        @Override
        public void setWidthPercentage(float temp) {

        }

        @Override
        public int getzIndex() {
            return 0;
        }

        @Override
        public PositionType getPositionType() {
            // Returns null rather than a PositionType, so callers reading it must tolerate null.
            return null;
        }

        @Override
        public float getWidthPercentage() {
            return 0;
        }

        @Override
        public float getHeightPercentage() {
            return 0;
        }

        @Override
        public void setComponentBackgroundColor(Integer color) {

        }

        @Override
        public void setEffects(String key, String value) {
            //Not interested on this.
        }

        @Override
        public void setComponentBackgroundDrawable(String componentBackground) {

        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Always measures 0 by 0 whatever the specs ask, so the stub takes up no room in its
            // parent.
            setMeasuredDimension(0,0);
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
    }
}
