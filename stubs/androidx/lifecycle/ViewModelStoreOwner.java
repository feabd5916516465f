// Stand-in for androidx.lifecycle.ViewModelStoreOwner (an AAR only).
package androidx.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
