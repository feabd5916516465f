// Stand-in for androidx.lifecycle.ViewModelProvider.KeyedFactory under its obfuscated name m.q.u_2: b(key, cls)
// creates a view model of the class for the key.
package m.q;

public abstract class u_2 implements t_2 {

    public abstract <T extends r> T b(String key, Class<T> modelClass);
}
