package app.proto

// Messages that this package's converters name here, defined once in the schema (src/main/proto).
typealias TagProto = app.proto.schema.TagProto
