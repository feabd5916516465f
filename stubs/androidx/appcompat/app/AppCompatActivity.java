// Stand-in for AppCompatActivity (androidx.appcompat, served only as an AAR) under the obfuscated name the project
// uses: an activity with its fragment manager, n() (getSupportFragmentManager), and its view-model store.
package m.b.a;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class e extends FragmentActivity implements ViewModelStoreOwner {

    private final FragmentManager fragmentManager = new FragmentManager();
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public FragmentManager n() {
        return fragmentManager;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
