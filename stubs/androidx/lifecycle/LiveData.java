// Stand-in for androidx.lifecycle.LiveData (an AAR only), under the member name its callers use: d(owner, observer)
// is observe. A value set is handed at once to every observer on the setting thread; an observer added after a
// value was set gets that value when it is added. The owner's lifecycle is not followed: observers stay.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import m.q.o_2;

public abstract class LiveData<T> {

    private final List<o_2<? super T>> observers = new ArrayList<>();
    private boolean hasValue;
    private T value;

    public void d(Object owner, o_2<? super T> observer) {
        observers.add(observer);
        if (hasValue) {
            observer.a(value);
        }
    }

    protected void setValue(T value) {
        this.value = value;
        hasValue = true;
        for (o_2<? super T> observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }
}
