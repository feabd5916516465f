// Stand-in for the interface of the maker's debug library (com.dorlevan.debug_interfaces), which no registry serves;
// the app's debug singletons only implement it.
package com.dorlevan.debug_interfaces.register;

public interface VTDebugRegisterManager {
}
