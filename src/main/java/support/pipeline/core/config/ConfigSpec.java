package support.pipeline.core.config;

/** The kinds that describe a config item. */
public final class ConfigSpec {
    private ConfigSpec() {
    }

    public static final class Category {
    }

    public static final class Variant {
    }
}
