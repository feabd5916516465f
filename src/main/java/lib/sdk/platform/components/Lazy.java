package lib.sdk.platform.components;

import lib.sdk.platform.inject.Provider;

/**
 * A provider that asks its delegate once, on the first get(), and then keeps the instance.
 */
public class Lazy<T> implements Provider<T> {
    public volatile Provider<T> provider;
    public volatile T instance;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (this.provider != null) {
            synchronized (this) {
                if (this.provider != null) {
                    this.instance = this.provider.get();
                    this.provider = null;
                }
            }
        }
        return this.instance;
    }
}
