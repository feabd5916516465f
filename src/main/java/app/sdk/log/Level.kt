package app.sdk.log

typealias Level = LogLevel
