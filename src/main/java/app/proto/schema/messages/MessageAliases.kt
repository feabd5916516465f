package app.proto.schema.messages

// Messages that this package's converters name here, defined once in the schema (src/main/proto).
typealias ActionProto = app.proto.cache.file.ActionProto
typealias TriggerEventProto = app.proto.TriggerEventProto
typealias BindingProto = app.flow.engine.data.proto.messages.BindingProto
typealias EventProto2 = app.cache.file.proto.EventProto2
