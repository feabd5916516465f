/*
 * Keeps one shared VTDebugDeviceManager in the companion. getInstance builds a DebugDeviceManager
 * on the first call, using a marker from ServiceLocator. The map and manager are taken only from
 * that first call, and later calls return the stored instance.
 */
package app.debug

import android.app.ActivityManager

import com.dorlevan.debug_interfaces.device.VTDebugDeviceManager

import app.config.lookup.Marker

import app.config.lookup.ServiceLocator

import app.config.lookup.Tracker

import unnamed.StringDecoder

class DebugDeviceManager(marker: Marker, map: Map<String, String>, manager: ActivityManager) :
    VTDebugDeviceManager {

    companion object {
        var instance: VTDebugDeviceManager? = null

        fun getInstance(map: Map<String, String>, manager: ActivityManager): VTDebugDeviceManager {
            if(instance == null) {
                // The marker is fetched only when no instance exists yet, so ServiceLocator is not
                // queried on later calls.
                val marker: Marker = ServiceLocator.getContext()
                instance = DebugDeviceManager(marker, map, manager)
            }
            return instance ?: throw NullPointerException(StringDecoder.a1(116, 5, ""))
        }
    }

    init {
        map + mapOf(StringDecoder.k1("", 5, 50) to Tracker.getInstance().getInfo())
    }
}
