// Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat, served only as an AAR): an activity with
// its fragment manager (getSupportFragmentManager) and its view-model store.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class AppCompatActivity extends FragmentActivity implements ViewModelStoreOwner {

    private final FragmentManager fragmentManager = new FragmentManager();
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
