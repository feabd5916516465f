/*
 * Cross-fades from a start drawable to an end drawable, with the end's alpha rising from 0 to
 * alphaDelta over durationMs. draw drives a small state machine: state 1 records the start time
 * and switches to 2, state 2 recomputes currentAlpha from elapsed time and keeps redrawing until
 * progress reaches 1, and state 0 is settled. Both children use this drawable as their callback,
 * so their invalidate and schedule requests are forwarded to this drawable's own callback.
 * Configuration flags live in a DrawableState, which getConstantState hands out.
 */
package n.g.a.b.h.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import unnamed.StringCipher;

public final class CrossFadeDrawable
        extends Drawable
        implements Drawable.Callback {
    public int alphaDelta;
    public boolean canConstantState;
    public boolean constantStateChecked;
    /**
     * Alpha of the end drawable; when crossFade is on, the start drawable is drawn at maxAlpha
     * minus this value.
     */
    public int currentAlpha = 0;
    public boolean crossFade = true;
    public int durationMs;
    public Drawable endDrawable;
    public int maxAlpha = 255;
    public boolean mutated;
    public int opacity;
    public boolean opacityResolved;
    /**
     * Uptime at which the fade began; a negative value keeps state 2 from advancing.
     */
    public long startTimeMs;
    public Drawable startDrawable;
    public DrawableState state;
    /**
     * 0 settled, 1 start requested, 2 fading; see draw.
     */
    public int transitionState = 0;

    /**
     * Null children are replaced by the shared EmptyDrawable, so the methods below can call them
     * without null checks; each child's changing configurations are ORed into the fresh state
     * created by this(null).
     */
    public CrossFadeDrawable(Drawable startDrawable, Drawable endDrawable) {
        this(null);
        if (startDrawable == null) {
            startDrawable = EmptyDrawable.instance;
        }
        this.startDrawable = startDrawable;
        startDrawable.setCallback(this);
        state.childChangingConfigurations = startDrawable.getChangingConfigurations() | state.childChangingConfigurations;
        if (endDrawable == null) {
            endDrawable = EmptyDrawable.instance;
        }
        this.endDrawable = endDrawable;
        endDrawable.setCallback(this);
        state.childChangingConfigurations = endDrawable.getChangingConfigurations() | state.childChangingConfigurations;
    }

    public CrossFadeDrawable(DrawableState drawableState) {
        state = new DrawableState(drawableState);
    }

    /**
     * Computed on the first call and reused afterwards; true only if both children expose a
     * ConstantState.
     */
    public final boolean hasConstantState() {
        if (!constantStateChecked) {
            boolean childrenHaveState = startDrawable.getConstantState() != null && endDrawable.getConstantState() != null;
            canConstantState = childrenHaveState;
            constantStateChecked = true;
        }
        return canConstantState;
    }

    public final void draw(Canvas canvas) {
        int value = transitionState;
        boolean finished = true;
        boolean done = finished;
        if (value != 1) {
            done = finished;
            if (value == 2) {
                long startTime = startTimeMs;
                done = finished;
                if (startTime >= 0L) {
                    // Example: durationMs 400, 100 ms elapsed and alphaDelta 255 give progress
                    // 0.25 and currentAlpha (int)(0.25 * 255) = 63.
                    float progress = (float)(SystemClock.uptimeMillis() - startTime) / (float)durationMs;
                    // Once progress reaches 1, the state returns to 0 and done stays true, so this
                    // frame is drawn as a settled one with no further invalidation.
                    finished = progress >= 1.0f;
                    done = finished;
                    if (finished) {
                        transitionState = 0;
                        done = finished;
                    }
                    currentAlpha = (int)(0.0f + Math.min(progress, 1.0f) * (float)alphaDelta);
                }
            }
        } else {
            // First frame after a start request: the time is recorded and done is false, so the
            // frame ends in invalidateSelf and the next frame enters state 2.
            startTimeMs = SystemClock.uptimeMillis();
            transitionState = 2;
            done = false;
        }
        value = currentAlpha;
        boolean fade = crossFade;
        Drawable start = startDrawable;
        Drawable end = endDrawable;
        // Settled frame: start is drawn when fading is off or the end alpha is still 0, and end is
        // drawn at maxAlpha only once currentAlpha equals maxAlpha.
        if (done) {
            if (!fade) {
                start.draw(canvas);
            } else if (value == 0) {
                start.draw(canvas);
            }
            if (value == maxAlpha) {
                end.setAlpha(maxAlpha);
                end.draw(canvas);
                return;
            }
            return;
        }
        // Fading frame: start is dimmed by the end's alpha and both children are reset to maxAlpha
        // after drawing; with maxAlpha 255 and value 63, start draws at 192 and end at 63.
        if (fade) {
            start.setAlpha(maxAlpha - value);
        }
        start.draw(canvas);
        if (fade) {
            start.setAlpha(maxAlpha);
        }
        if (value > 0) {
            end.setAlpha(value);
            end.draw(canvas);
            end.setAlpha(maxAlpha);
        }
        // Requests the next frame so the fade keeps advancing.
        invalidateSelf();
    }

    public final int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations | state.childChangingConfigurations;
    }

    public final Drawable.ConstantState getConstantState() {
        if (hasConstantState()) {
            // The current combined flags are stored before the shared state is returned, so
            // drawables built from it report them.
            state.changingConfigurations = getChangingConfigurations();
            return state;
        }
        return null;
    }

    public final int getIntrinsicHeight() {
        return Math.max(startDrawable.getIntrinsicHeight(), endDrawable.getIntrinsicHeight());
    }

    public final int getIntrinsicWidth() {
        return Math.max(startDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicWidth());
    }

    /**
     * Resolved once from both children's opacities and cached.
     */
    public final int getOpacity() {
        if (!opacityResolved) {
            opacity = Drawable.resolveOpacity(startDrawable.getOpacity(), endDrawable.getOpacity());
            opacityResolved = true;
        }
        return opacity;
    }

    /**
     * Any child invalidation is reported as an invalidation of this whole drawable.
     */
    public final void invalidateDrawable(Drawable drawable) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    /**
     * Mutation needs a ConstantState from both children and throws otherwise; the children are
     * then mutated once, and the mutated flag stops this from repeating.
     */
    public final Drawable mutate() {
        if (!mutated && super.mutate() == this) {
            if (!hasConstantState()) {
                int key;
                throw new IllegalStateException(StringCipher.decodeMessage(4,
                        (key = StringCipher.opaqueValue()) * 2 % key == 0
                        ? ""
                        : StringCipher.decodeDecoy("", 32, 38)));
            }
            startDrawable.mutate();
            endDrawable.mutate();
            mutated = true;
        }
        return this;
    }

    /**
     * Both children take this drawable's bounds, so they are drawn over the same area.
     */
    public final void onBoundsChange(Rect rect) {
        startDrawable.setBounds(rect);
        endDrawable.setBounds(rect);
    }

    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, when);
        }
    }

    /**
     * If the fade had reached the old maximum, currentAlpha follows the new one so the settled
     * frame still draws the end; at 255 of 255, setAlpha(128) makes both 128.
     */
    public final void setAlpha(int alpha) {
        if (currentAlpha == maxAlpha) {
            currentAlpha = alpha;
        }
        maxAlpha = alpha;
        invalidateSelf();
    }

    /**
     * The filter is passed to each child rather than stored here.
     */
    public final void setColorFilter(ColorFilter colorFilter) {
        startDrawable.setColorFilter(colorFilter);
        endDrawable.setColorFilter(colorFilter);
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }
}
