/*
 * Plain holder of a timestamp plus raw pending and completed maps.
 */
package app.camera;

import java.util.HashMap;

public final class SessionState {
    public long timestamp;
    public final HashMap pending = new HashMap<>();
    public final HashMap completed = new HashMap<>();
}
