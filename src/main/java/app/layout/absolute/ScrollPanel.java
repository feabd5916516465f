/*
 * Wraps one panel view in a vertical NestedScrollView and lets the wrapper stand in for that
 * panel. Nearly every layout, position, margin, padding, border and alignment call is passed
 * straight to the panel given to setPanelView, so that call must come first. The wrapper keeps
 * only its own background colour, drawable name, decoded bitmap and two effect strings. The colour
 * and drawable are applied during onMeasure, which measures the panel and sizes this view from the
 * offered width or the panel's width, and from the fixed height when one is set; it then pushes
 * the colour to the panel and sets the bitmap as this view's background. Touch handling depends on
 * the scrollingEnabled flag, each scroll change is reported to the Tracker, and a nested delegate
 * class computes page-sized accessibility scrolling from the first child's height.
 */
package app.layout.absolute;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.widget.NestedScrollView;

import app.core2.AppController;
import app.config.lookup.Tracker;
import app.view.background.BackgroundSetter;
import app.view.background.BackgroundState.GradientState.BackgroundSpec;
import app.border.BorderSpec;
import app.border.BorderTarget;
import app.camera.AppUtils;
import unnamed.StringDecoder;

/**
 * Vertical scroll container that wraps a single panel view and forwards the panel's
 * layout, border and background properties to it.
 */
public class ScrollPanel extends NestedScrollView implements PaddedPosition, ScrollingToggle, BorderTarget, BackgroundSetter, PanelHost {

    /**
     * Lets the container scroll, while allowing that to be switched off.
     */
    public boolean scrollingEnabled;

    /**
     * The single child. It is cast to View for measuring and adding, so it must be a View as well
     * as a PaddedPosition. Until setPanelView runs it is null, and each forwarding method below
     * then throws NullPointerException.
     */
    public PaddedPosition panelView;
    /**
     * Set only when the panel also implements BorderTarget; otherwise it stays null, which makes
     * setBorderAttributes do nothing.
     */
    public BorderTarget borderTarget;
    /**
     * Held here and not applied at once; onMeasure hands it to the panel through
     * setBackgroundColor(Integer). Null means no colour is pushed.
     */
    public Integer backgroundColor;
    /**
     * Cache of the decoded background image, reused across measure passes until the drawable name
     * changes.
     */
    public Bitmap backgroundBitmap;

    /**
     * Effect strings are kept on the wrapper itself; setEffects does not pass them to the panel,
     * unlike the executed flag.
     */
    public String onLoadEffect;
    public String onCallEffect;
    /**
     * Name of the background drawable to decode; null or empty means no image background.
     */
    public String drawable;
    /**
     * The drawable name the cached bitmap was decoded from, compared in onMeasure to detect a
     * change.
     */
    public String appliedDrawable;

    /*
     * Constructs an instance of ScrollPanel
     */
    public ScrollPanel(Context context) {
        // Passes null attributes, so no XML styling is read.
        super(context,null);

        //scrolling is enabled by default
        scrollingEnabled = true;
        onLoadEffect = null;
        onCallEffect = null;
    }


