/*
 * A FrameLayout that holds one TableScrollView child and draws a SideIndexBar over it, so that it
 * can act as a PaddedPosition component. Sizing, margins, padding, background and alignment calls
 * are passed on to the scroll view or its tableView. Absolute position values (left/top as
 * percentage or fixed, z index, x/y, position type) and effect strings are kept here and only read
 * back through getters. Measuring and layout give the container exactly the child's measured size
 * at the origin. The side index bar gets its bounds on each size change, is drawn after the
 * children, and gets first claim on touches that land inside it.
 */
package app.layout.absolute;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.AppUtils;
import unnamed.StringDecoder;

public class AbsolutePositionContainer extends FrameLayout implements PaddedPosition {
    /**
     * Position fields start at -1 and zIndex at 0 until setPosition overwrites them together;
     * xPosition and yPosition change only through their own setters.
     */
    public float aleftPercentage = -1;
    public float atopPercentage = -1;
    public float aleftFixed = -1;
    public float atopFixed = -1;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionedComponent.PositionType positionType = PositionedComponent.PositionType.DEFAULT;
    /**
     * The only child view; every size, padding and style call below is forwarded to it or to its
     * tableView.
     */
    public final TableScrollView sv;
    /**
     * The constructor and onInterceptTouchEvent read this without a null check, so it must be
     * non-null at construction even though other methods test for null.
     */
    public final SideIndexBar listIndexerHelper;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    /**
     * Only the setter changes this flag; nothing in this class reads it.
     */
    public boolean onLoadEffectExecuted = false;
    /**
     * Built lazily on the first touch that the side index bar does not consume, then reused for
     * every later event.
     */
    public GestureDetector gestureDetector = null;

    public AbsolutePositionContainer(Context context, SideIndexBar sideIndexBar, TableScrollView tableScrollView) {
        super(context);
        // ViewGroups skip their own drawing by default; clearing the flag lets this container take
        // part in drawing.
        this.setWillNotDraw(false);
        this.listIndexerHelper = sideIndexBar;
        // State 0 moves the bar to state 1, state 3 is applied again through setState, and any
        // other state is left as it is; onFling repeats this same step.
        if(this.listIndexerHelper.state == 0) {
            this.listIndexerHelper.setState(1);
        }
        else if(this.listIndexerHelper.state == 3) {
            this.listIndexerHelper.setState(3);
        }

        this.sv = tableScrollView;
        // Added as the first and only child, which onMeasure and onLayout rely on by handling this
        // view alone.
        this.addView(this.sv);
    }

