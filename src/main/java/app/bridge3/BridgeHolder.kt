package app.bridge3

/** The state that a script run's bridges share. */
class BridgeHolder {
    val values = HashMap<String, String>()
}
