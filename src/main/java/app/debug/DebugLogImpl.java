/*
 * Supplies one shared VTLogManager implementation through INSTANCE and adds no members of its own.
 */
package app.debug;

import com.dorlevan.debug_interfaces.log.VTLogManager;

public final class DebugLogImpl implements VTLogManager {

    public static final DebugLogImpl INSTANCE = new DebugLogImpl();

}
