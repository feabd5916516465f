// Stand-in for androidx.appcompat.app.AppCompatActivity under its obfuscated name m.b.a.e (an AAR only): an
// activity that keeps a view-model store.
package m.b.a;

import android.app.Activity;

import m.q.w_2;
import m.q.x_2;

public class e extends Activity implements x_2 {

    private final w_2 viewModelStore = new w_2();

    @Override
    public w_2 getViewModelStore() {
        return viewModelStore;
    }
}
