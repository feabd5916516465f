// Stand-in for an animation library's property animator (an outside library under obfuscated names, served by no
// registry as these names): hands on to the platform's android.animation.ObjectAnimator and tells the listeners
// of n.j.a.a what it does. It stays a stand-in: its j(false) keeps the animation from starting, and ObjectAnimator has
// no public member with that result (start() would run it and tell the end to the listeners).
package n.j.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class g extends a {

    public final ObjectAnimator animator;

    /** Whether the animation may run (false keeps it from starting). */
    public boolean enabled = true;

    public g(Object target, String propertyName) {
        animator = new ObjectAnimator();
        animator.setTarget(target);
        animator.setPropertyName(propertyName);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (a_4 != null) for (a_2 listener : a_4) listener.a(g.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (a_4 != null) for (a_2 listener : a_4) listener.b(g.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (a_4 != null) for (a_2 listener : a_4) listener.c(g.this);
            }
        });
    }

    /** The values the property is animated through. */
    public void n(float[] values) {
        animator.setFloatValues(values);
    }

    /** The duration in milliseconds. */
    public g l(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void j(boolean enabled) {
        this.enabled = enabled;
    }
}
