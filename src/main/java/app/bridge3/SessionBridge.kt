package app.bridge3

/** The app settings that a script's bridges read, kept in the bridge state. */
class SessionBridge(val state: BridgeHolder) : app.bridge.AppMarker
