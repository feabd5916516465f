package app.field.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

/**
 * A checkable field: an indicator (check box, switch or radio dot) beside its label. A tap toggles it; each
 * change of the checked state redraws the indicator and is told to the listener.
 */
public abstract class RadioWidget extends ViewGroup {

    public interface OnCheckedChangeListener {
        void onEnabledChanged(boolean checked);
    }

    public final FieldHolder holder = new FieldHolder();
    public final View indicator;
    public boolean checked;
    public boolean indicatorAtEnd;
    public OnCheckedChangeListener onCheckedChangeListener;

    protected RadioWidget(Context context, View indicator) {
        super(context);
        this.indicator = indicator;
        addView(indicator);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /** Draws the indicator in the given state. */
    public abstract void showChecked(boolean checked, boolean animate);

    /** How many times its height the indicator is wide. */
    public float getIndicatorAspectRatio() {
        return 1f;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        showChecked(checked, true);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onEnabledChanged(checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    /** The state the field starts in (null: unchecked); the listener is not told. */
    public void setInitialChecked(Boolean checked) {
        this.checked = checked != null && checked;
        showChecked(this.checked, false);
    }

    public void setText(String text) {
        holder.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setFontColor(int color) {
        holder.paint.setColor(color);
        invalidate();
    }

    public void setFontSize(Float size) {
        if (size != null) {
            holder.paint.setTextSize(size);
        }
        requestLayout();
        invalidate();
    }

    /** The label's alignment by the name of a Paint.Align (left by default). */
    public void setTextAlign(String align) {
        holder.align = alignOf(align, Paint.Align.LEFT);
        invalidate();
    }

    /** Puts the indicator after the label for the name of Paint.Align.RIGHT, else before it. */
    public void setIndicatorPosition(String position) {
        indicatorAtEnd = alignOf(position, Paint.Align.LEFT) == Paint.Align.RIGHT;
        requestLayout();
    }

    private static Paint.Align alignOf(String name, Paint.Align fallback) {
        if (name != null) {
            for (Paint.Align align : Paint.Align.values()) {
                if (align.name().equals(name.toUpperCase(Locale.ROOT))) {
                    return align;
                }
            }
        }
        return fallback;
    }

    /** The indicator's width: its height times its aspect ratio. */
    public int getIndicatorWidth() {
        return (int) (getIndicatorHeight() * getIndicatorAspectRatio());
    }

    private int getIndicatorHeight() {
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? height : (int) Math.ceil(holder.getHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(holder.getHeight()) + getPaddingTop() + getPaddingBottom();
        height = resolveSize(height, heightMeasureSpec);
        int inner = height - getPaddingTop() - getPaddingBottom();
        int indicatorWidth = (int) (inner * getIndicatorAspectRatio());
        int width = indicatorWidth + (int) Math.ceil(holder.getWidth()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
        indicator.measure(MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = indicatorAtEnd ? getWidth() - getPaddingRight() - indicator.getMeasuredWidth() : getPaddingLeft();
        indicator.layout(left, getPaddingTop(), left + indicator.getMeasuredWidth(),
                getPaddingTop() + indicator.getMeasuredHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        if (indicatorAtEnd) {
            right -= indicator.getWidth();
        } else {
            left += indicator.getWidth();
        }
        holder.draw(canvas, left, getPaddingTop(), right, getHeight() - getPaddingBottom());
    }
}
