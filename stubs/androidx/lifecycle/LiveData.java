// Stand-in for androidx.lifecycle.LiveData (an AAR only): observe(owner, observer) adds an observer. A value set is
// handed at once to every observer on the setting thread; an observer added after a value was set gets that value when
// it is added. The owner's lifecycle is not followed: observers stay.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {

    private final List<Observer<? super T>> observers = new ArrayList<>();
    private boolean hasValue;
    private T value;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    protected void setValue(T value) {
        this.value = value;
        hasValue = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
