package app.cache.lifecycle

import app.cache.lifecycle.view.ScanEvent

/** Tells its listeners (the barcode views) what befalls them. */
interface ScanEventSource {

	interface Listener {
		fun onScanEvent(event: ScanEvent)
	}
}

/** A barcode view as the lifecycle keeps it. */
typealias LifecycleView = ScanEventSource.Listener
