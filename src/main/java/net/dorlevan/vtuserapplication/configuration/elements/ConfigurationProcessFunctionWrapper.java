package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ConfigSection;

/**
 * Holds a function definition together with its process step
 */
public class ConfigurationProcessFunctionWrapper {

    /**
     * Both fields are public and stored as given; nothing is copied or validated.
     */
    public ConfigSection definition;
    public ConfigurationProcessStep step;

    public ConfigurationProcessFunctionWrapper(ConfigSection definition, ConfigurationProcessStep step  ) {
        this.definition = definition;
        this.step = step;
    }

}
