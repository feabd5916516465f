package support.pipeline.core.config;

/** One config item, of a category and a variant. */
public final class ConfigItem {
    public final ConfigSpec.Category category;
    public final ConfigSpec.Variant variant;

    public ConfigItem(ConfigSpec.Category category, ConfigSpec.Variant variant) {
        this.category = category;
        this.variant = variant;
    }
}