    /*
     * Measures the panel child and sizes this view from the available space, the fixed height
     * and, where the panel wraps its width, the panel's measured width
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A gone wrapper takes no space and skips both measuring the panel and any background
        // work.
        if(getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        // the measure log messages below are built but never written out
        int key = StringDecoder.getKey();
        StringDecoder.decode(key * 2 % key == 0 ? "" : StringDecoder.shift(9, ""), 5);
        StringBuilder heading = new StringBuilder().append(getTag());
        key = StringDecoder.getKey();
        heading.append(StringDecoder.decode(key * 4 % key == 0 ? "" : StringDecoder.rotate(113, 20, ""), 3))
                .append(widthMeasureSpec).append("").append(heightMeasureSpec).append("").toString();

        // The background is cleared on every pass and set again below only when a drawable name is
        // present, so clearing the name removes the image at the next measure.
        setBackground(null);

        int w;
        int h;

        int panelWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int panelHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // w starts as the offered width and h as the offered height; h is also used to build the
        // panel's height spec below.
        w = MeasureSpec.getSize(widthMeasureSpec);
        h = MeasureSpec.getSize(heightMeasureSpec);


        String panelWidthModeString = AppUtils.describeMeasureSpec(panelWidthMode);
        String panelHeightModeString = AppUtils.describeMeasureSpec(panelHeightMode);

        key = StringDecoder.getKey();
        StringDecoder.decode(key * 3 % key != 0 ? StringDecoder.translate("", 49, 108) : "", 3);
        heading = new StringBuilder().append(getTag());
        key = StringDecoder.getKey();
        heading.append(StringDecoder.decode(key * 4 % key == 0 ? "" : StringDecoder.rotate(78, 58, ""), 5))
                .append(panelWidthModeString);
        key = StringDecoder.getKey();
        heading.append(StringDecoder.decode(key * 2 % key != 0 ? StringDecoder.translate("", 18, 35) : "", 3))
                .append(w);
        key = StringDecoder.getKey();
        heading.append(StringDecoder.decode(key * 2 % key == 0 ? "" : StringDecoder.translate("", 37, 21), 2))
                .append(panelHeightModeString);
        key = StringDecoder.getKey();
        heading.append(StringDecoder.decode(key * 5 % key != 0 ? StringDecoder.decode("", 50) : "", 2))
                .append(h).toString();

        //assume the height resolves to the available height
        int finalHeight = MeasureSpec.getSize(heightMeasureSpec);

        //the child gets the parent's width spec and at most the available height
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
        // Measuring must come before the reads below, which take the panel's size from this pass.
        measureChild((View) panelView, widthMeasureSpec, childWidthMeasureSpec);

        // maxWidth replaces the offered width only when the panel wraps its width.
        int maxWidth = ((View) panelView).getMeasuredWidth();
        int evenHeight = ((View) panelView).getMeasuredHeight();

        key = StringDecoder.getKey();
        StringDecoder.decode(key * 5 % key != 0 ? StringDecoder.decode("", 13) : "", 3);
        heading = new StringBuilder().append(getTag());
        key = StringDecoder.getKey();
        heading.append(StringDecoder.decode(key * 2 % key != 0 ? StringDecoder.translate("", 33, 66) : "", 4))
                .append(maxWidth);
        key = StringDecoder.getKey();
        heading.append(StringDecoder.decode(key * 5 % key == 0 ? "" : StringDecoder.shift(59, ""), 5))
                .append(evenHeight).toString();

        // If the panel size is set to some fixed number, it overrides even the fillscreen mode.
        if (getFixedHeight() != ViewGroup.LayoutParams.FILL_PARENT) {
            finalHeight = getFixedHeight();
        }

        // Example: an offered width of 1080 and a panel measured at 400 that wraps its width give
        // this view a width of 400; otherwise the width stays 1080 whatever the panel measured.
        if(wrapsContentWidth()) {
            w = maxWidth;
        }

        // The final size is recorded before the background work, so the bitmap is decoded at
        // exactly w by finalHeight.
        setMeasuredDimension(w, finalHeight);

        //pass the stored background colour on to the panel
        if(backgroundColor != null) {
            // backgroundColor is an Integer, so this calls the Integer overload below, which
            // forwards to the panel; this view's own colour is left unchanged.
            setBackgroundColor(backgroundColor);
        }

        //apply the background image to this view after it's been measured
        // we don't want to recreate this bitmap every time, we'll know if the drawable changes
        if (getDrawable() != null && !getDrawable().equals("")) {
            // Decoding happens only on the first pass or after the drawable name changes; a later
            // change in w or finalHeight alone keeps the earlier bitmap.
            if((backgroundBitmap == null) ||
                    !getDrawable().equals(appliedDrawable)) {
                // The encoder decodes the named drawable scaled to the measured size, and
                // appliedDrawable is updated right after so the next pass finds a match.
                setBackgroundBitmap(AppController.getInstance()
                        .getEncoder().decodeBitmap(getDrawable(), w, finalHeight));
                appliedDrawable = getDrawable();
            }
            // Runs on every pass that has a drawable name, wrapping the cached bitmap in a fresh
            // BitmapDrawable because the background was cleared above.
            setBackground(new BitmapDrawable(getResources(),
                    backgroundBitmap));
        }
    }

    /**
     * Refreshing is left entirely to the panel.
     */
    @Override
    public void refresh() {
        panelView.refresh();
    }

    /**
     * Ignored when the panel does not implement BackgroundSetter; the wrapper draws no gradient
     * itself.
     */
    @Override
    public void setBackgroundGradient(BackgroundSpec backgroundSpec,
                      Integer topLeftRadius, Integer topRightRadius) {

        if(panelView instanceof  BackgroundSetter) {
            ((BackgroundSetter)panelView).setBackgroundGradient(backgroundSpec,
                    topLeftRadius, topRightRadius);
        }

    }


