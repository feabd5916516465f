/*
 * Wraps one table view, stored as a PaddedPosition, in a vertical NestedScrollView, so the table
 * can scroll while the layout code still treats it as one positioned component. Every positioning,
 * margin, padding, alignment, background and refresh call is passed straight to that child. The
 * wrapper itself keeps only the load and call effect strings, the load-executed flag and a switch
 * that can turn scrolling off. When measuring, it takes the child's width and the smaller of the
 * child's height and the available height, less the child's bottom padding. Each scroll change is
 * reported to the Tracker.
 */
package app.layout.absolute;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.config.lookup.Tracker;
import app.camera.AppUtils;
import unnamed.STRING;

public class TableScrollView extends NestedScrollView implements PaddedPosition, ScrollingToggle {

    /**
     * Effect strings are stored on the wrapper and not forwarded to the table, unlike the layout
     * properties.
     */
    public String onLoadEffect = null;
    public String onCallEffect =null;
    public boolean onLoadEffectExecuted = false;
    /**
     * Read by both touch methods; false stops the view from scrolling or intercepting touches.
     */
    public boolean scrollingEnabled = true;




    /**
     * Each delegating method dereferences this, so setTableView must run before any of them, and
     * the object must also be a View.
     */
    public PaddedPosition tableView;

    /**
     * Each override from here on simply hands the call to tableView, so the wrapper reports the
     * table's position, size and margins as its own.
     */
    @Override
    public void setMargins(float aleft, float atop, float awidth, float aheight) {
        tableView.setMargins(aleft, atop, awidth, aheight);
    }

    @Override
    public float getAleftPercentage() {
        return tableView.getAleftPercentage();
    }

    @Override
    public float getAtopPercentage() {
        return tableView.getAtopPercentage();
    }

    @Override
    public float getWidthPercentage() {
        return tableView.getWidthPercentage();
    }

    @Override
    public float getHeightPercentage() {
        return tableView.getHeightPercentage();
    }

    @Override
    public void setFixedMargins(float aleft, float atop, float awidth, float aheight) {
        tableView.setFixedMargins(aleft, atop, awidth, aheight);
    }

    @Override
    public float getAleftFixed() {
        return tableView.getAleftFixed();
    }

    @Override
    public float getAtopFixed() {
        return tableView.getAtopFixed();
    }

    @Override
    public int getFixedWidth() {
        return tableView.getFixedWidth();
    }

    @Override
    public int getFixedHeight() {
        return tableView.getFixedHeight();
    }

    @Override
    public void setFixedHeight(int height) {
        tableView.setFixedHeight(height);
    }

    @Override
    public void setFixedWidth(int width) {
        tableView.setFixedWidth(width);
    }

    public PaddedPosition gettableView() {
        return tableView;
    }

    public void setTableView(PaddedPosition tableView) {
        this.tableView = tableView;
        // A NestedScrollView holds at most one direct child, so calling this a second time without
        // removing the first view throws IllegalStateException.
        this.addView((View) tableView);


    }

    @Override
    public PositionedComponent.PositionType getPositionType() {
        return tableView.getPositionType();
    }

    @Override
    public void setPosition(float aleft, float atop, float awidth, float aheight, int zIndex, PositionedComponent.PositionType positionType) {
        tableView.setPosition( aleft,  atop,  awidth,  aheight,  zIndex,  positionType);
    }

    @Override
    public int getzIndex() {
        return tableView.getzIndex();
    }

    @Override
    public void setPaddingValues(float lRatio, float tRatio, float wRatio, float hRatio) {
        // decoded strings are computed and not used
        int seed = STRING.divisor();
        STRING.decipher(seed * 2 % seed == 0 ? "" : STRING.decipherKeyed("", 51, 32), 4, 72);
        seed = STRING.divisor();
        STRING.decipher(seed * 5 % seed != 0 ? STRING.unscrambleText("", 101) : "", 2, 104);
        tableView.setPaddingValues( lRatio,  tRatio,  wRatio,  hRatio);
    }

    @Override
    public void setxPosition(int xPosition) {
        tableView.setxPosition(xPosition);
    }

    @Override
    public int getxPosition() {
        return tableView.getxPosition();
    }

    @Override
    public void setyPosition(int yPosition) {
        tableView.setyPosition(yPosition);
    }

    @Override
    public int getyPosition() {
        return tableView.getyPosition();
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        tableView.setHeightPercentage(heightPercentage);
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        tableView.setWidthPercentage(widthPercentage);
    }

    @Override
    public boolean isContainsAbsolutePositionChildren() {
        return tableView.isContainsAbsolutePositionChildren();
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
     * Replaces both strings together, and either may be null.
     */
    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect=onLoadEffect;
        this.onCallEffect=onCallEffect;

    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted=onLoadEffectExecuted;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {

        tableView.setContainsAbsolutePositionChildren(containsAbsolutePositionChildren);
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
        tableView.setComponentBackgroundColor(backgroundColor);
    }
    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
        tableView.setComponentBackgroundDrawable(backgroundDrawable);
    }

