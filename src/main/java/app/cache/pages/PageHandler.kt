/*
 * Adapts page loading to ConfigSource: applyConfig parses a request from string parts and starts a
 * PageLoader load. A per-call PageTracker then writes the result into the caller's pages list and
 * notifies the registered listener.
 */
package app.cache.pages

import android.content.Context
import app.sdk.CardRecord
import app.sdk.config.ConfigListener
import app.sdk.config.ConfigSource
import app.session.repository.LoadMode
import app.loader2.Loader

class PageHandler(
    context: Context,
    private val loader: PageLoader = PageLoader(context),
    private val factory: PageTracker.PageTrackerFactory = PageTracker.PageTrackerFactory()
) : ConfigSource {

    private var listener: ConfigListener? = null

    override fun setListener(configListener: ConfigListener?) {
        listener = configListener
    }

    override fun getMajorVersion(): Int {
        return 2
    }

    override fun getMinorVersion(): Int {
        return 612
    }

    /**
     * parts must hold at least four entries: title, endpoint, cursor and mode name.
     */
    override fun applyConfig(cardRecord: CardRecord?, parts: MutableList<String>, pages: MutableList<String>) {
        val title = if (parts[0].isEmpty()) "" else parts[0]
        val endpoint = parts[1]
        val cursor = parts[2]
        val modeText = parts[3]

        // Mode text that names no LoadMode value, such as "abc", falls back to OLDEST.
        val mode = try {
            LoadMode.valueOf(modeText)
        } catch (e: Exception) {
            LoadMode.OLDEST
        }

        // Throws if no listener has been set. The listener is captured here, so a later
        // setListener does not reach this request.
        val tracker = factory.create(pages, listener!!)

        loader.load(
            request = Loader.Request(endpoint, cursor, mode),
            onLoaded = tracker::onLoaded,
            onError = tracker::onError,
            title = title
        )
    }

    class PageTracker private constructor(
        private val pages: MutableList<String>,
        private val sink: ConfigListener
    ) {

        /**
         * Overwrites slots 0 and 1 in place, so pages must already hold two entries; a null
         * sequence is stored as the text "null".
         */
        fun onLoaded(text: String, sequence: Long?) {
            pages[0] = text
            pages[1] = sequence.toString()
            sink.onConfigLoaded(pages)
        }

        /**
         * Only the state's code reaches the listener, so TimeoutState and FailedState look the
         * same to it.
         */
        fun onError(state: LoadState) {
            sink.onConfigError(state.code)
        }

        class PageTrackerFactory {
            fun create(pages: MutableList<String>, sink: ConfigListener): PageTracker {
                return PageTracker(pages, sink)
            }
        }
    }
}
