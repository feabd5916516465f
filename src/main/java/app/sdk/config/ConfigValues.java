/*
 * Exposes an enabled-flag lookup by string, plus an API key and base URL.
 */
package app.sdk.config;

/**
 * Returns config params
 */
public interface ConfigValues {

	boolean isEnabled(String options);
	String getApiKey();
	String getBaseUrl();
}
