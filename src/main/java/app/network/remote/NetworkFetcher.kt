package app.network.remote

import android.content.Context
import app.cache3.CacheFactory
import java.io.IOException
import unnamed.StringDecoder
import v.c
import v.d
import v.p_2
import v.s_2
import v.u_2
import v.w_2
import v.x_2

/**
 * Fetches remote resources, caching them to disk for later use.
 */
class NetworkFetcher(
    context: Context,
    private val client: u_2 = CacheFactory.getClient(context),
) : Fetcher {

    companion object {
        @JvmField
        var instance: NetworkFetcher? = null
    }

    override fun fetch(url: String): Fetcher.Result2 {
        val requestBuilder = x_2.a().b(d.n)
        requestBuilder.e(url)
        val request = requestBuilder.a()
        return try {
            val call = w_2(client, request, false)
            call.d = (client.g_3 as p_2).a
            val response = call.d()
            val body = if (response.c in 200..299) response.g?.c() else null
            response.g?.close()
            if (body != null) {
                Fetcher.Result2.Success(body, buildCachePath(response.a.a_4, client.k))
            } else {
                Fetcher.Result2.Failure(Fetcher.FetchException())
            }
        } catch (e: IOException) {
            Fetcher.Result2.Failure(e)
        }
    }

    fun buildCachePath(url: s_2, cache: c?): String =
        if (cache != null) {
            "${cache.b.b.absolutePath}/${c.d(url)}${StringDecoder.t1(StringDecoder.s1().let { if (it * 3 % it == 0) "" else StringDecoder.y0("", 117, 125) }, 3, 113)}"
        } else {
            ""
        }
}
