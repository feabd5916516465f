// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR only): the lifecycle of a
// FragmentActivity. handleLifecycleEvent calls the observers' @OnLifecycleEvent methods for the event (no earlier
// events are replayed to an observer added late).
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {

    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getDeclaredMethods()) {
                OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                if (on != null && (on.value() == event || on.value() == Lifecycle.Event.ON_ANY)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
