/*
 * Marker interface with no methods; LocalModuleProvider and ModuleProviderList implement it so
 * either can be passed to DynamiteLoader.
 */
package module.loader;

public interface ModuleComponent {
}
