/*
 * Function subtype with no accessors of its own, registered under "VTMathFunction"; register()
 * passes the base class a factory whose create builds this class from a wrapper, so all behaviour
 * comes from the base function.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * Wrapper class used for VTMath functions
 */
public class ConfigurationProcessFunctionVTMath extends ConfigurationProcessFunction {

    // Constructor
    public ConfigurationProcessFunctionVTMath(ConfigurationProcessFunctionWrapper wrapper) {
        super(wrapper);
    }

    // Register function factory
    public static void register() {
        ConfigurationProcessFunction.register2(new Factory() {
            @Override
            public String getName() {
                return "VTMathFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper wrapper) {
                return new ConfigurationProcessFunctionVTMath(wrapper);
            }
        });
    }
}
