/*
 * A LinearLayout subclass that sizes its children by percentage or by the space left over. It also
 * stores position, margin, size, effect and border settings behind the PositionedComponent and
 * BorderTarget interfaces. Setters only record values, and computeMargins turns them into integer
 * pixel margins. onMeasure calls computeMargins on itself and on every PositionedComponent child,
 * then measures the children in two passes: first those with a height percentage, then the rest,
 * which share whatever height remains. dispatchDraw paints the LayoutHelper border under the
 * children once setBorderAttributes has configured it. Most numeric settings use -1 to mean unset,
 * so setters must run before the next measure for their values to count.
 */
package app.layout.absolute;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core2.AppController;
import app.core2.DimensionUtil;
import app.activation.DisplayUtils;
import app.config.ui.BaseVisualComponent;
import app.border.BorderSpec;
import app.border.BorderTarget;
import app.border.LayoutHelper;
import app.camera.AppUtils;
import unnamed.StringDecoder;

/**
 * Measures children itself in onMeasure instead of relying on LinearLayout's own measuring, and
 * reports a height that depends on fixedHeight, heightPercentage and whether the parent is a
 * PanelHost.
 */
public class PercentageLayout
        extends LinearLayout
        implements PositionedComponent, BorderTarget  {


    /**
     * Percent values where 50 means half, because users divide by 100f; -1 means no percentage,
     * and a parent's onMeasure compares getHeightPercentage() against -1f to choose the pass that
     * measures this view.
     */
    public float widthPercentage = -1;
    public float heightPercentage = -1;


    /**
     * Fallback margins, passed through DimensionUtil.toPixels in computeMargins, and used for a
     * side only while the matching fixed margin is still -1.
     */
    public float defaultLeft = 0;
    public float defaultTop = 0;
    public float defaultRight = 0;
    public float defaultBottom = 0;

    /**
     * Margins already in pixels, rounded to int with +0.5f in computeMargins, so 3.6 becomes (int)
     * 4.1 = 4; -1 makes that side fall back to its default.
     */
    public float fixedLeft = -1;
    public float fixedRight = -1;
    public float fixedTop = -1;

    public float fixedBottom = -1;



    /**
     * Output of computeMargins, read back through the getMeasured*Margin getters and subtracted
     * from the available width and height in onMeasure; all stay 0 until computeMargins first
     * runs.
     */
    public int leftMargin = 0;
    public int rightMargin = 0;
    public int topMargin = 0;
    public int bottomMargin = 0;


    /**
     * When not -1, fixedWidth replaces the incoming width size in onMeasure, and fixedHeight
     * forces an exact height and selects the fixed branch of the final height choice; a parent's
     * onMeasure may also write fixedHeight through setFixedHeight.
     */
    public int fixedWidth =-1;
    public int fixedHeight =-1;


    /**
     * Alignment offsets written together by setPosition and only returned through getters here;
     * the layout code in this class never reads them.
     */
    public float aleftPercentage = -1;
    public float aleftFixed = -1;

    public float atopPercentage = -1;
    public float atopFixed = -1;


    /**
     * Stacking and coordinate values kept for callers; onMeasure does not read them.
     */
    public int zIndex = 0;

    public int xPosition = 0;
    public int yPosition = 0;
    /**
     * Recorded by setComponentBackgroundDrawable; nothing in this class applies it to the view.
     */
    public String componentBackgroundDrawable;


    public PositionType positionType = PositionType.DEFAULT;


    /**
     * Effect names stored by setEffects, both null until set; onLoadEffectExecuted is a flag that
     * callers flip through setOnLoadEffectExecuted.
     */
    public String onLoadEffect = null;
    public String onCallEffect = null;

    public boolean onLoadEffectExecuted = false;
    /**
     * Created once in the constructor and never replaced; setBorderAttributes configures it and
     * dispatchDraw draws with it.
     */
    public final LayoutHelper borderRenderer;

    /**
     * Uses the component's activity as the view Context; setWillNotDraw(false) clears the flag
     * ViewGroups set by default, so this layout takes the full draw path.
     */
    public PercentageLayout(BaseVisualComponent component) {
        super(component.activity);
        Paint paint = new Paint();
        this.setWillNotDraw(false);
        this.borderRenderer = new LayoutHelper();
    }






    @Override
    public void setComponentVerticalAlignment(String value) {
    }

    @Override
    public void setComponentInnerAlignment(String value) {
    }

    @Override
    public void setComponentBackgroundColor(Integer value) {
    }

    /**
     * Only stores the name; the background shown on screen does not change here.
     */
    @Override
    public void setComponentBackgroundDrawable(String value) {
        this.componentBackgroundDrawable = value;
    }

    /**
     * Each side takes the fixed pixel value when one was set, otherwise the converted default. For
     * example, with fixedLeft -1 and defaultLeft 8, leftMargin becomes DimensionUtil.toPixels(8);
     * with fixedTop 10.4, topMargin becomes (int) 10.9 = 10. It must run before the margin getters
     * are read, which is why onMeasure calls it on itself and on each positioned child.
     */
    @Override
    public void computeMargins(){

        leftMargin = (fixedLeft == -1) ?
                (DimensionUtil.toPixels (defaultLeft)) :
                (int) (fixedLeft + 0.5f);

        rightMargin = (fixedRight == -1) ?
                (DimensionUtil.toPixels (defaultRight)) :
                (int) (fixedRight +0.5f);

        topMargin = (fixedTop == -1) ?
                (DimensionUtil.toPixels(defaultTop)) :
                (int) (fixedTop + 0.5f);

        bottomMargin = (fixedBottom == -1) ?
                (DimensionUtil.toPixels(defaultBottom)) :
                (int) (fixedBottom + 0.5f);
    }

    /**
     * When a renderer exists, the border is drawn first at the view's current width and height so
     * the children paint over it. release runs after the children are drawn, and without a
     * renderer only the normal child drawing happens.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {

        if (borderRenderer.hasRenderer()) {

            borderRenderer.render(
                    canvas,
                    getWidth(),
                    getHeight()
            );

            super.dispatchDraw(canvas);

            borderRenderer.release();

        } else {

            super.dispatchDraw(canvas);

        }
    }

    /**
     * Stores pixel margins that take effect at the next computeMargins, normally during the next
     * onMeasure; passing -1 for a side makes that side use its default margin again.
     */
    @Override
    public void setFixedMargins(float left, float top, float right, float bottom) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeKeyed(112, "") : "", 4, 12);
        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unscramble("", 86, 28), 3, 123);

        this.fixedLeft = left;
        this.fixedTop = top;
        this.fixedRight = right;
        this.fixedBottom = bottom;

    }

    /**
     * Both values are stored as given, with no checks, so null is accepted and simply kept.
     */
    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {

        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    /**
     * These getters return the raw stored values, including the -1 sentinel when unset; callers
     * such as a parent's onMeasure compare the result against -1f.
     */
    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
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
        return heightPercentage;
    }

    /**
     * Returns values from the most recent computeMargins call, or 0 if it has never run, so a
     * parent calls computeMargins on this child before reading them.
     */
    @Override
    public int getMeasuredBottomMargin() {
        return bottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return leftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return rightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return topMargin;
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
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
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
    public int getzIndex() {
        return zIndex;
    }
    public final Integer YELLOW = Color.YELLOW;
    public final Integer BLUE = Color.BLUE;
    public final Integer GREEN = Color.GREEN;
    public final Integer RED = Color.RED;

    /**
     * Measures in stages: it reads the specs, applies fixed sizes, and subtracts its own margins
     * to get the usable width and content height. Next it measures percentage-height children with
     * exact heights, then the remaining children against the height still free, adding each
     * visible child's height and margins to childTotalHeight. From those totals it chooses the
     * final height, re-measures all children with exact specs, and sets its own size.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Return empty size if the view is not visible
        if (getVisibility() == View.GONE) {
            // A GONE view reports 0x0 and returns early, so neither its margins nor its children
            // are measured on this pass.
            super.setMeasuredDimension(0, 0);
            return;
        }

        int seed = StringDecoder.seed();
        StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unscrambleKeyed(126, ""), 4, 41);
        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.unscrambleKeyed(97, "") : "", 2, 79);
        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unscramble("", 67, 1) : "", 2, 23);
        StringBuilder log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeKeyed(2, "") : "", 5, 43))
                .append(widthMeasureSpec).append("").append(heightMeasureSpec).append("").toString();

        // Runs on every measurement pass that gets past the GONE check, before any size is read.
        DisplayUtils.clearBackground(this);

        // Splits the two specs into mode and size; the size values are adjusted below, while the
        // original specs are still handed unchanged to children that are not PositionedComponent.
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Getting human-readable mode names
        final String widthHumanReadableModeName = AppUtils.describeMeasureSpec(widthMode);
        final String heightHumanReadableModeName = AppUtils.describeMeasureSpec(heightMode);

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.unmask("", 118, 32) : "", 5, 19);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeShort("", 106), 2, 15))
                .append(widthHumanReadableModeName);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decodeShort("", 27), 4, 9))
                .append(widthSize);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.unscrambleShort("", 96) : "", 5, 89))
                .append(heightHumanReadableModeName);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode("", 77, 20), 4, 92))
                .append(heightSize).toString();

        // Only the size is replaced; the width mode is left as it came, and the final width is
        // this size minus the left and right margins.
        widthSize = (fixedWidth != -1) ? fixedWidth : widthSize;

        // State 5 keeps the incoming height; otherwise a fixed height forces an exact measurement
        if (fixedHeight != -1 && 5 != AppController.getInstance().counter) {
            heightSize = fixedHeight;
            heightMode = MeasureSpec.EXACTLY;
        }

        // Under a PanelHost parent, the second pass lets children size to their content, and the
        // final height becomes the children's total rather than the available height.
        final boolean hasPanel = getParent() instanceof PanelHost && getParent() instanceof ViewGroup;

        // Unbounded height without a size: fall back to a very large height
        if (heightMode == MeasureSpec.UNSPECIFIED && heightSize == 0) {
            seed = StringDecoder.seed();
            StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeRange(61, 108, "") : "", 4, 48);
            log = new StringBuilder().append(getTag());
            seed = StringDecoder.seed();
            log.append(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unscrambleShort("", 1), 6, 81))
                    .append(widthHumanReadableModeName);
            seed = StringDecoder.seed();
            log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decode("", 102, 9) : "", 4, 126))
                    .append(widthSize);
            seed = StringDecoder.seed();
            log.append(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unscrambleKeyed(100, "") : "", 1, 48))
                    .append(heightHumanReadableModeName);
            seed = StringDecoder.seed();
            log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeRange(108, 80, ""), 6, 8))
                    .append(16777215).toString();
            // A zero UNSPECIFIED height would otherwise make contentHeight 0 or negative; with
            // this large value the min at the final height choice usually settles on
            // childTotalHeight instead.
            heightSize = 16777215;
        }

        // Margins must be current before they are subtracted from widthSize and heightSize below.
        computeMargins();

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unmask("", 43, 97) : "", 2, 16);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.unscrambleKeyed(121, ""), 2, 117))
                .append(leftMargin);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unscramble("", 82, 28), 2, 126))
                .append(topMargin);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unscrambleRange(105, 59, "") : "", 3, 59))
                .append(rightMargin);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeKeyed(31, "") : "", 2, 108))
                .append(bottomMargin).toString();

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unscramble("", 98, 96) : "", 5, 83);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unmask("", 72, 21), 4, 125))
                .append(widthSize).toString();

        // The usable width excludes this view's own margins; for example 1080 with left 16 and
        // right 16 leaves 1048 after the next subtraction as well.
        widthSize -= (leftMargin);
        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 86, 22), 1, 49);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unmaskRange(42, 15, ""), 3, 102))
                .append(widthSize).toString();

        widthSize -= (rightMargin);
        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeRange(39, 64, ""), 3, 39);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unscramble("", 82, 96) : "", 3, 113))
                .append(widthSize).toString();

        // Height left for children after this view's vertical margins; it can go negative when the
        // margins exceed heightSize.
        int contentHeight = heightSize - topMargin - bottomMargin;
        final int childCount = getChildCount();
        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decode("", 68, 48), 2, 26);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unscrambleRange(117, 40, ""), 3, 125))
                .append(childCount).toString();

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unmaskRange(113, 121, "") : "", 4, 58);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unmask("", 26, 45), 2, 14))
                .append(widthSize);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unscrambleRange(117, 22, ""), 1, 62))
                .append(contentHeight).append("").toString();

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unscrambleRange(48, 84, ""), 5, 20);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode("", 7, 45) : "", 4, 31))
                .append(widthSize);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeRange(31, 51, "") : "", 2, 26))
                .append(contentHeight).append("").toString();

        // Running total of visible children's measured heights plus their vertical margins; the
        // first pass fills it, and the second pass uses it as the height already taken.
        int childTotalHeight = 0;
        // First pass: only PositionedComponent children with a height percentage are measured
        // here, so their share is reserved before the other children split what remains.
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof PositionedComponent) {
                final PositionedComponent parentCe = ((PositionedComponent) getChildAt(i));
                final boolean isGone = ((View) parentCe).getVisibility() == View.GONE;
                // Brings the child's margins up to date before its getMeasured*Margin values are
                // used.
                parentCe.computeMargins();
                //Paso todos los que tiene seteado height porcentual
                if (parentCe.getHeightPercentage() != -1f) {
                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unmask("", 72, 9) : "", 5, 77);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeRange(3, 47, "") : "", 2, 29))
                            .append(((View) parentCe).getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode("", 124, 115), 5, 31))
                            .append(parentCe.getHeightPercentage()).append("").toString();

                    // Rounded percentage of the content height; for example contentHeight 1001 at
                    // 50% gives 500.5 + 0.5, so 501.
                    final int height = ((int) (contentHeight * parentCe.getHeightPercentage() / 100f + 0.5));
                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unscramble("", 48, 34) : "", 4, 77);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unscrambleShort("", 88), 3, 64))
                            .append(((View) parentCe).getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeShort("", 2) : "", 3, 63))
                            .append(height).toString();

                    // The child's own vertical margins come out of its share, so 250 with margins
                    // of 10 and 10 gives an exact height of 230.
                    final int childHeight = height - parentCe.getMeasuredTopMargin() - parentCe.getMeasuredBottomMargin();
                    final int heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(
                            childHeight,
                            MeasureSpec.EXACTLY
                    );
                    //El widthSize también lo tengo que obtener en base al porcentaje si lo tiene.
                    int tempWidth = widthSize;
                    // The width percentage is rounded here (1048 at 33% gives 345.84 + 0.5, so
                    // 346), while the second pass truncates the same input to 345.
                    if (parentCe.getWidthPercentage() != -1f) {
                        tempWidth = ((int) (tempWidth * parentCe.getWidthPercentage() / 100f + 0.5));
                    }
                    final int childWidth = tempWidth - parentCe.getMeasuredLeftMargin() - parentCe.getMeasuredRightMargin();



                    // AT_MOST lets the child be narrower than its share, while its height is fixed
                    // exactly.
                    final int widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(
                            childWidth,
                            MeasureSpec.AT_MOST
                    );


                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeShort("", 33), 4, 36);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unscrambleRange(35, 103, "") : "", 5, 110))
                            .append(((View) parentCe).getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeShort("", 106) : "", 3, 60))
                            .append(childWidth);
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unscramble("", 65, 125), 4, 109))
                            .append(childHeight).toString();

                    // measureChild treats these specs as the parent's specs and combines them with
                    // the child's LayoutParams and this view's padding through
                    // getChildMeasureSpec, so the child's final spec can differ from the values
                    // computed above.
                    measureChild((View) parentCe, widthMeasureSpecChild, heightMeasureSpecChild);

                    // GONE children are still measured, but they add nothing to childTotalHeight,
                    // so they take no space from later children.
                    if (!isGone){
                        childTotalHeight += ((View) parentCe).getMeasuredHeight() + (parentCe.getMeasuredTopMargin() + parentCe.getMeasuredBottomMargin());
                        seed = StringDecoder.seed();
                        StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unscramble("", 5, 17), 4, 66);
                        log = new StringBuilder().append(getTag()).append(" ").append(((View) parentCe).getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeRange(31, 66, "") : "", 5, 39))
                                .append(((View) parentCe).getMeasuredWidth());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode("", 66, 47), 2, 87))
                                .append(((View) parentCe).getMeasuredHeight()).toString();
                        seed = StringDecoder.seed();
                        StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unscrambleKeyed(106, ""), 3, 73);
                        log = new StringBuilder();
                        log.append(getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unmask("", 16, 74) : "", 4, 97));
                        log.append(((View) parentCe).getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unscrambleKeyed(14, ""), 1, 76));
                        log.append(childTotalHeight);
                    }else{
                        seed = StringDecoder.seed();
                        StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed(107, ""), 6, 50);
                        log = new StringBuilder();
                        log.append(getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unmask("", 82, 75) : "", 4, 7));
                        log.append(((View) parentCe).getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unscramble("", 52, 65) : "", 4, 107));
                    }
                    log.toString();
                }
            }
        }

        //---------2da pasada midiendo el resto
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof PositionedComponent) {
                final PositionedComponent parentCe = ((PositionedComponent) getChildAt(i));
                final boolean isGone = ((View) parentCe).getVisibility() == View.GONE;
                parentCe.computeMargins();

                if (parentCe.getHeightPercentage() == -1f) {
                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeShort("", 53), 1, 27);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeShort("", 75), 2, 12))
                            .append(((View) parentCe).getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unmaskRange(126, 81, ""), 2, 101))
                            .append(parentCe.getHeightPercentage()).append("").toString();

                    // Because childTotalHeight grows after each visible child in this loop, later
                    // children get less. For example, with contentHeight 1000 and 300 used by the
                    // first pass, a child measured at 200 with no margins leaves 500 for the next
                    // child.
                    final int height = contentHeight - childTotalHeight;
                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decode("", 103, 105) : "", 2, 106);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unscrambleRange(78, 18, ""), 4, 48))
                            .append(height).toString();

                    // The child's top and bottom margins are taken out of the free height before
                    // it becomes the child's height limit.
                    final int heightWithoutTop = height - parentCe.getMeasuredTopMargin();
                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decode("", 65, 84), 2, 41);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unscrambleKeyed(23, ""), 2, 114))
                            .append(heightWithoutTop).toString();

                    final int childHeight = heightWithoutTop - parentCe.getMeasuredBottomMargin();
                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unmask("", 29, 14), 4, 102);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode("", 106, 10) : "", 1, 77))
                            .append(childHeight).toString();

                    final int heightMeasureSpecChild;
                    // A PanelHost parent gives an AT_MOST spec with a very large limit, so the
                    // child sizes to its content regardless of the free height computed above.
                    if (hasPanel) {
                        // Wrap content
                        heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(1073741823, MeasureSpec.AT_MOST);
                    } else if (fixedHeight != -1) {
                        seed = StringDecoder.seed();
                        StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unscrambleKeyed(11, "") : "", 3, 25);
                        log = new StringBuilder().append(getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.unscrambleRange(53, 86, "") : "", 2, 80))
                                .append(fixedHeight).toString();
                        // When this layout has a fixed height and this is its only child, with no
                        // fixed height of its own, the child gets exactly the free height. That
                        // value is also written into the child's fixedHeight, so the child keeps
                        // using it on later measures until it is reset to -1.
                        if (childCount == 1 && parentCe.getFixedHeight() == -1) {
                            heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                            parentCe.setFixedHeight(childHeight);
                        } else {
                            heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
                        }
                    } else {
                        // Without a panel or a fixed height, the free height is only an upper
                        // bound, so the child may measure shorter.
                        heightMeasureSpecChild = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
                    }
                    int tempWidth = widthSize;
                    if (parentCe.getWidthPercentage() != -1f) {
                        // This pass truncates instead of rounding: 1048 at 33% is 345.84, which
                        // becomes 345.
                        tempWidth = (int) (widthSize * parentCe.getWidthPercentage() / 100f);
                    }
                    final int tempWidthAux = tempWidth - parentCe.getMeasuredLeftMargin() - parentCe.getMeasuredRightMargin();
                    seed = StringDecoder.seed();
                    StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeRange(84, 94, ""), 4, 105);
                    log = new StringBuilder().append(getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decodeShort("", 70) : "", 3, 14))
                            .append(((View) parentCe).getTag());
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeShort("", 88), 3, 43))
                            .append(tempWidthAux);
                    seed = StringDecoder.seed();
                    log.append(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(83, ""), 3, 66))
                            .append(childHeight).toString();
                    final int widthMeasureSpecChild = MeasureSpec.makeMeasureSpec(tempWidthAux, MeasureSpec.AT_MOST);
                    measureChild((View) parentCe, widthMeasureSpecChild, heightMeasureSpecChild);
                    if (!isGone){
                        childTotalHeight += ((View) parentCe).getMeasuredHeight() + (parentCe.getMeasuredTopMargin() + parentCe.getMeasuredBottomMargin());
                        seed = StringDecoder.seed();
                        StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeShort("", 117) : "", 4, 109);
                        log = new StringBuilder().append(getTag()).append(" ").append(((View) parentCe).getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unscrambleShort("", 113) : "", 4, 7))
                                .append(((View) parentCe).getMeasuredWidth());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeRange(39, 81, "") : "", 4, 7))
                                .append(((View) parentCe).getMeasuredHeight()).toString();
                        seed = StringDecoder.seed();
                        StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unmask("", 7, 19), 5, 79);
                        log = new StringBuilder().append(getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decodeKeyed(18, ""), 2, 16))
                                .append(((View) parentCe).getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.unscrambleShort("", 23), 5, 103))
                                .append(childTotalHeight).toString();
                    }else{
                        seed = StringDecoder.seed();
                        StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeRange(25, 29, "") : "", 3, 20);
                        log = new StringBuilder().append(getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unscrambleKeyed(48, "") : "", 2, 53))
                                .append(((View) parentCe).getTag());
                        seed = StringDecoder.seed();
                        log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unmask("", 71, 57) : "", 4, 73))
                                .toString();
                    }
                }
            } else {
                // Handle other types of children
                View view = getChildAt(i);
                // Other views receive this layout's original specs, before fixed sizes or margins
                // were applied, and only their measured height is added, without margins and
                // without checking GONE.
                view.measure(widthMeasureSpec, heightMeasureSpec);
                childTotalHeight += view.getMeasuredHeight();
            }
        }

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeShort("", 91) : "", 3, 102);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decodeKeyed(92, "") : "", 3, 126))
                .append(childTotalHeight).toString();
        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decode("", 25, 104) : "", 4, 26);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.decode("", 20, 49) : "", 1, 58))
                .append(childTotalHeight).toString();

        if (hasPanel) {
            // Adds DimensionUtil.toPixels(1.0F) to the total in the panel case, and that total
            // then becomes this view's reported height below.
            childTotalHeight += DimensionUtil.toPixels(1.0F);
            seed = StringDecoder.seed();
            StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unscramble("", 15, 1), 3, 92);
            log = new StringBuilder().append(getTag());
            seed = StringDecoder.seed();
            log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeKeyed(18, ""), 3, 77))
                    .append(childTotalHeight).toString();
        }

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unscrambleKeyed(120, ""), 6, 65);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeShort("", 6), 2, 78))
                .append(widthPercentage);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unscrambleShort("", 28), 4, 82))
                .append(heightPercentage).toString();

        // Without a fixed height: a panel parent always reports childTotalHeight; otherwise a
        // percentage-sized view reports the full contentHeight, and any other view reports
        // min(childTotalHeight, contentHeight). For example, contentHeight 1000 and children
        // totalling 600 gives 600. With a fixed height, the result is fixedHeight, or heightSize
        // when the AppController counter is 5, and a panel parent again overrides it with
        // childTotalHeight.
        if (fixedHeight == -1) {
            contentHeight = (heightPercentage != -1f) ? ((hasPanel) ? childTotalHeight : contentHeight) : ((hasPanel)  ? childTotalHeight : Math.min(childTotalHeight, contentHeight));
        } else {
            contentHeight = (5 != AppController.getInstance().counter) ?  fixedHeight : heightSize;
            contentHeight = (hasPanel) ?  childTotalHeight : contentHeight;
        }

        seed = StringDecoder.seed();
        StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeRange(113, 39, "") : "", 1, 102);
        log = new StringBuilder().append(getTag());
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.decodeRange(11, 96, ""), 3, 107))
                .append(widthSize);
        seed = StringDecoder.seed();
        log.append(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.unscrambleKeyed(37, "") : "", 1, 31))
                .append(contentHeight).toString();

        // Every child is measured again against exact parent specs built from the final width and
        // height. measureChildren skips GONE children, and for the rest the measured sizes left by
        // this call replace those from the two passes, which only served to decide contentHeight.
        measureChildren(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        );
        // The reported width already excludes this view's left and right margins, because
        // widthSize was reduced above.
        super.setMeasuredDimension(
            widthSize,
            contentHeight
        );

        // After every measurement, this view is marked to be laid out again, and requestLayout
        // also passes the request up to its ancestors.
        forceLayout();
        requestLayout();
    }



    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }



    /**
     * Records the alignment values, stacking order and position type together; none of them are
     * read by onMeasure here.
     */
    @Override
    public void setPosition(float alignLeft, float alignLeftFixed, float alignTop, float alignTopFixed,
                     int zIndex, PositionType position) {
        this.aleftPercentage = alignLeft;
        this.aleftFixed = alignLeftFixed;
        this.atopPercentage = alignTop;
        this.atopFixed = alignTopFixed;
        this.zIndex = zIndex;
        this.positionType = position;
    }

    /**
     * Configures the border through LayoutHelper; dispatchDraw then checks hasRenderer on every
     * frame to decide whether to draw it.
     */
    @Override
    public void setBorderAttributes(BorderSpec spec) {

        borderRenderer.createRenderer(spec);

    }

    /**
     * A parent's onMeasure also calls this on its only child; passing -1 removes the forced height
     * and brings back the non-fixed height rules.
     */
    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    /**
     * Takes effect at the next onMeasure, where a value other than -1 replaces the incoming width
     * size but not the width mode.
     */
    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    /**
     * A value in percent, or -1 for none; it selects which pass of a parent's onMeasure sizes this
     * view and which branch of this view's own final height choice applies.
     */
    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean isExecuted) {
        this.onLoadEffectExecuted = isExecuted;
    }

    /**
     * A value in percent, or -1 for none; a parent applies it to its usable width, rounding in the
     * first pass and truncating in the second.
     */
    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    /**
     * Stored for callers only; the measuring code never reads it.
     */
    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    /**
     * Sets the fallback margins that computeMargins converts with DimensionUtil.toPixels, used
     * only for sides whose fixed margin is still -1, so a later setFixedMargins call takes
     * precedence.
     */
    @Override
    public void setMargins(final float left, final float top, final float right, final float bottom) {
        this.defaultLeft = left;
        this.defaultTop = top;
        this.defaultRight = right;
        this.defaultBottom = bottom;
    }



}
