package app.model

typealias TriggerEvent = Counter
