/*
 * Decides whether a key may be loaded from its entry in AppState.archiveTools, builds a URL from
 * Tracker credentials and the key, notifies the listener, then fetches it and wraps the outcome as
 * a FetchResult. A null tool set or a disabled entry returns None with no network call.
 */
package app.fetch.result

import android.content.Context
import app.activation.AppState
import app.config.lookup.Tracker
import app.net.url.Sentinel
import app.net.url.UrlBuilder
import app.network.remote.Fetcher
import app.network.remote.NetworkFetcher
import app.network.throttle.MessageListener
import app.network.throttle.ThrottledFetcher
import java.net.MalformedURLException
import java.util.Locale

class PageLoader(
    context: Context,
    val store: Fetcher = NetworkFetcher.instance ?: NetworkFetcher(context)
        .also { NetworkFetcher.instance = it },
    val client: MessageListener = ThrottledFetcher(context),
    val parser: Sentinel = Sentinel(),
    val settings: Settings2 = Settings2(),
) {

    fun load(key: String): FetchResult {
        // An existing key is looked up lowercased with the default locale, while containsKey and
        // createEntry get the key as given.
        val enabled = AppState.archiveTools
            ?.let { if (!it.containsKey(key)) it.createEntry(key) else it.getEntries()[key.lowercase(Locale.getDefault())] }
            ?.enabled ?: false

        if (!enabled) {
            return FetchResult.None
        }

        val path: String = try {
            buildRequest(key)
        } catch (e: MalformedURLException) {
            return FetchResult.Failure(e)
        }
        // The listener learns of the key and URL before the fetch starts, even when the fetch then
        // fails.
        client.onMessage(key, path)
        // Failures caused by FetchException become None; any other error becomes Failure.
        return when (val result: Fetcher.Result2 = store.fetch(path)) {
            is Fetcher.Result2.Success -> FetchResult.Success(Payload(result.body, path, result.cachePath))
            is Fetcher.Result2.Failure -> when (result.error) {
                is Fetcher.FetchException -> FetchResult.None
                else -> FetchResult.Failure(result.error)
            }
        }
    }

    fun buildRequest(key: String): String {
        val builder: UrlBuilder = UrlBuilder(Tracker.getInstance().getPrefix())
        builder.setUserName(Tracker.getInstance().userName())
        builder.setPassword(Tracker.getInstance().password())
        // A null record falls back to an empty version string.
        builder.setVersion(Tracker.getInstance().record()?.getText() ?: "")
        builder.setRegion(Tracker.getInstance().region())
        builder.setSuffix(key)

        return builder.build()
    }

    class Settings2
}
