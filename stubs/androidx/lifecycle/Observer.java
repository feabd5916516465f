// Stand-in for androidx.lifecycle.Observer (an AAR only): onChanged(value) takes each value.
package androidx.lifecycle;

public interface Observer<T> {

    void onChanged(T value);
}
