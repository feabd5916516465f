/*
 * Lookup table from model class to Provider, filled at construction from a set of Registration
 * pairs.
 */
package mlkit.model;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lib.sdk.platform.inject.Provider;

public class ComponentMap {

    public final Map<Class<?>, Provider<?>> entries = new HashMap();

    @KeepForSdk
    public ComponentMap(Set<Registration> set) {
        for (Registration registration : set) {
            // If two registrations share a type, the one iterated last replaces the earlier
            // entries.
            this.entries.put(registration.type, registration.provider);
        }
    }

    @KeepForSdk
    public static class Registration {
        public final Class<?> type;
        public final Provider<?> provider;

        @KeepForSdk
        public <RemoteT extends ModelInfo> Registration(Class<RemoteT> cls, Provider<? extends Object> provider) {
            this.type = cls;
            this.provider = provider;
        }
    }
}
