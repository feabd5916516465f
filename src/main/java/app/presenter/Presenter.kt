/*
 * Acts as a ConfigSource that applies configuration by passing the first data list to a dispatcher
 * taken from the callback provider. On success, the loaded list's FIRST entry is copied into the
 * caller's mutable second list and the listener receives it. On failure, the error code goes to
 * the listener. setListener must be called before either callback fires.
 */
package app.presenter

import app.callback.CallbackProvider
import app.callback.Dispatcher
import app.config.ConfigIndexes
import app.result.code.VersionCode
import app.sdk.CardRecord
import app.sdk.config.ConfigListener
import app.sdk.config.ConfigSource

class Presenter(
	private val callbacks: CallbackProvider<(List<String>) -> Unit>
) : ConfigSource {

	override fun getMajorVersion() = VersionCode.CURRENT.value

	override fun getMinorVersion() = 561

	/**
	 * Reading this before setListener has run throws UninitializedPropertyAccessException.
	 */
	private lateinit var listener: ConfigListener

	override fun setListener(listener: ConfigListener) {
		this.listener = listener
	}

	override fun applyConfig(
		card: CardRecord,
		firstData: List<String>,
		secondData: MutableList<String>
	) {

		val onLoad: (List<String>) -> Unit = { data ->

			updateFirst(
				target = secondData,
				source = data
			)

		}

		val onError: (Int) -> Unit = { code ->
			listener.onConfigError(code)
		}

		// provide is called once per applyConfig, so each call works with whatever dispatcher the
		// provider returns then.
		val order: Dispatcher<(List<String>) -> Unit> = callbacks.provide()

		order.dispatch(firstData, onLoad, onError, card)

	}

	private fun updateFirst(
		target: MutableList<String>,
		source: List<String>
	) {

		val value = source[ConfigIndexes.FIRST]

		// This changes secondData in place, so the listener gets the same list the caller passed
		// in.
		target[ConfigIndexes.FIRST] = value

		listener.onConfigLoaded(target)

	}

}
