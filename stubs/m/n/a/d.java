// Stand-in for androidx's FragmentActivity (a lifecycle-owning activity) under the obfuscated name m.n.a.d that the
// picture-in-picture activity extends: c_3 is its lifecycle registry (a = addObserver; a_4.i = remove an observer),
// which calls the observers' @OnLifecycleEvent methods as the activity resumes, pauses, stops and is destroyed.
package m.n.a;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class d extends Activity {

    public final Registry c_3 = new Registry();

    public static class Registry {
        public final Observers a_4 = new Observers();

        public void a(LifecycleObserver observer) {
            a_4.list.add(observer);
        }

        void dispatch(Lifecycle.Event event) {
            for (LifecycleObserver observer : new ArrayList<>(a_4.list)) {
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

    public static class Observers {
        final List<LifecycleObserver> list = new ArrayList<>();

        public void i(LifecycleObserver observer) {
            list.remove(observer);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        c_3.dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        c_3.dispatch(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        c_3.dispatch(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        c_3.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
