package app.network.throttle

import android.content.Context
import app.activation.AppState
import app.activation.BitmapLruCache
import app.cache3.CacheFactory
import app.logging2.LogDispatcher
import app.sdk.log.LogManager
import app.sdk.log.LogTag
import java.io.IOException
import java.util.concurrent.TimeUnit
import v.a0
import v.d
import v.e
import v.f
import v.p_2
import v.u_2
import v.w_2
import v.x_2

/**
 * Wrapper around the shared HTTP client which prevents requests
 * during a throttling period.
 */
class ThrottledFetcher(
    context: Context,
    private val client: u_2 = CacheFactory.getClient(context),
    private val reporter: LogManager = LogDispatcher.instance,
    private val callback: BitmapLruCache? = AppState.bitmapCache
) : MessageListener {

    override fun onMessage(id: String, url: String) {
        val cacheControlBuilder = d.a()
        cacheControlBuilder.a(0, TimeUnit.SECONDS)
        val cacheControl = d(cacheControlBuilder)
        val requestBuilder = x_2.a()
        requestBuilder.e(url)
        val request = requestBuilder.b(cacheControl).a()
        if (shouldFetch(request)) {
            SeenUrls.markSeen(request)
            val call = w_2(client, request, false)
            call.d = (client.g_3 as p_2).a
            call.c(ResponseCallback(id, reporter, callback))
        }
    }

    fun shouldFetch(request: x_2) =
        !SeenUrls.seen.contains(request.a_4.h_3) &&
            RequestThrottle.DEFAULT.needsRefresh(request)

    class ResponseCallback(
        private val url: String,
        private val reporter: LogManager,
        private val callback: BitmapLruCache?
    ) : f {

        override fun a(call: e, response: a0) {
            if (response.h_3?.c in 200..299) {
                RequestThrottle.DEFAULT.record((call as w_2).e)
                response.g?.c()
            } else if (response.h_3?.c == 304) {
                RequestThrottle.DEFAULT.record((call as w_2).e)
            }
            response.g?.close()
            SeenUrls.forget((call as w_2).e)
            callback?.remove(url)
        }

        override fun b(call: e, exception: IOException) {
            reporter.log(exception, LogTag.NETWORK)
            SeenUrls.forget((call as w_2).e)
        }
    }

    // Track URLs in progress to avoid fetching them twice
    object SeenUrls {
        val seen = mutableSetOf<String>()

        fun markSeen(request: x_2) {
            seen.add(request.a_4.h_3)
        }

        fun forget(request: x_2) {
            seen.remove(request.a_4.h_3)
        }
    }
}
