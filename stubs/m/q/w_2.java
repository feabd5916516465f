// Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name m.q.w_2: a maps keys to view models.
package m.q;

import java.util.HashMap;

public class w_2 {

    public final HashMap<String, r> a = new HashMap<>();
}
