package support.pipeline.core.config;

/** A group of config items. */
public final class ConfigGroup {
}
