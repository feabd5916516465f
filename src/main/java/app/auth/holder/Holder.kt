package app.auth.holder

/** The dispatchers of push events: new tokens (firstHolder) and urgent push data (secondHolder). */
object Holder {
    @JvmField val firstHolder = StringEventDispatcher()
    @JvmField val secondHolder = ExtrasEventDispatcher()
}
