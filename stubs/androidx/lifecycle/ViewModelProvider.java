// Stand-in for androidx.lifecycle.ViewModelProvider (an AAR only), with the factories its callers use: Factory's
// create(cls) creates a view model of the class, KeyedFactory's create(key, cls) one for the key;
// AndroidViewModelFactory.getInstance(application) gives the shared factory, which builds an AndroidViewModel with the
// application and any other view model with its constructor without arguments.
package androidx.lifecycle;

import android.app.Application;

public class ViewModelProvider {

    public interface Factory {

        <T extends ViewModel> T create(Class<T> modelClass);
    }

    public abstract static class KeyedFactory implements Factory {

        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);
    }

    public static class AndroidViewModelFactory implements Factory {

        private static AndroidViewModelFactory sInstance;

        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        public static AndroidViewModelFactory getInstance(Application application) {
            if (sInstance == null) {
                sInstance = new AndroidViewModelFactory(application);
            }
            return sInstance;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                }
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
