/*
 * Supplies one shared VTDebugRegisterManager implementation through INSTANCE and adds no members
 * of its own.
 */
package app.debug;

import com.dorlevan.debug_interfaces.register.VTDebugRegisterManager;

public final class DebugRegisterImpl implements VTDebugRegisterManager {

    public static final DebugRegisterImpl INSTANCE = new DebugRegisterImpl();

}
