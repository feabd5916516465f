package app.auth.api

fun interface ResultListener {
    fun onSuccess(event: BundleEvent)
}
