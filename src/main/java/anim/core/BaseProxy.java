/*
 * Base for cloneable animations that carry an optional list of Listener callbacks; clone
 * duplicates that list so each copy's list can change on its own.
 */
package anim.core;

import java.util.ArrayList;

public abstract class BaseProxy implements Cloneable {
    public ArrayList<Listener> listeners = null;

    @Override
    public BaseProxy clone() {
        try {
            // The copy gets a fresh list holding the same listener objects, and a null list stays
            // null on the copy.
            BaseProxy anim = (BaseProxy) super.clone();
            if (this.listeners != null) {
                ArrayList<Listener> oldListeners = this.listeners;
                anim.listeners = new ArrayList<>();
                int numListeners = oldListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    anim.listeners.add(oldListeners.get(i));
                }
            }
            return anim;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public interface Listener {

        void onStart(BaseProxy animation);
        void onEnd(BaseProxy animation);
        void onCancel(BaseProxy animation);
    }
}
