/*
 * Process function registered under VTArrayFunction; the registry uppercases that name, so a
 * definition whose function class matches it in any case builds this type.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

public class ConfigurationProcessFunctionVTArray extends ConfigurationProcessFunction {

	public ConfigurationProcessFunctionVTArray(ConfigurationProcessFunctionWrapper processFunctionWrapper) { super(processFunctionWrapper); }
	
	public static void register() {
		ConfigurationProcessFunction.register2(new ConfigurationProcessFunction.Factory() {
			
			@Override
			public String getName() {
				return "VTArrayFunction";
			}
			
			@Override
			public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper value) {
				return new ConfigurationProcessFunctionVTArray(value);
			}
		});
	}

    /**
     * Adds nothing to the inherited fcall lookup.
     */
    @Override
    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        return super.getFunctionCalls();
    }

}
