/*
 * Relays scan output to the host: results and status text go through the ResourceLookup cast to
 * AppBridge, and text lookups go to the ViewModel.
 */
package app.cache.lifecycle.view

import app.bridge2.AppBridge
import app.camera.AppUtils
import app.sdk.CardRecord
import app.sdk.link.ResourceLookup
import app.sdk.view.model.ViewModel

class ScanPresenter(val listener: ViewModel, val host: ResourceLookup, val context: CardRecord) {
	
	fun deliverResult(res: String) {
		(host as AppBridge).reportMessage(context, res)
	}
	
	fun deliverStatus(id: String?, value: String?) {
		if (value == null) return
		if (id == null) return
		// Non-numeric ids are dropped so that toInt below cannot fail.
		if (!AppUtils.isNumeric(id)) return
		(host as AppBridge).setText(context, id.toInt(), value)
	}
	
	fun decodeValue(id: String): String = listener.getText2(id)
	
}
