package com.microblink.blinkid.util;

import app.scan.nativelib.NativeLoader;

public final class LoggingSettings {

	/**
	 * Enable logging of native side library.
	 */
	public static native void logEnabledNativeSet(boolean enabled);

	static {
		// Runs once at class initialization, before logEnabledNativeSet can be called.
		NativeLoader.init();
	}
}
