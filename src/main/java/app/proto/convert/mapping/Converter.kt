package app.proto.convert.mapping

// The converters' other name for ModelConverter.
typealias Converter<ModelType, PersistentType> = app.data.converter.ModelConverter<ModelType, PersistentType>
