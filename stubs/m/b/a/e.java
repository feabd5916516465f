// Stand-in for AppCompatActivity (androidx.appcompat, served only as an AAR) under the obfuscated name the project
// uses: an activity with its fragment manager, n() (getSupportFragmentManager), and its view-model store.
package m.b.a;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import m.q.w_2;
import m.q.x_2;

public class e extends FragmentActivity implements x_2 {

    private final FragmentManager fragmentManager = new FragmentManager();
    private final w_2 viewModelStore = new w_2();

    public FragmentManager n() {
        return fragmentManager;
    }

    @Override
    public w_2 getViewModelStore() {
        return viewModelStore;
    }
}
