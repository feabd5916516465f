/*
 * Supplies one shared VTDebugContextManager implementation through INSTANCE and adds no members of
 * its own.
 */
package app.debug;

import com.dorlevan.debug_interfaces.context.VTDebugContextManager;

public final class DebugContextImpl implements VTDebugContextManager {

    public static final DebugContextImpl INSTANCE = new DebugContextImpl();

}
