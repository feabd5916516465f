// Stand-in for AppCompatActivity (androidx.appcompat, served only as an AAR) under the obfuscated name the project
// uses: an activity with its fragment manager, n() (getSupportFragmentManager).
package m.b.a;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class e extends FragmentActivity {

    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager n() {
        return fragmentManager;
    }
}
