package app.cache3

import android.content.Context
import java.io.File
import unnamed.StringDecoder
import v.c
import v.u_2

object CacheFactory {
    @JvmField
    var client: u_2? = null

    fun getClient(context: Context): u_2 {
        if (client == null) {
            val cacheDir = File(
                context.cacheDir,
                StringDecoder.a1(37, 2, StringDecoder.Z0().let { if (it * 3 % it == 0) "" else StringDecoder.o1("", 95) })
            )
            val builder = u_2.b()
            builder.i = c(cacheDir, 50 * 1024 * 1024L)
            builder.j = null
            client = u_2(builder)
        }
        return client!!
    }
}
