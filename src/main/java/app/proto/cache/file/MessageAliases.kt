package app.proto.cache.file

// Messages that this package's converters name here, defined once in the schema (src/main/proto).
typealias EventParameterProto = app.proto.EventParameterProto
typealias EventComponentProto = app.proto.EventComponentProto
