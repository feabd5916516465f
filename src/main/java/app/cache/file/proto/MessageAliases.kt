package app.cache.file.proto

// Messages that this package's converters name here, defined once in the schema (src/main/proto).
typealias ErrorBranchProto = app.proto.ErrorBranchProto
typealias AliasesProto = app.proto.message.AliasesProto
typealias TrackingMetadataProto = app.proto.cache.file.ContainerProto
typealias BreakpointGroupProto = app.proto.schema.BreakpointGroupProto
typealias ParameterProto2 = app.proto.ParameterProto2
