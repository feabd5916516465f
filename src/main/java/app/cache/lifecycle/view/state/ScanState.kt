package app.cache.lifecycle.view.state

/** Whether a barcode view scans (IDLE: ready for the next barcode) or not (STOPPED). */
enum class ScanState {
	IDLE,
	STOPPED
}
