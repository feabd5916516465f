/*
 * Draws a two-part toggle: a rounded rectangle box with a circular control on top of it, each
 * filled and then outlined. Each part keeps a current state, which onDraw paints, plus on and off
 * states used as targets. onLayout rebuilds the box geometry, places the on and off control
 * centers, and then copies the on or off colors and position into the current states according to
 * initialState. animateBox and animateControl run 250 ms animator sets between two given states,
 * with update listeners that receive this view and animationHelper.
 */
package app.ui.toggle;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import unnamed.StringDecoder;

public class SwitchView extends View {
    /**
     * Passed to every animation update listener together with this view; it is created last in the
     * constructor.
     */
    public final ToggleParent animationHelper;

    /**
     * Fill paints use FILL style and border paints use STROKE; each draw method sets the paint
     * color from the current state just before drawing.
     */
    public Paint controlFillPaint;
    public Paint controlBorderPaint;
    public Paint boxFillPaint;
    public Paint boxBorderPaint;
    /**
     * boxCurrent and controlCurrent hold what onDraw paints; the on and off states are copied into
     * them by syncBoxState or serve as animation endpoints.
     */
    public BoxState boxCurrent = new BoxState();
    public ControlState controlCurrent;
    /**
     * Read only by syncBoxState, so a change made through setInitialState shows after the next
     * layout pass.
     */
    public boolean initialState = false;
    /**
     * The on colors stay 0, a fully transparent ARGB value, until their setters are called; the
     * off colors are parsed in the constructor.
     */
    public BoxState boxOn = new BoxState();
    public ControlState controlOn;
    public BoxState boxOff = new BoxState();
    public ControlState controlOff;