    @Override
    public void refresh() {
        this.sv.tableView.refresh();
    }

    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        // Margins go to the inner tableView, while setFixedMargins further down goes to the scroll
        // view itself.
        this.sv.tableView.setMargins(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any background is removed on every measure pass, so a background set on this container
        // does not survive the next layout.
        this.setBackground(null);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Builds a debug description of the measure specs; the result is not used.
        String widthModeName = AppUtils.describeMeasureSpec(widthMode);
        String heightModeName = AppUtils.describeMeasureSpec(heightMode);
        int check = StringDecoder.checkValue();
        StringDecoder.decode(check * 2 % check == 0 ? "" : StringDecoder.decodeShifted(53, ""), 4, 59);
        StringBuilder description = new StringBuilder().append(this.getTag());
        int check1 = StringDecoder.checkValue();
        StringBuilder description1 = description.append(StringDecoder.decode(check1 * 5 % check1 == 0 ? "" : StringDecoder.decodeMasked(8, 67, ""), 5, 46)).append(widthModeName);
        int check2 = StringDecoder.checkValue();
        StringBuilder description2 = description1.append(StringDecoder.decode(check2 * 4 % check2 == 0 ? "" : StringDecoder.decodeReversed("", 57, 7), 4, 19)).append(widthSize);
        int check3 = StringDecoder.checkValue();
        StringBuilder description3 = description2.append(StringDecoder.decode(check3 * 2 % check3 != 0 ? StringDecoder.decodeWithKey("", 116) : "", 5, 112)).append(heightModeName);
        int check4 = StringDecoder.checkValue();
        description3.append(StringDecoder.decode(check4 * 3 % check4 == 0 ? "" : StringDecoder.decodeRange(43, 6, ""), 4, 49)).append(heightSize).toString();
        // The child gets the container's own specs unchanged, and the container then takes the
        // child's result; for example, a child measured at 480x900 makes this view 480x900.
        this.measureChild(this.sv, widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = this.sv.getMeasuredHeight() + 0;
        this.setMeasuredDimension(this.sv.getMeasuredWidth(), measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(this.listIndexerHelper != null) {
            this.listIndexerHelper.width = w;
            this.listIndexerHelper.height = h;
            if(this.listIndexerHelper.enabled) {
                // When enabled, the bar occupies a strip itemSize wide along the right edge; with
                // w=1080, h=1920 and itemSize=60 the bounds are (1020, 0, 1080, 1920).
                this.listIndexerHelper.bounds = new RectF((float)(w - 0) - this.listIndexerHelper.itemSize, 0f, (float)(w - 0), (float)(h - 0));
            }
            else {
                // When not enabled, bounds are still set, to a strip of the same width on the left
                // edge: (0, 0, 60, 1920) for the example above.
                this.listIndexerHelper.bounds = new RectF(0f, 0f, 0f + this.listIndexerHelper.itemSize, (float)(h - 0));
            }
        }
    }

    @Override
    public void setPaddingValues(float left, float top, float right, float bottom) {
        this.sv.tableView.setPaddingValues(left, top, right, bottom);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the index bar paints on top of the table.
        super.dispatchDraw(canvas);
        if(this.listIndexerHelper != null) {
            this.listIndexerHelper.draw(canvas);
        }
    }

    @Override
    public void setFixedMargins(float left, float top, float right, float bottom) {
        // Decoder results are discarded.
        int guard = StringDecoder.guardValue();
        StringDecoder.decodeIndexed(119, 3, guard * 5 % guard != 0 ? StringDecoder.decode("", 21, 30) : "");
        int guard1 = StringDecoder.guardValue();
        StringDecoder.decodeIndexed(112, 5, guard1 * 4 % guard1 != 0 ? StringDecoder.decodeSimple(16, "") : "");
        // Unlike setMargins, fixed margins are handed to the scroll view, not its tableView.
        this.sv.setFixedMargins(left, top, right, bottom);
    }

    @Override
    public boolean isContainsAbsolutePositionChildren() {
        // This is a constant answer; the setter below stores nothing, so calling it does not
        // change what is reported here.
        return false;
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
        // Size values and the measured margins and paddings all come from the scroll view, so they
        // reflect its state, not anything stored in this class.
        return this.sv.getFixedHeight();
    }

    @Override
    public int getFixedWidth() {
        return this.sv.getFixedWidth();
    }

    @Override
    public float getHeightPercentage() {
        return this.sv.getHeightPercentage();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return this.sv.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return this.sv.getMeasuredBottomPadding();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return this.sv.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return this.sv.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredRightMargin() {
        return this.sv.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredRightPadding() {
        return this.sv.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredTopMargin() {
        return this.sv.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return this.sv.getMeasuredTopPadding();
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
    public PositionedComponent.PositionType getPositionType() {
        return this.positionType;
    }

    @Override
    public float getWidthPercentage() {
        return this.sv.getWidthPercentage();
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
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted;
        // A touch inside the bar's area is intercepted, so the scroll view gets no further events
        // of that gesture and they arrive at onTouchEvent instead.
        if(this.listIndexerHelper.contains(event.getX(), event.getY())) {
            intercepted = true;
        }
        else {
            intercepted = super.onInterceptTouchEvent(event);
        }

        return intercepted;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.sv.layout(0, 0, this.sv.getMeasuredWidth(), this.sv.getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The bar gets first claim; when it consumes the event, the gesture detector is not fed
        // and the event stops here.
        if((this.listIndexerHelper != null) && this.listIndexerHelper.onTouchEvent(event)) {
            return true;
        }
        if(this.gestureDetector == null)
            this.gestureDetector  = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if(AbsolutePositionContainer.this.listIndexerHelper != null) {
                        // A fling anywhere outside the bar's consumed touches nudges the bar the
                        // same way the constructor does: state 0 becomes 1 and state 3 is set
                        // again.
                        if(AbsolutePositionContainer.this.listIndexerHelper.state == 0) {
                            AbsolutePositionContainer.this.listIndexerHelper.setState(1);
                        }
                        else if(AbsolutePositionContainer.this.listIndexerHelper.state == 3) {
                            AbsolutePositionContainer.this.listIndexerHelper.setState(3);
                        }
                    }

                    // The listener adds no fling handling of its own beyond the bar update and
                    // returns what the base listener returns.
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            });
        // The detector's own result is ignored; it is used only to trigger onFling.
        this.gestureDetector.onTouchEvent(event);
        // What this method reports when the bar does not consume the event comes from
        // FrameLayout's default touch handling alone.
        boolean handled = super.onTouchEvent(event);
        return handled;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return this.onLoadEffectExecuted;
    }

    @Override
    public void setPosition(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionedComponent.PositionType positionType) {
        // xPosition and yPosition are not part of this call, so they keep their earlier values.
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        // Background colour and drawable, and both alignment setters, are passed straight to the
        // scroll view without being stored here.
        this.sv.setComponentBackgroundColor(color);
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        this.sv.setComponentBackgroundDrawable(drawable);
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        this.sv.setComponentInnerAlignment(alignment);
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        this.sv.setComponentVerticalAlignment(alignment);
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.sv.setFixedHeight(fixedHeight);
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.sv.setFixedWidth(fixedWidth);
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.sv.setHeightPercentage(heightPercentage);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        // Stores the flag for the getter above; resetting it to false is allowed and is not
        // checked against onLoadEffect.
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.sv.setWidthPercentage(widthPercentage);
    }

    @Override
    public void setxPosition(int xPosition) {
        // The x and y position are stored only for their getters; onLayout does not use them and
        // always places the child at (0, 0).
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }
}
