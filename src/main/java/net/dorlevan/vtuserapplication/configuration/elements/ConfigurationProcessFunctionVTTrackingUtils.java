/*
 * Function subtype registered under "VTTrackingUtilsFunction" with no members beyond its
 * constructor; register() passes the base class a factory whose create builds this class from a
 * wrapper, so all behaviour comes from the base function.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

public class ConfigurationProcessFunctionVTTrackingUtils extends ConfigurationProcessFunction {

    // Constructor
    public ConfigurationProcessFunctionVTTrackingUtils(ConfigurationProcessFunctionWrapper wrapper) {
        super(wrapper);
    }

    // Register function factory
    public static void register() {
        ConfigurationProcessFunction.register2(new Factory() {
            @Override
            public String getName() {
                return "VTTrackingUtilsFunction";
            }

            @Override
            public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper wrapper) {
                return new ConfigurationProcessFunctionVTTrackingUtils(wrapper);
            }
        });
    }
}
