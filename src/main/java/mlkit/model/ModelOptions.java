/*
 * Concrete ModelInfo with no additions; ModelMapperFactory uses it as the key type paired with
 * Initializer.
 */
package mlkit.model;

public final class ModelOptions extends ModelInfo {
}
