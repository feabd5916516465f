package app.flow.engine.model

// A flow: its id, next and on-error targets, and its steps.
typealias FlowRecord = app.model.Record3
