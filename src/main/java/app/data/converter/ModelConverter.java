package app.data.converter;

/**
 * Converts a persisted value into its model type.
 */
public interface ModelConverter<ModelType, PersistentType> {

    ModelType convert(PersistentType persistedModel);
}
