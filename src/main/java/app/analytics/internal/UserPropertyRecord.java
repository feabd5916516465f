/*
 * An immutable record of one user property value for an app, with its origin, name and timestamp.
 * The constructor rejects an empty app id or name and a null value before assigning any field, but
 * origin is not checked.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyRecord {
    public final String appId;
    public final Object value;
    public final String origin;
    public final long timestamp;
    public final String name;

    public UserPropertyRecord(String appId, String origin, String name, long timestamp, Object value) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