    @Override
    public void setComponentVerticalAlignment(String tableVerticalAlignment) {
        tableView.setComponentVerticalAlignment(tableVerticalAlignment);
    }
    @Override
    public void setComponentInnerAlignment(String tableInnerAlignment) {
        tableView.setComponentInnerAlignment(tableInnerAlignment);
    }
    @Override
    public int getMeasuredLeftMargin() {
        return tableView.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredTopMargin() {
        return tableView.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredRightMargin() {
        return tableView.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return tableView.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return tableView.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredTopPadding() {
        return tableView.getMeasuredTopPadding();
    }

    @Override
    public int getMeasuredRightPadding() {
        return tableView.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return tableView.getMeasuredBottomPadding();
    }

    /**
     * Takes effect on the next touch event; a gesture already in progress keeps whatever state the
     * scroll view built up before.
     */
    @Override
    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;

    }

    @Override
    public void refresh() {
        tableView.refresh();
    }




    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view reports zero size and skips measuring its child.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
            return;
        }

        // the decoded strings and lines below are built but not used
        int seed = STRING.modulus();
        STRING.decode(3, seed * 3 % seed == 0 ? "" : STRING.decode(54, ""));
        StringBuilder specLine = new StringBuilder().append(getTag());
        seed = STRING.modulus();
        specLine.append(STRING.decode(5, seed * 5 % seed == 0 ? "" : STRING.unscramble("", 40)))
                .append(widthMeasureSpec).append("").append(heightMeasureSpec).append("").toString();

        // The wrapper's own background is cleared on every measure pass; backgrounds are meant to
        // go to the table through setComponentBackgroundColor and setComponentBackgroundDrawable.
        setBackground(null);

        // mg and mg1 are the width and height modes, s and s1 the matching sizes in pixels.
        int mg = View.MeasureSpec.getMode(widthMeasureSpec);

        int mg1 = View.MeasureSpec.getMode(heightMeasureSpec);
        int s = View.MeasureSpec.getSize(widthMeasureSpec);
        int s1 = View.MeasureSpec.getSize(heightMeasureSpec);
        String desMg = AppUtils.describeMeasureSpec(mg);
        String desMg1 = AppUtils.describeMeasureSpec(mg1);

        seed = STRING.modulus();
        STRING.decode(5, seed * 3 % seed == 0 ? "" : STRING.unscrambleText("", 38));
        StringBuilder modeLine = new StringBuilder().append(getTag());
        seed = STRING.modulus();
        modeLine.append(STRING.decode(5, seed * 2 % seed == 0 ? "" : STRING.unscrambleText("", 100))).append(desMg);
        seed = STRING.modulus();
        modeLine.append(STRING.decode(5, seed * 5 % seed != 0 ? STRING.decodeShifted(4, 37, "") : "")).append(s);
        seed = STRING.modulus();
        modeLine.append(STRING.decode(2, seed * 3 % seed == 0 ? "" : STRING.decodeRotated(93, 24, ""))).append(desMg1);
        seed = STRING.modulus();
        modeLine.append(STRING.decode(5, seed * 5 % seed != 0 ? STRING.decodeIndexed(74, "") : "")).append(s1).toString();

        // the child may take up to the available height
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(s1, View.MeasureSpec.AT_MOST);
        // The parent's width spec is passed through unchanged, so the child's measured width
        // becomes this view's width.
        measureChild((View) tableView, widthMeasureSpec, childHeightSpec);

        seed = STRING.modulus();
        STRING.decode(3, seed * 2 % seed != 0 ? STRING.decipher("", 41, 13) : "");
        StringBuilder childLine = new StringBuilder().append(getTag());
        seed = STRING.modulus();
        childLine.append(STRING.decode(5, seed * 2 % seed == 0 ? "" : STRING.decipher("", 113, 84)))
                .append(((View) this.tableView).getMeasuredWidth());
        seed = STRING.modulus();
        childLine.append(STRING.decode(4, seed * 3 % seed != 0 ? STRING.decipherText("", 116, 54) : ""))
                .append(((View) this.tableView).getMeasuredHeight()).toString();

        seed = STRING.modulus();
        STRING.decode(2, seed * 2 % seed != 0 ? STRING.decodeIndexed(18, "") : "");
        StringBuilder resultLine = new StringBuilder().append(getTag());
        seed = STRING.modulus();
        resultLine.append(STRING.decode(4, seed * 4 % seed != 0 ? STRING.unscramble("", 104) : ""))
                .append(((View) this.tableView).getMeasuredWidth());
        seed = STRING.modulus();
        resultLine.append(STRING.decode(5, seed * 5 % seed != 0 ? STRING.decodeOffset(95, 108, "") : ""))
                .append(((View) this.tableView).getMeasuredHeight() - getMeasuredBottomPadding()).toString();

        // i2 is the child's full measured height, used to choose the height of the scroll view
        // itself.
        int i2 = ((View) this.tableView).getMeasuredHeight();
        // Height is the child's height when it fits or when no height is given (s1 is 0), and s1
        // otherwise, minus the child's bottom padding; e.g. s1 800 with a 500-pixel child gives
        // 500 - pad, and with a 1200-pixel child gives 800 - pad.
        setMeasuredDimension(((View) this.tableView).getMeasuredWidth(), ((s1 > i2 || s1==0) ?  i2 : s1) - getMeasuredBottomPadding());
        
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so while scrolling is off the scroll view's own intercept logic
        // is not run at all and children receive every event.
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off this returns false without calling super, so events fall through to
        // the parent.
        return scrollingEnabled && super.onTouchEvent(event);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fires after the scroll view has updated its own state, on every change in offset,
        // including scrolls done from code.
        Tracker.getInstance().notifyScroll();
    }

    public TableScrollView(Context context) {
        // No attribute set is passed, so the view starts with default styling.
        super(context, null);


    }
}
