package app.cache.lifecycle

import app.cache.lifecycle.view.ViewState

/** The barcode views that are shown, and the lifecycle's state, which each of them is told when it changes. */
class LifecycleCache : ScanEventSource {
	val views = mutableListOf<LifecycleView>()

	var state: ViewState? = null
		set(value) {
			field = value
			if (value != null) views.forEach { it.onScanEvent(value) }
		}
}
