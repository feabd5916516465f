package app.flow.engine.data.proto.messages

// Messages that this package's converters name here, defined once in the schema (src/main/proto).
typealias SdkProto = app.cache.file.proto.SdkProto
typealias FunctionProto = app.cache.file.proto.FunctionProto
typealias ErrorChainProto = app.cache.file.proto.ErrorChainProto
