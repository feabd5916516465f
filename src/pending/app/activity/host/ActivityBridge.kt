package app.activity.host

import android.app.Activity
import app.activity.ActivityProvider
import app.page.PageLoader
import app.page.source.ActivityPageSource
import app.presenter.Presenter
import app.registry.SourceRegistry
import app.sdk.SdkConfig
import app.sdk.config.ConfigValues
import app.share.flow.ShareController
import app.share.flow.provide.ActivityShareProvider

/**
 * Registers the activity-backed config sources with the SDK registry.
 */
class ActivityBridge(
    private val activity: Activity
) : ConfigValues {
    init {
        val provider = ActivityProvider(activity)
        (SdkConfig.registry as SourceRegistry).registerListener(Presenter(provider))
        val pageSource = ActivityPageSource(activity)
        (SdkConfig.registry as SourceRegistry).registerListener(PageLoader(pageSource))
        val shareProvider = ActivityShareProvider(activity)
        (SdkConfig.registry as SourceRegistry).registerListener(ShareController(shareProvider))
    }

    override val apiKey: String = null.orEmpty()
    override val baseUrl: String? = null
    override fun isEnabled(name: String): Boolean = false
}
