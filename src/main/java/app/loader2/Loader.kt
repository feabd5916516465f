package app.loader2

import android.content.Context
import app.booking.Reservation
import app.entry.LogEntry
import app.session.repository.LoadMode
import app.session.repository.SessionRepository
import unnamed.StringDecoder

interface Loader {

    fun loadList(request: Request, callback: Callback<List<LogEntry>>)

    fun loadItem(
        context: Context,
        reservation: Reservation,
        callback: Callback<LogEntry>?
    )

    fun loadConfig(key: Key2, callback: Callback<SessionRepository.EventCount>)

    interface Callback<T> {
        fun onError(error: Throwable)
        fun onSuccess(result: Result2<T>)
    }

    data class Result2<T>(
        val value: T
    ) {
        override fun toString(): String {
            val seed = StringDecoder.decipherSeed()
            return StringBuilder().append(
                StringDecoder.decipher(
                    58, 2,
                    if (seed * 3 % seed == 0) "" else StringDecoder.rotate(38, "")
                )
            ).append(value).append(')').toString()
        }
    }

    data class Request(
        val source: String? = null,
        val target: String? = null,
        val kind: LoadMode = LoadMode.DEFAULT
    ) {
        override fun toString(): String {
            val seed = StringDecoder.revealSeed()
            val builder = StringBuilder().append(
                StringDecoder.reveal(
                    if (seed * 2 % seed == 0) "" else StringDecoder.decipher(12, 44, ""),
                    4, 100
                )
            ).append(source)
            val seed1 = StringDecoder.revealSeed()
            builder.append(
                StringDecoder.reveal(
                    if (seed1 * 2 % seed1 == 0) "" else StringDecoder.unshift(87, 39, ""),
                    3, 80
                )
            ).append(target)
            val seed2 = StringDecoder.revealSeed()
            return builder.append(
                StringDecoder.reveal(
                    if (seed2 * 4 % seed2 == 0) "" else StringDecoder.unscramble(124, 55, ""),
                    4, 23
                )
            ).append(kind).append(')').toString()
        }
    }

    data class Key2(
        val token: String? = null
    ) {
        override fun toString(): String {
            val seed = StringDecoder.decodeSeed()
            return StringBuilder().append(
                StringDecoder.decode(
                    if (seed * 4 % seed == 0) "" else StringDecoder.decode("", 5),
                    3
                )
            ).append(token).append(')').toString()
        }
    }

}
