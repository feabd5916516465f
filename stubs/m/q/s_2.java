// Stand-in for androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory under its obfuscated name m.q.s_2: b is
// the shared instance (its callers set it); a(cls) builds an AndroidViewModel with the application, any other view
// model with its constructor without arguments.
package m.q;

import android.app.Application;

public class s_2 implements t_2 {

    public static s_2 b;

    private final Application application;

    public s_2(Application application) {
        this.application = application;
    }

    @Override
    public <T extends r> T a(Class<T> modelClass) {
        try {
            if (a.class.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
