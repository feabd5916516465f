/*
 * A horizontal row container that measures and places children from their PositionedComponent
 * settings. onMeasure runs two passes: children with a width percentage first get an exact share
 * of the offered width, then every other child is offered whatever width is left at its turn. The
 * row reports the total width used and the height of its tallest child. onLayout then places
 * children left to right, each after the previous one plus margins, with vertical placement taken
 * from the stored alignment. Every child must implement PositionedComponent, or the casts fail.
 */
package app.layout.absolute;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.base64.RandomSource;
import app.camera.AppUtils;
import unnamed.StringDecoder;

public class PercentLinearLayout extends LinearLayout implements PaddedPosition {

    /**
     * FILL_PARENT is the -1 layout constant. The value is only returned through getFixedWidth and
     * is not used when measuring.
     */
    public int fixedWidth = LayoutParams.FILL_PARENT;
    public int fixedHeight = -1;
    /**
     * Read by onLayout. Null leaves every child at the top.
     */
    public String componentVerticalAlignment;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public PercentLinearLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void computeMargins() {
    }

    @Override
    public void setFixedMargins(float leftMarginFixed, float topMarginFixed, float rightMarginFixed, float bottomMarginFixed) {
    }

    public void setPercentageMargins(float leftMarginPercentage, float topMarginPercentage, float rightMarginPercentage, float bottomMarginPercentage) {
    }

    @Override
    public void setMargins(float leftMarginDip, float topMarginDip, float rightMarginDip, float bottomMarginDip) {
    }

    @Override
    public boolean isContainsAbsolutePositionChildren() {
        return false;
    }

    /**
     * The getters for absolute offsets, percentages, margins, padding, positions and position type
     * return constants. The matching setters are empty, so they change nothing these getters
     * report.
     */
    @Override
    public float getAleftFixed() {
        return -1;
    }

    @Override
    public float getAleftPercentage() {
        return 0;
    }

    @Override
    public float getAtopFixed() {
        return -1;
    }

    @Override
    public float getAtopPercentage() {
        return 0;
    }

