package app.events

import android.app.Activity
import android.content.Context
import app.loader2.Loader
import app.booking.Reservation
import app.model.preferences.PreferenceKeys
import app.share.core.Defaults
import app.share.core.PreferenceStore
import java.util.Calendar
import unnamed.StringDecoder

class EventTracker(
    private var enabled: Boolean = false,
    private val loader: Loader,
    private val settings: PreferenceStore = Defaults.configReader
) :
    VisibilityListener {

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onCreate(
        activity: Activity
    ) {
        logEvent(
            activity,
            StringDecoder.decode(StringDecoder.decodeSeed().let { seed ->
                if (seed * 4 % seed == 0) {
                    ""
                } else {
                    StringDecoder.reveal("", 30, 13)
                }
            }, 4),
            StringDecoder.decode(StringDecoder.decodeSeed().let { seed ->
                if (seed * 3 % seed == 0) {
                    ""
                } else {
                    StringDecoder.restore("", 16, 13)
                }
            }, 5)
        )
        logEvent(
            activity,
            StringDecoder.decode(StringDecoder.decodeSeed().let { seed ->
                if (seed * 3 % seed == 0) {
                    ""
                } else {
                    StringDecoder.rotate(109, "")
                }
            }, 2),
            StringDecoder.decode(StringDecoder.decodeSeed().let { seed ->
                if (seed * 2 % seed != 0) {
                    StringDecoder.restore("", 110, 116)
                } else {
                    ""
                }
            }, 5)
        )
    }

    override fun onDestroy(
        activity: Activity
    ) {
        logEvent(
            activity,
            StringDecoder.unmask(StringDecoder.unmaskSeed().let { seed ->
                if (seed * 5 % seed == 0) {
                    ""
                } else {
                    StringDecoder.reveal("", 119, 38)
                }
            }, 4),
            StringDecoder.unmask(StringDecoder.unmaskSeed().let { seed ->
                if (seed * 3 % seed == 0) {
                    ""
                } else {
                    StringDecoder.restore("", 71, 90)
                }
            }, 5)
        )
        logEvent(
            activity,
            StringDecoder.unmask(StringDecoder.unmaskSeed().let { seed ->
                if (seed * 4 % seed != 0) {
                    StringDecoder.unshift(109, 13, "")
                } else {
                    ""
                }
            }, 2),
            StringDecoder.unmask(StringDecoder.unmaskSeed().let { seed ->
                if (seed * 4 % seed != 0) {
                    StringDecoder.rotate(27, "")
                } else {
                    ""
                }
            }, 3)
        )
    }

    fun logEvent(
        context: Context,
        venue: String,
        host: String
    ) {
        val isEnabled = enabled
        if (isEnabled) {
            loader.loadItem(
                context,
                Reservation(
                    name = settings.load(context)[PreferenceKeys.Name.key] as String? ?: "",
                    time = Calendar.getInstance(),
                    venue = venue,
                    host = host,
                    people = settings.load(context)[PreferenceKeys.Note.key] as String? ?: ""
                ),
                null
            )
        }
    }
}
