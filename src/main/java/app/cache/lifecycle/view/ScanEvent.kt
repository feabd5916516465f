package app.cache.lifecycle.view

/** What befalls a barcode view: its activity's end, or a frame's scan without a barcode or with a failure. */
enum class ScanEvent {
	DESTROYED,
	NO_BARCODE,
	FAILURE
}

/** The lifecycle's state as the barcode views are told it. */
typealias ViewState = ScanEvent
