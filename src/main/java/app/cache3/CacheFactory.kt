/*
 * Lazily builds a single OkHttpClient with a 50 MiB disk cache in a subdirectory of the app's
 * cache directory, then returns that same instance while the field stays non-null.
 */
package app.cache3

import android.content.Context
import java.io.File
import unnamed.StringDecoder
import okhttp3.Cache
import okhttp3.OkHttpClient

object CacheFactory {
    @JvmField
    var client: OkHttpClient? = null

    fun getClient(context: Context): OkHttpClient {
        if (client == null) {
            val cacheDir = File(
                context.cacheDir,
                StringDecoder.a1(37, 2, StringDecoder.Z0().let { if (it * 3 % it == 0) "" else StringDecoder.o1("", 95) })
            )
            val builder = OkHttpClient.Builder()
            builder.cache(Cache(cacheDir, 50 * 1024 * 1024L))
            client = builder.build()
        }
        return client!!
    }
}
