package app.sdk.log

typealias LogFormat = LogLevel
