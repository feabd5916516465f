/*
 * Process function registered under VTCacheFunction, which the registry finds in any case; its
 * function calls are the base fcall nodes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

public class ConfigurationProcessFunctionVTCache extends ConfigurationProcessFunction {

	public ConfigurationProcessFunctionVTCache(ConfigurationProcessFunctionWrapper processFunctionWrapper) { super(processFunctionWrapper); }
	
	/**
	 * Until this runs, the Transformer returns null for a VTCacheFunction definition.
	 */
	public static void register() {
		ConfigurationProcessFunction.register2(new ConfigurationProcessFunction.Factory() {
			
			@Override
			public String getName() {
				return "VTCacheFunction";
			}
			
			@Override
			public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper value) {
				return new ConfigurationProcessFunctionVTCache(value);
			}
		});
	}
	
	@Override
	public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
		return super.getFunctionCalls();
	}
}
