// Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment, served only as an AAR): an activity, as its
// callers use it.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
