/*
 * Function subtype registered under "VTStringUtilsFunction" that adds nothing beyond the base
 * class. register() hands the base class a factory whose create builds this class from a wrapper,
 * and getFunctionCalls returns the base implementation's result unchanged.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

/**
 * Wrapper class used for VTStringUtils functions
 */
public class ConfigurationProcessFunctionVTStringUtils extends ConfigurationProcessFunction {

    // Constructor
    public ConfigurationProcessFunctionVTStringUtils(ConfigurationProcessFunctionWrapper wrapper) {
        super(wrapper);
    }

    /**
     * The calls defined for this function
     */
    @Override
    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        // Delegates only, so the call list comes entirely from the base class.
        return super.getFunctionCalls();
    }

    // Register function factory
    public static void register() {
        ConfigurationProcessFunction.register2(new Factory() {
            @Override
            public String getName() {
                return "VTStringUtilsFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper wrapper) {
                return new ConfigurationProcessFunctionVTStringUtils(wrapper);
            }
        });
    }
}
