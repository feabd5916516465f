// Stand-in for the document-scanning SDK's native recognizer engine (a device library that is not rebuilt): a map of
// native handles to their state, behind the native getters of the recognizer results (the Robolectric shadows beside
// the results read it) and the SDK's value types. The engine's camera frame recognition is not here: a result's
// fields are the values that were set on its handle.
package com.microblink.blinkid;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeEngine {

    private static final AtomicLong lastHandle = new AtomicLong();
    private static final Map<Long, Map<String, Object>> states = new HashMap<>();

    private NativeEngine() {
    }

    /** A new handle with an empty state; 0 stays "no object", as the native side has it. */
    public static synchronized long construct() {
        long handle = lastHandle.incrementAndGet();
        states.put(handle, new HashMap<>());
        return handle;
    }

    public static synchronized void set(long handle, String field, Object value) {
        states.computeIfAbsent(handle, h -> new HashMap<>()).put(field, value);
    }

    /** The field's value on the handle; null (or 0 for a handle field) when it was never set. */
    public static synchronized Object get(long handle, String field) {
        Map<String, Object> state = states.get(handle);
        return state == null ? null : state.get(field);
    }

    /** True while nothing has been set on the handle (a result the engine has not filled). */
    public static synchronized boolean isEmpty(long handle) {
        Map<String, Object> state = states.get(handle);
        return state == null || state.isEmpty();
    }

    public static long getHandle(long handle, String field) {
        Object value = get(handle, field);
        return value == null ? 0 : (Long) value;
    }

    public static synchronized void destruct(long handle) {
        states.remove(handle);
    }
}
