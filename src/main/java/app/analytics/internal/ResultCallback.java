/*
 * Receives one finished network result: its type, status code, any error, the body and the
 * headers.
 */
package app.analytics.internal;

import java.util.List;
import java.util.Map;

public interface ResultCallback { void onNetworkResult(String type, int code, Throwable t, byte[] data, Map<String, List<String>> headers); }