    /**
     * Border widths and radii go to the panel unconditionally, unlike setBorderAttributes, which
     * goes through borderTarget.
     */
    @Override
    public void setBorderWidths(float topBorderWidth,
                  float rightBorderWidth, float bottomBorderWidth, float leftBorderWidth) {
        panelView.setBorderWidths(topBorderWidth,
                rightBorderWidth, bottomBorderWidth, leftBorderWidth);
    }

    @Override
    public void setBorderRadii(float topLeftBorderRadius,
                 float topRightBorderRadius, float bottomRightBorderRadius, float bottomLeftBorderRadius) {
        panelView.setBorderRadii(topLeftBorderRadius,
                topRightBorderRadius, bottomRightBorderRadius, bottomLeftBorderRadius);
    }

    @Override
    public void setCornerRadii(float topLeftRadius, float topRightRadius,
                  float bottomRightRadius, float bottomLeftRadius) {

        int key = StringDecoder.getSalt();
        StringDecoder.unscramble(key * 4 % key == 0 ? "" : StringDecoder.mix(20, 45, ""), 2);
        key = StringDecoder.getSalt();
        StringDecoder.unscramble(key * 3 % key != 0 ? StringDecoder.shift(1, "") : "", 4);
        // Radii are forwarded unchanged and the wrapper keeps no copy.
        panelView.setCornerRadii(topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after the base class has updated its state, once for every scroll offset change,
        // including programmatic smooth scrolls.
        Tracker.getInstance().notifyScroll();
    }

    /*
     * Turns the scrolling of this container on or off
     */
    @Override
    public void setScrollingEnabled(boolean b) {
        // Takes effect on the next touch event; once the flag is false, a drag already in progress
        // is no longer seen by the base class.
        this.scrollingEnabled = b;
    }

    /*
     * Override NestedScrollView onInterceptTouchEvent to handle touches
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        /*
         * If scrolling is disabled, don't intercept the touch
         * EVER
         */
        return scrollingEnabled && super.onInterceptTouchEvent(e);
    }

   /*
   * Override gesture method to disable scrolling
   */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while scrolling is disabled the base class never receives the
        // event, and the touch is reported to the parent as unhandled.
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setComponentInnerAlignment(String flipAlignment) {
        panelView.setComponentInnerAlignment(flipAlignment);
    }

