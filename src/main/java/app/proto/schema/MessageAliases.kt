package app.proto.schema

// Messages that this package's converters name here, defined once in the schema (src/main/proto).
typealias BreakpointProto = app.proto.message.BreakpointProto
typealias ComponentProto = app.proto.message.ComponentProto
typealias CatalogProto = app.proto.message.ElementProto2
typealias GroupProto = app.proto.message.ElementProto