    /**
     * Only the box background and border colors are animated; bounds and corner radius stay fixed.
     * ArgbEvaluator blends each channel of the two ints, so both colors shift together over 250
     * ms.
     */
    public void animateBox(BoxState startState, BoxState endState) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startState.backgroundColor, endState.backgroundColor);
        colorAnimation.addUpdateListener(new BoxBackgroundUpdater(animationHelper, this));

        ValueAnimator borderColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startState.borderColor, endState.borderColor);
        borderColorAnimation.addUpdateListener(new BoxBorderUpdater(animationHelper, this));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(new ValueAnimator[]{colorAnimation, borderColorAnimation});
        animatorSet.start();
    }

    public void animateControl(ControlState startState, ControlState endState) {
        // Only x is animated, because the on and off centers share y = height / 2.
        ValueAnimator positionAnimation = ValueAnimator.ofFloat(startState.center.x, endState.center.x);
        positionAnimation.addUpdateListener(new ControlPositionUpdater(animationHelper, this));

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startState.backgroundColor, endState.backgroundColor);
        colorAnimation.addUpdateListener(new ControlBackgroundUpdater(animationHelper, this));

        ValueAnimator borderColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startState.borderColor, endState.borderColor);
        borderColorAnimation.addUpdateListener(new ControlBorderUpdater(animationHelper, this));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        animatorSet.playTogether(new ValueAnimator[]{positionAnimation, colorAnimation, borderColorAnimation});
        animatorSet.start();
    }

    /**
     * Fills and then strokes the same rounded rectangle, so the border lands on top of the fill;
     * both follow whatever was last written into boxCurrent.
     */
    public final void drawBox(Canvas canvas) {
        boxFillPaint.setColor(boxCurrent.backgroundColor);
        canvas.drawRoundRect(boxCurrent.bounds, boxCurrent.cornerRadius, boxCurrent.cornerRadius, this.boxFillPaint);

        boxBorderPaint.setColor(boxCurrent.borderColor);
        canvas.drawRoundRect(boxCurrent.bounds, boxCurrent.cornerRadius, boxCurrent.cornerRadius, boxBorderPaint);
    }

    public final void drawControl(Canvas canvas) {
        controlFillPaint.setColor(controlCurrent.backgroundColor);
        canvas.drawCircle(controlCurrent.center.x, controlCurrent.center.y, controlCurrent.cornerRadius, controlFillPaint);

        controlBorderPaint.setColor(controlCurrent.borderColor);
        canvas.drawCircle(controlCurrent.center.x, controlCurrent.center.y, controlCurrent.cornerRadius, controlBorderPaint);
    }

    /**
     * The radius keeps half of the 1 px border inside the view height: a 40 px tall view gives 20
     * - 0.5 = 19.5. The off center sits one half-height from the left edge and the on center one
     * half-height from the right, so a width of 100 puts them at x = 20 and x = 80. Only
     * controlCurrent gets a radius, because drawControl reads only that state.
     */
    public final void updateControlPositions() {
        controlCurrent.borderWidth = 1;
        controlCurrent.cornerRadius = (float) (getHeight() / 2.0 - controlCurrent.borderWidth / 2.0);
        controlOff.center.x = (float) (getHeight() / 2.0);
        controlOff.center.y = (float) (getHeight() / 2.0);
        controlOn.center.x = (float) (getWidth() - getHeight() / 2.0);
        controlOn.center.y = (float) (getHeight() / 2.0);
    }

    /**
     * Must run after updateControlPositions, because it copies the freshly computed on or off
     * center into controlCurrent along with the colors. For the box only colors are copied; bounds
     * and radius stay as updateBoxState set them.
     */
    public final void syncBoxState() {
        ToggleState toCopy;
        if (this.initialState) {
            copyControlState(controlOn, controlCurrent);
            toCopy = boxOn;
        } else {
            copyControlState(controlOff, controlCurrent);
            toCopy = boxOff;
        }

        boxCurrent.backgroundColor = toCopy.backgroundColor;
        boxCurrent.borderColor = toCopy.borderColor;
    }

    /**
     * 70% of the view height minus half the border: height 40 with border 1 gives 28 - 0.5 = 27.5.
     */
    private float getBoxHeight() {
        return this.getHeight() * 0.7F - boxCurrent.borderWidth / 2.0F;
    }

    /**
     * Centers the box horizontally: width 100 gives a box width of 84.5 and a left edge of (100 -
     * 84.5) / 2 = 7.75.
     */
    private float getBoxPosX() {
        return (this.getWidth() - this.getBoxWidth()) / 2;
    }

    /**
     * With height 40 the box height is 27.5, so the top is (40 - 27.5) / 2 = 6.25.
     */
    private float getBoxPosY() {
        return (this.getHeight() - this.getBoxHeight()) / 2;
    }

    private float getBoxWidth() {
        return this.getWidth() * 0.85F - boxCurrent.borderWidth / 2.0F;
    }

    /**
     * Copies colors and the center but not cornerRadius or borderWidth, so controlCurrent keeps
     * the radius set by updateControlPositions.
     */
    public final void copyControlState(ControlState source, ControlState target) {
        target.backgroundColor = source.backgroundColor;
        target.borderColor = source.borderColor;
        target.center.x = source.center.x;
        target.center.y = source.center.y;
    }

    /**
     * borderWidth is set before the bounds because the size getters subtract half of it. A 100 x
     * 40 view gives bounds 7.75, 6.25, 92.25, 33.75 and a corner radius of 0.1875 * 100 = 18.75.
     * The off colors written here are replaced by syncBoxState right afterwards in onLayout.
     */
    public final void updateBoxState() {
        boxCurrent.cornerRadius = 0.1875f * this.getWidth();
        boxCurrent.borderWidth = 1;
        boxCurrent.bounds.left = this.getBoxPosX();
        boxCurrent.bounds.top = this.getBoxPosY();
        boxCurrent.bounds.right = boxCurrent.bounds.left + this.getBoxWidth();
        boxCurrent.bounds.bottom = boxCurrent.bounds.top + this.getBoxHeight();
        boxCurrent.backgroundColor = boxOff.backgroundColor;
        boxCurrent.borderColor = boxOff.borderColor;
    }

    /**
     * The box is drawn first so that the control circle paints over it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        drawBox(canvas);
        drawControl(canvas);
    }

    /**
     * The order matters: box geometry from the new size first, then the on and off centers, then
     * the copy of the chosen state into the current states.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBoxState();
        updateControlPositions();
        syncBoxState();
    }

    /**
     * These setters only store values; none of them calls invalidate, so a new color appears on
     * the next redraw triggered elsewhere.
     */
    public void setBackgroundBoxOn(final int color) {
        boxOn.backgroundColor = color;
    }

    public void setBackgroundControlOn(final int color) {
        controlOn.backgroundColor = color;
    }

    public void setBorderBoxOn(final int color) {
        boxOn.borderColor = color;
    }

    public void setBorderControlOn(final int color) {
        controlOn.borderColor = color;
    }

    /**
     * These write the drawn state directly, so the next layout pass overwrites them through
     * syncBoxState.
     */
    public void setBoxCurrentBackground(final int color) {
        boxCurrent.backgroundColor = color;
    }

    public void setBoxCurrentBorderColor(final int color) {
        boxCurrent.borderColor = color;
    }

    public void setControlCurrentBackground(final int color) {
        controlCurrent.backgroundColor = color;
    }

    public void setControlCurrentBorderColor(final int color) {
        controlCurrent.borderColor = color;
    }

    public void setControlCurrentPositionX(float x) {
        controlCurrent.center.x = x;
    }

    public void setInitialState(final boolean state) {
        this.initialState = state;
    }

    /**
     * The center PointF is final and updated in place, so anyone holding a reference to it sees
     * later layout changes.
     */
    public static class ControlState extends ToggleState {
        public final PointF center = new PointF();
    }

    /**
     * For the control, cornerRadius is the circle radius. borderWidth is used only in geometry
     * arithmetic and is never passed to a paint.
     */
    public static class ToggleState {
        public float cornerRadius;
        public int backgroundColor, borderColor;
        public float borderWidth;
    }

    public static class BoxState extends ToggleState {
        public final RectF bounds = new RectF();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read as a color, so
     * construction fails in that case.
     */
    public SwitchView(Context context) {
        super(context);

        boxFillPaint = new Paint();
        boxFillPaint.setStyle(Paint.Style.FILL);
        boxFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int boxFillKey = StringDecoder.decodeKey();
        boxOff.backgroundColor = Color.parseColor(StringDecoder.decode(6,
                boxFillKey * 3 % boxFillKey == 0 ? "" : StringDecoder.pad("", 37)));

        boxBorderPaint = new Paint();
        boxBorderPaint.setStyle(Paint.Style.STROKE);
        boxBorderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int boxBorderKey = StringDecoder.decodeKey();
        boxOff.borderColor = Color.parseColor(StringDecoder.decode(2,
                boxBorderKey * 3 % boxBorderKey != 0 ? StringDecoder.mask(35, "") : ""));

        // The control states are created here, before the control colors below are written into
        // controlOff.
        controlCurrent = new ControlState();
        controlOn = new ControlState();
        controlOff = new ControlState();

        controlFillPaint = new Paint();
        controlFillPaint.setStyle(Paint.Style.FILL);
        int controlFillKey = StringDecoder.pairDecodeKey();
        controlOff.backgroundColor = Color.parseColor(StringDecoder.decode(114, 3,
                controlFillKey * 5 % controlFillKey == 0 ? "" : StringDecoder.shift(110, 117, "")));

        controlBorderPaint = new Paint();
        controlBorderPaint.setStyle(Paint.Style.STROKE);
        controlBorderPaint.setAntiAlias(true);
        int controlBorderKey = StringDecoder.pairDecodeKey();
        controlOff.borderColor = Color.parseColor(StringDecoder.decode(67, 4,
                controlBorderKey * 4 % controlBorderKey != 0 ? StringDecoder.decode(111, "") : ""));

        animationHelper = new ToggleParent();
    }
}
