package app.cache.lifecycle.view.state

/** What went wrong in a barcode view: its camera, or the analyzer of its frames. */
enum class ScanError {
	CAMERA_ERROR,
	ANALYZER_ERROR
}
