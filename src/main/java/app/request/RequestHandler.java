/*
 * Single-method handler that takes a Context, a string map and a command name, and returns a
 * BridgeInfo.
 */
package app.request;

import app.binding.model.BridgeInfo;

import com.dorlevan.lambda.Context;

import java.util.Map;

public interface RequestHandler {

    BridgeInfo handle(Context applicationContext, Map<String, String> context, String commandName);
}
