// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name m.q.t_2: a(cls) creates a
// view model of the class.
package m.q;

public interface t_2 {

    <T extends r> T a(Class<T> modelClass);
}
