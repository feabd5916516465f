/*
 * A shared Yoga measure function that measures the Android View stored as a node's data. It
 * converts Yoga's size and mode into a MeasureSpec for each axis, measures the view, and returns
 * the measured size. A node whose data is an EffectView or null measures as 0 by 0.
 */
package app.view.measure;

import android.view.View;

import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;

import app.view.effect.EffectView;

import kotlin.NoWhenBranchMatchedException;

public final class ViewMeasureFunction implements YogaMeasureFunction {

    public static final ViewMeasureFunction instance = new ViewMeasureFunction();

    @Override
    public long measure(YogaNode yogaNode, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
        View view = (View)yogaNode.getData();
        if(!(view instanceof EffectView) && view != null) {
            // The float size is truncated to int, so 120.7 becomes 120.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)width, toMeasureSpec(widthMode));
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)height, toMeasureSpec(heightMode));
            view.measure(widthMeasureSpec, heightMeasureSpec);
            return YogaMeasureOutput.make(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return YogaMeasureOutput.make(0, 0);
    }

    public final int toMeasureSpec(YogaMeasureMode yogaMeasureMode) {
        int result = 0;
        // A null mode gives 0, the same as UNDEFINED; 0 is MeasureSpec.UNSPECIFIED. Any other
        // constant throws NoWhenBranchMatchedException.
        if(yogaMeasureMode != null) {
            switch (yogaMeasureMode){
                case AT_MOST: {
                    result = View.MeasureSpec.AT_MOST;
                    break;
                }
                case EXACTLY: {
                    result = View.MeasureSpec.EXACTLY;
                    break;
                }
                case UNDEFINED: {
                    result = 0;
                    break;
                }
                default: throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }

}
