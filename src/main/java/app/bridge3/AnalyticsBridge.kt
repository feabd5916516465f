package app.bridge3

/** The script's analytics events, kept in the bridge state. */
class AnalyticsBridge(val state: BridgeHolder) : app.event.EventMarker
