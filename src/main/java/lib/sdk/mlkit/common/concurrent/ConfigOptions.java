package lib.sdk.mlkit.common.concurrent;

/** The options a model was configured with (no caller reads any). */
public class ConfigOptions {
}
