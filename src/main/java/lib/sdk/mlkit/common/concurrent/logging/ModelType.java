package lib.sdk.mlkit.common.concurrent.logging;

/** The kinds of model (no caller names one). */
public enum ModelType {
}
