/*
 * On each message, revalidates the URL against the server in the background, unless that URL is
 * already in flight or RequestThrottle.DEFAULT says it is still fresh. SeenUrls holds a URL from
 * enqueue until its callback ends. Responses with a 2xx or 304 from the network start a new
 * throttle period, and afterwards the message id is removed from the bitmap cache.
 */
package app.network.throttle

import android.content.Context
import app.activation.AppState
import app.activation.BitmapLruCache
import app.cache3.CacheFactory
import app.logging2.LogDispatcher
import app.sdk.log.LogManager
import app.sdk.log.LogTag
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Wrapper around the shared HTTP client which prevents requests
 * during a throttling period.
 */
class ThrottledFetcher(
    context: Context,
    private val client: OkHttpClient = CacheFactory.getClient(context),
    private val reporter: LogManager = LogDispatcher.instance,
    private val callback: BitmapLruCache? = AppState.bitmapCache
) : MessageListener {

    override fun onMessage(id: String, url: String) {
        val cacheControlBuilder = CacheControl.Builder()
        // max-age=0 makes any cached copy stale, so OkHttp goes to the server, conditionally when
        // it holds validators.
        cacheControlBuilder.maxAge(0, TimeUnit.SECONDS)
        val cacheControl = cacheControlBuilder.build()
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val request = requestBuilder.cacheControl(cacheControl).build()
        if (shouldFetch(request)) {
            // Marking before enqueue keeps later messages for this URL from starting another call
            // until a callback clears it.
            SeenUrls.markSeen(request)
            val call = client.newCall(request)
            // The message id, not the URL, reaches the callback, which uses it as the key to
            // remove from the bitmap cache.
            call.enqueue(ResponseCallback(id, reporter, callback))
        }
    }

    fun shouldFetch(request: Request) =
        !SeenUrls.seen.contains(request.url.toString()) &&
            RequestThrottle.DEFAULT.needsRefresh(request)

    class ResponseCallback(
        private val url: String,
        private val reporter: LogManager,
        private val callback: BitmapLruCache?
    ) : Callback {

        override fun onResponse(call: Call, response: Response) {
            try {
                // networkResponse is null for a pure cache answer, so nothing is recorded then;
                // reading the bytes drains the body so OkHttp can finish storing it.
                if (response.networkResponse?.code in 200..299) {
                    response.body?.bytes()
                    RequestThrottle.DEFAULT.record(call.request())
                } else if (response.networkResponse?.code == 304) {
                    RequestThrottle.DEFAULT.record(call.request())
                }
            } finally {
                // Runs even when reading throws, so the URL is always released.
                response.body?.close()
                SeenUrls.forget(call.request())
            }
            // Reached for any status, but not if reading the body threw.
            callback?.remove(url)
        }

        override fun onFailure(call: Call, exception: IOException) {
            reporter.log(exception, LogTag.NETWORK)
            // No record is made, so the next message for this URL fetches again.
            SeenUrls.forget(call.request())
        }
    }

    // Track URLs in progress to avoid fetching them twice
    object SeenUrls {
        /**
         * A concurrent set shared by every instance and callback thread.
         */
        val seen: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun markSeen(request: Request) {
            seen.add(request.url.toString())
        }

        fun forget(request: Request) {
            seen.remove(request.url.toString())
        }
    }
}
