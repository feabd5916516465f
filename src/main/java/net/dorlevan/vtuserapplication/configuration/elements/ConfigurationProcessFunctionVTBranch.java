/*
 * Process function registered under the name VTBranchFunction, which the registry matches in any
 * case; it keeps the base fcall lookup unchanged.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

public class ConfigurationProcessFunctionVTBranch extends ConfigurationProcessFunction {

	public ConfigurationProcessFunctionVTBranch(ConfigurationProcessFunctionWrapper processFunctionWrapper) { super(processFunctionWrapper); }
	
	/**
	 * Until this runs, the Transformer returns null for this class name.
	 */
	public static void register() {
		ConfigurationProcessFunction.register2(new ConfigurationProcessFunction.Factory() {
			
			@Override
			public String getName() {
				return "VTBranchFunction";
			}
			
			@Override
			public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper value) {
				return new ConfigurationProcessFunctionVTBranch(value);
			}
		});
	}
	
}
