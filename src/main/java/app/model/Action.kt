package app.model

// An action as the converters name it: id, name, value type, value, description and its trigger events.
typealias Action = Chapter2