    @Override
    public int getMeasuredLeftPadding() {
        return panelView.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredTopPadding() {
        return panelView.getMeasuredTopPadding();
    }

    @Override
    public int getMeasuredRightPadding() {
        return panelView.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return panelView.getMeasuredBottomPadding();
    }

    @Override
    public void setComponentVerticalAlignment(String valignment) {
        panelView.setComponentVerticalAlignment(valignment);
    }

    @Override
    public PaddedPosition getPanelView() {
        // Returns whatever was last set, which is null before setPanelView.
        return panelView;
    }

    @Override
    public void setPanelView(PaddedPosition panelView) {

        this.panelView = panelView;
        // If the new panel lacks BorderTarget, borderTarget keeps its previous value.
        if(panelView instanceof BorderTarget) {
            //keep the panel as border target when it supports borders
            borderTarget = (BorderTarget)panelView;
        }
        // NestedScrollView accepts only one direct child, so a second call to setPanelView
        // replaces the field but then throws IllegalStateException here.
        addView((View)panelView);
    }

    @Override
    public void setBorderAttributes(BorderSpec border) {
        // Skipped without error when the panel does not support borders.
        if (borderTarget == null) return;

        borderTarget.setBorderAttributes(border);
    }

    @Override
    public int getxPosition() {
        // Positions, sizes, percentages and alignments in these methods are stored on and read
        // from the panel, so reading one back returns the panel's value.
        return panelView.getxPosition();
    }

    @Override
    public void setxPosition(int xPosition) {
        panelView.setxPosition(xPosition);
    }

    @Override
    public int getyPosition() {
        return panelView.getyPosition();
    }

    @Override
    public void setyPosition(int yPosition) {
        panelView.setyPosition(yPosition);
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        panelView.setHeightPercentage(heightPercentage);
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        panelView.setWidthPercentage(widthPercentage);
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        // Only stored; it reaches the panel at the next onMeasure, so nothing changes on screen
        // until a layout pass runs.
        backgroundColor = color;
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        // Follows the same deferred rule as the colour: the name is decoded and applied in the
        // next onMeasure.
        setDrawable(drawable);
    }

    @Override
    public String getDrawable() {
        return drawable;
    }

    public void setDrawable(String drawable) {
        this.drawable = drawable;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        panelView.setFixedWidth(fixedWidth);
    }

    @Override
    public int getFixedWidth() {
        return panelView.getFixedWidth();
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        panelView.setFixedHeight(fixedHeight);
    }

    @Override
    public int getFixedHeight() {
        // onMeasure reads this to decide whether the offered height is overridden.
        return panelView.getFixedHeight();
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolute) {
        panelView.setContainsAbsolutePositionChildren(containsAbsolute);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        // The executed flag lives on the panel, while the effect strings stay here.
        panelView.setOnLoadEffectExecuted(onLoadEffectExecuted);
    }

    @Override
    public void setEffects(String onLoadEffectString, String onCallEffectString) {
        // Stored without forwarding; getOnLoadEffect and getOnCallEffect read these fields.
        this.onLoadEffect = onLoadEffectString;
        this.onCallEffect = onCallEffectString;
    }

    @Override
    public  boolean wrapsContentWidth() {
        // Decides in onMeasure between the offered width and the panel's measured width.
        return panelView.wrapsContentWidth();
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return panelView.isOnLoadEffectExecuted();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return panelView.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return panelView.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredTopMargin() {
        return panelView.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredRightMargin() {
        return panelView.getMeasuredRightMargin();
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public float getWidthPercentage() {
        return panelView.getWidthPercentage();
    }

    @Override
    public float getHeightPercentage() {
        return panelView.getHeightPercentage();
    }

    @Override
    public int getzIndex() {
        return panelView.getzIndex();
    }

    @Override
    public PositionedComponent.PositionType getPositionType() {
        return panelView.getPositionType();
    }

    @Override
    public void setPosition(float topPercentage, float rightPercentage, float bottomPercentage,
                  float leftPercentage, int zIndex, PositionedComponent.PositionType positionType) {
        panelView.setPosition(topPercentage, rightPercentage, bottomPercentage,
                leftPercentage, zIndex, positionType);
    }

    @Override
    public float getAtopPercentage() {
        return panelView.getAtopPercentage();
    }

    @Override
    public float getAtopFixed() {
        return panelView.getAtopFixed();
    }

    @Override
    public float getAleftPercentage() {
        return panelView.getAleftPercentage();
    }

    @Override
    public float getAleftFixed() {
        return panelView.getAleftFixed();
    }

    /**
     * A setter method to set up the background bitmap property
     * @param bitmap the background bitmap
     */
    public void setBackgroundBitmap(Bitmap bitmap ) {
        // Sets the cache only. It is shown at the next measure only when a drawable name is set,
        // and if that name differs from appliedDrawable the pass decodes anew and replaces it.
        this.backgroundBitmap = bitmap;
    }

    /**
     * An accessor method to get the background bitmap, so that it can be recycled if needed
     * @return the background bitmap
     */
    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    /**
     * Overloads View.setBackgroundColor(int). A call with a plain int picks the base method and
     * colours this view, while an Integer argument comes here and reaches only a panel that
     * implements BackgroundSetter.
     */
    @Override
    public void setBackgroundColor(Integer overrideColor) {
        // forwarded to the panel when it accepts background settings
        if(panelView instanceof BackgroundSetter) {
            ((BackgroundSetter)panelView).setBackgroundColor(overrideColor);
        }
    }

    @Override
    public void setBackgroundImage(String backgroundImage) {
        // Ignored when the panel cannot take background settings; the drawable path used by
        // onMeasure is separate.
        if(panelView instanceof BackgroundSetter) {
            ((BackgroundSetter)panelView).setBackgroundImage(backgroundImage);
        }

    }

    /**
     * The accessibility delegate for a {@link ScrollPanel}.
     */
    public static class ScrollPanelAccessibilityDelegate extends AccessibilityDelegateCompat {
        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
            // The base delegate gets the action first; page-sized scrolling below runs only for
            // scroll actions it did not handle.
            if (super.performAccessibilityAction(host, action, arguments)) {
                return true;
            }
            // host must be a NestedScrollView, or this cast throws ClassCastException.
            NestedScrollView nestedScrollView = (NestedScrollView) host;
            // A disabled view refuses every action the base delegate did not already handle.
            if (!nestedScrollView.isEnabled()) {
                return false;
            }
            switch (action) {
                case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                case android.R.id.accessibilityActionScrollDown: {
                    // One page is the height inside the vertical padding; for example, a height of
                    // 600 with top and bottom padding of 20 gives 560.
                    int viewportHeight = nestedScrollView.getHeight() - nestedScrollView.getPaddingBottom()
                            - nestedScrollView.getPaddingTop();
                    // Clamped to the scroll range; for example, scrollY 300, a page of 560 and a
                    // range of 460 give min(860, 460) = 460.
                    int targetScrollY = Math.min(nestedScrollView.getScrollY() + viewportHeight,
                            getScrollRange(nestedScrollView));
                    // When the view is already at the target, such as at the bottom, nothing moves
                    // and false is returned, so the action counts as unhandled.
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        nestedScrollView.smoothScrollTo(0, targetScrollY);
                        return true;
                    }
                } return false;
                case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                case android.R.id.accessibilityActionScrollUp: {
                    int viewportHeight = nestedScrollView.getHeight() - nestedScrollView.getPaddingBottom()
                            - nestedScrollView.getPaddingTop();
                    // Clamped at 0; for example, scrollY 300 and a page of 560 give max(-260, 0) =
                    // 0.
                    int targetScrollY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        nestedScrollView.smoothScrollTo(0, targetScrollY);
                        return true;
                    }
                } return false;
            }
            return false;
        }
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(host, event);
            NestedScrollView nestedScrollView = (NestedScrollView) host;
            // Reports itself as a ScrollView so accessibility services treat it as a standard
            // vertical scroller.
            event.setClassName(ScrollView.class.getName());
            // Scrollable only when the child is taller than the space inside the padding.
            final boolean scrollable = getScrollRange(nestedScrollView) > 0;
            event.setScrollable(scrollable);
            event.setScrollX(nestedScrollView.getScrollX());
            event.setScrollY(nestedScrollView.getScrollY());
            event.setMaxScrollX(nestedScrollView.getScrollX());
            // The maximum vertical scroll is the same range used to clamp the scroll actions.
            event.setMaxScrollY(getScrollRange(nestedScrollView));
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            NestedScrollView nestedScrollView = (NestedScrollView) host;
            info.setClassName(ScrollView.class.getName());
            // Disabled views expose no scroll actions and are not marked scrollable.
            if (nestedScrollView.isEnabled()) {
                final int scrollRange = getScrollRange(nestedScrollView);
                if (scrollRange > 0) {
                    info.setScrollable(true);
                    // Backward and up are offered only when the view is scrolled away from the
                    // top, and forward and down only before the bottom; with a range of 460 and
                    // scrollY 0, only the forward pair is added.
                    if (nestedScrollView.getScrollY() > 0) {
                        info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                        info.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
                    }
                    if (nestedScrollView.getScrollY() < scrollRange) {
                        info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                        info.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                    }
                }
            }
        }

        /**
         * The range is how far the first child, margins included, extends past the padded
         * viewport, and it is never negative. For example, a child of 1000 with margins of 10 and
         * 10 is 1020, a viewport of 600 minus padding of 20 and 20 is 560, and the range is 460.
         * It is zero when there is no child.
         */
        public int getScrollRange(NestedScrollView scrollView) {
            int scrollRange = 0;
            if (scrollView.getChildCount() > 0) {
                View child = scrollView.getChildAt(0);
                // Assumes FrameLayout.LayoutParams on the child, which NestedScrollView, as a
                // FrameLayout, generates when a child is added without params.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                int childSize = child.getHeight() + lp.topMargin + lp.bottomMargin;
                int parentSpace = scrollView.getHeight() - scrollView.getPaddingTop()
                        - scrollView.getPaddingBottom();
                scrollRange = Math.max(0, childSize - parentSpace);
            }
            return scrollRange;
        }
    }

    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        // Both percentage and fixed margins are kept only by the panel.
        panelView.setMargins(left, top, right, bottom);
    }

    @Override
    public void setFixedMargins(float left, float top, float right, float bottom) {
        panelView.setFixedMargins(left, top, right, bottom);
    }

    @Override
    public boolean isContainsAbsolutePositionChildren() {
        return panelView.isContainsAbsolutePositionChildren();
    }

    @Override
    public void setFixedHeight2(int fixedHeight) {
        // Goes through setFixedHeight, so it also ends on the panel and affects the next
        // onMeasure.
        setFixedHeight(fixedHeight);
    }

    @Override
    public Integer getBackgroundColor() {
        // The stored Integer, null when no colour was set; it is not read from the panel.
        return backgroundColor;
    }
}
