/*
 * Reads a URL through the shared client using cached responses only. A 2xx body becomes a Success
 * carrying the path of its disk cache entry; anything else becomes a Failure. The client defaults
 * to CacheFactory's instance, so paths point into the cache directory set up there.
 */
package app.network.remote

import android.content.Context
import app.cache3.CacheFactory
import java.io.IOException
import unnamed.StringDecoder
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches remote resources, caching them to disk for later use.
 */
class NetworkFetcher(
    context: Context,
    private val client: OkHttpClient = CacheFactory.getClient(context),
) : Fetcher {

    companion object {
        @JvmField
        var instance: NetworkFetcher? = null
    }

    override fun fetch(url: String): Fetcher.Result2 {
        // FORCE_CACHE stops OkHttp from using the network, so an uncached URL comes back as 504
        // and ends up as FetchException.
        val requestBuilder = Request.Builder().cacheControl(CacheControl.FORCE_CACHE)
        requestBuilder.url(url)
        val request = requestBuilder.build()
        return try {
            val call = client.newCall(request)
            val response = call.execute()
            val body = if (response.code in 200..299) response.body?.bytes() else null
            response.body?.close()
            if (body != null) {
                // The final request URL, after any redirects, is the one keyed for the cache path.
                Fetcher.Result2.Success(body, buildCachePath(response.request.url, client.cache))
            } else {
                Fetcher.Result2.Failure(Fetcher.FetchException())
            }
        } catch (e: IOException) {
            Fetcher.Result2.Failure(e)
        }
    }

    /**
     * Joins the cache directory, OkHttp's key for the URL and a fixed suffix; without a cache the
     * path is empty.
     */
    fun buildCachePath(url: HttpUrl, cache: Cache?): String =
        if (cache != null) {
            "${cache.directory.absolutePath}/${Cache.key(url)}${StringDecoder.t1(StringDecoder.s1().let { if (it * 3 % it == 0) "" else StringDecoder.y0("", 117, 125) }, 3, 113)}"
        } else {
            ""
        }
}
