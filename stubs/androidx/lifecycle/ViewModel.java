// Stand-in for androidx.lifecycle.ViewModel (an AAR only): onCleared() is called when its store replaces it (it
// holds nothing to release here).
package androidx.lifecycle;

public abstract class ViewModel {

    protected void onCleared() {
    }
}
