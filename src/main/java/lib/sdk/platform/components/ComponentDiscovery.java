package lib.sdk.platform.components;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds component registrars by name: each meta-data key of a discovery service's manifest entry that starts with
 * the key prefix names a {@link ComponentRegistrar} class after it.
 */
public final class ComponentDiscovery {
    public static final String DEFAULT_PREFIX = ComponentRegistrar.class.getName() + ":";

    private ComponentDiscovery() {
    }

    public static ComponentRegistrar instantiate(String className) {
        try {
            Class<?> type = Class.forName(className);
            if (!ComponentRegistrar.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(className + " is not a " + ComponentRegistrar.class.getName());
            }
            return (ComponentRegistrar) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not instantiate " + className, e);
        }
    }

    public static final class Retriever {
        public final Class<? extends Service> service;
        public final String prefix;

        public Retriever(Class<? extends Service> service, String prefix) {
            this.service = service;
            this.prefix = prefix == null ? DEFAULT_PREFIX : prefix;
        }

        public List<String> retrieve(Context context) {
            List<String> names = new ArrayList<>();
            Bundle metaData;
            try {
                ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context, this.service), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                return names;
            }
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if (key.startsWith(this.prefix)) {
                        names.add(key.substring(this.prefix.length()));
                    }
                }
            }
            return names;
        }
    }
}
