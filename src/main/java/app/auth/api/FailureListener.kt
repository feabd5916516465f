package app.auth.api

fun interface FailureListener {
    fun onFailure(event: BundleEvent)
}
