package app.page

import app.callback.CallbackProvider
import app.sdk.CardRecord
import app.sdk.config.ConfigListener
import app.sdk.config.ConfigSource
import app.version.Versions

class PageLoader(
    private val pageSource: CallbackProvider<() -> Unit>
) : ConfigSource {
    private lateinit var listener: ConfigListener

    override val majorVersion = Versions.MAJOR
    override val minorVersion = 561

    override fun applyConfig(
        loggingEnabled: CardRecord,
        screenView: List<String>,
        eCommerceEvent: List<String>
    ) {
        pageSource.provide().dispatch(
            pages = screenView,
            onSuccess = { listener.onConfigLoaded(eCommerceEvent) },
            onFailure = { listener.onConfigError(it) },
            record = loggingEnabled
        )
    }

    override fun setListener(listener: ConfigListener) {
        this.listener = listener
    }
}
