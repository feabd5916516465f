package app.cache.lifecycle.view.barcode

import app.cache.lifecycle.view.ScanEvent
import app.cache.lifecycle.view.ScanPresenter
import app.cache.lifecycle.view.state.ScanError
import app.cache.lifecycle.view.state.ScanState
import app.camera.preview.CameraPreviewView

/**
 * Keeps a barcode view's state (scanning or stopped) and whether it may use the camera, and hands each barcode value
 * that the analyzer reads while the view scans to the presenter; nothing in the code says what an error or an event
 * of the analyzer does.
 */
class ScanController(val view: CameraPreviewView, val presenter: ScanPresenter) : ScanEventListener {
	var state = ScanState.STOPPED
	var cameraEnabled = true

	fun setEnabled(enabled: Boolean) {
		cameraEnabled = enabled
	}

	fun setError(error: ScanError) {
	}

	/** Whether the view answers for the sub tag: it names none. */
	fun checkView(key: String?): Boolean = false

	/** The barcode formats the analyzer looks for: none named, so all of them. */
	fun createScanner(): ArrayList<Int> = ArrayList()

	override fun onEvent(event: ScanEvent) {
	}

	override fun onMessage(message: String) {
		if (state == ScanState.IDLE && cameraEnabled) {
			presenter.deliverResult(message)
		}
	}
}
