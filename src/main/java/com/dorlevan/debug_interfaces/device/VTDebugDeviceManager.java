package com.dorlevan.debug_interfaces.device;

/** The device information kept for debugging (app.debug.DebugDeviceManager). */
public interface VTDebugDeviceManager {
}
