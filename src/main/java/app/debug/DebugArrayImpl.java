/*
 * Supplies one shared VTDebugArrayManager implementation through INSTANCE and adds no members of
 * its own.
 */
package app.debug;

import com.dorlevan.debug_interfaces.array.VTDebugArrayManager;

public final class DebugArrayImpl implements VTDebugArrayManager {

    public static final DebugArrayImpl INSTANCE = new DebugArrayImpl();

}