    public String getComponentVerticalAlignement() {
        return componentVerticalAlignment;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return -1;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return 0;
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
    public int getMeasuredBottomPadding() {
        return 0;
    }

    @Override
    public int getMeasuredLeftPadding() {
        return 0;
    }

    @Override
    public int getMeasuredRightPadding() {
        return 0;
    }

    @Override
    public int getMeasuredTopPadding() {
        return 0;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public PositionedComponent.PositionType getPositionType() {
        return null;
    }

    @Override
    public float getWidthPercentage() {
        // -1 marks this row as having no width percentage, the same sentinel onMeasure checks on
        // its children.
        return -1;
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
    public int getzIndex() {
        return 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed from x 0 and y 0, so this layout's own padding is not applied.
        int cursorX = 0;
        int bottom = 0;
        int childCount = getChildCount();


        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Each child's margins come through PositionedComponent, and a child of any other type
            // fails this cast.
            PositionedComponent positionedChild = ((PositionedComponent) view);

            // For example, a first child with left margin 5, right margin 5 and width 100 spans 5
            // to 105. The cursor then moves to 110, and the next child's left margin is added to
            // that.
            int left = (cursorX + positionedChild.getMeasuredLeftMargin());
            // Vertical offset follows the configured alignment, top by default.
            int top = 0;
            // The first matching alignment centers the child: a row height of 60 and a child
            // height of 20 give top 20. The second bottom-aligns it, giving top 40. Top and bottom
            // margins are not applied here.
            if (componentVerticalAlignment != null) {
                int seed = StringDecoder.keySeed();
                if (componentVerticalAlignment.equalsIgnoreCase(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.shiftText("", 26) : "", 3, 47))) {
                    top = (this.getHeight() - view.getMeasuredHeight()) / 2;
                } else {
                    int seed1 = StringDecoder.keySeed();
                    if (componentVerticalAlignment.equalsIgnoreCase(StringDecoder.decode(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.mixText(9, ""), 5, 7))) {
                        top = this.getHeight() - view.getMeasuredHeight();
                    }
                }
            }
            int right = left + view.getMeasuredWidth();
            bottom = top + view.getMeasuredHeight();
            //Layout this child view.
            view.layout(left, top, right, bottom);
            cursorX = left + view.getMeasuredWidth() + positionedChild.getMeasuredRightMargin();

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeSpecW = MeasureSpec.getMode(widthMeasureSpec);
        int modeSpecH = MeasureSpec.getMode(heightMeasureSpec);

        int sizeSpecW = MeasureSpec.getSize(widthMeasureSpec);
        int sizeSpecH = MeasureSpec.getSize(heightMeasureSpec);


        String modeSpecWString = AppUtils.describeMeasureSpec(modeSpecW);
        String modeSpecHString = AppUtils.describeMeasureSpec(modeSpecH);

        int childCount = this.getChildCount();
        int maxHeight = 0;


        //If our parent did not or could not give us a height we will claim the maximum measurable height
        if (modeSpecH == MeasureSpec.UNSPECIFIED && sizeSpecH == 0) {
            // When the parent leaves height unbounded, the row claims the largest size a measured
            // dimension can hold, so percentage heights below have a base.
            sizeSpecH = MEASURED_SIZE_MASK;
        }

        // Width still left over after the children measured so far.
        int remainingWidth = sizeSpecW;

        // The first pass handles only children with a width percentage, so they are sized before
        // the others share the leftover width.
        for (int i = 0; i < childCount; i++) {
            PositionedComponent view = (PositionedComponent) this.getChildAt(i);
            if (view.getWidthPercentage() != -1) {
                int h = 0;
                // Width is a rounded share of the offered width minus the child's horizontal
                // margins. For example, 400 at 25% gives 100, and margins of 8 and 12 leave 80,
                // offered exactly. The height share is rounded the same way, or is the full height
                // when unset.
                int w = (int) ((sizeSpecW * (view.getWidthPercentage()) / 100f) + 0.5);
                // The margins read here are whatever the child last computed. A CheckBoxComponent
                // refreshes them only in its own onMeasure, which measureChild runs after this
                // line.
                w = w - view.getMeasuredLeftMargin() - view.getMeasuredRightMargin();
                if (view.getHeightPercentage() != -1) {
                    h = (int) ((sizeSpecH * (view.getHeightPercentage()) / 100f) + 0.5);
                } else {
                    h = sizeSpecH;
                }

                h = h - view.getMeasuredTopMargin() - view.getMeasuredBottomMargin();
                // measureChild treats these specs as the parent's and combines them with the
                // child's LayoutParams and this layout's padding.
                measureChild((View) view,
                        MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));


                // Each child consumes its measured width plus margins, which can differ from the
                // share it was offered.
                remainingWidth = remainingWidth - ((View) view).getMeasuredWidth() - view.getMeasuredLeftMargin() - view.getMeasuredRightMargin();
                if (((View) view).getMeasuredHeight() > maxHeight) {
                    maxHeight = ((View) view).getMeasuredHeight();
                }
            }
        }

        // In the second pass, each remaining child is offered all the width left at its turn, so
        // an earlier child can leave nothing for later ones.
        for (int i = 0; i < childCount; i++) {
            PositionedComponent view = (PositionedComponent) this.getChildAt(i);
            if (view.getWidthPercentage() == -1) {
                int h = 0;

                int w = remainingWidth - view.getMeasuredLeftMargin() - view.getMeasuredRightMargin();
                if (view.getHeightPercentage() != -1) {
                    // Unlike the first pass, this percentage height is truncated, not rounded.
                    h = (int) (sizeSpecH * (view.getHeightPercentage()) / 100f);
                } else {
                    h = sizeSpecH;
                }

                h = h - view.getMeasuredTopMargin() - view.getMeasuredBottomMargin();
                measureChild((View) view,
                        MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));


                remainingWidth = remainingWidth - ((View) view).getMeasuredWidth() - view.getMeasuredLeftMargin() - view.getMeasuredRightMargin();
                if (((View) view).getMeasuredHeight() > maxHeight) {
                    maxHeight = ((View) view).getMeasuredHeight();
                }
            }
        }


        // The reported width is the space actually used: offered 400 with 150 left over reports
        // 250. Height is the tallest child, without its vertical margins.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec) - remainingWidth, maxHeight);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setPosition(float absoluteLeftPercentage, float absoluteLeftFixed, float absoluteTopPercentage, float absoluteTopFixed, int zIndex, PositionedComponent.PositionType positionType) {
    }

    @Override
    public void setComponentBackgroundColor(Integer backgroundColor) {
    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawableAssetsName) {
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        // Stored for onLayout, which compares it ignoring case. A value that matches neither
        // alignment keeps children at the top.
        componentVerticalAlignment = alignment;

    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public void setFixedHeight(int height) {
        fixedHeight = height;
    }

    @Override
    public void setFixedWidth(int width) {
        fixedWidth = width;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;

    }

    @Override
    public void setTag(Object tag) {
        // The stored tag is the given tag's string form followed by a number from RandomSource.
        // getTag therefore returns a String rather than the original object, and a null tag
        // becomes "null" plus the number.
        super.setTag(tag + String.valueOf(RandomSource.getInstance().nextInt()));
    }


    @Override
    public void setWidthPercentage(float widthPercentage) {
    }

    @Override
    public void setxPosition(int xPosition) {
    }

    @Override
    public void setyPosition(int yPosition) {
    }
}
