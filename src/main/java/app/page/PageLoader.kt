package app.page

import app.callback.CallbackProvider
import app.sdk.CardRecord
import app.sdk.config.ConfigListener
import app.sdk.config.ConfigSource
import app.result.code.VersionCode

class PageLoader(
    private val pageSource: CallbackProvider<() -> Unit>
) : ConfigSource {
    private lateinit var listener: ConfigListener

    override fun getMajorVersion() = VersionCode.CURRENT.value
    override fun getMinorVersion() = 561

    override fun applyConfig(
        loggingEnabled: CardRecord,
        screenView: List<String>,
        eCommerceEvent: List<String>
    ) {
        pageSource.provide().dispatch(
            screenView,
            { listener.onConfigLoaded(eCommerceEvent) },
            { listener.onConfigError(it) },
            loggingEnabled
        )
    }

    override fun setListener(listener: ConfigListener) {
        this.listener = listener
    }
}
