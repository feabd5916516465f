package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.config.data.Dimension;
import n.g.b.a.a;

public class ConfigurationProcessStepError {

    /**
     * Shared adapter wrapping each Dimension as an error entry; the Dimension is stored as given.
     */
    public static a<Dimension, ConfigurationProcessStepError> Transformer = new a<Dimension, ConfigurationProcessStepError>() {
        public ConfigurationProcessStepError apply(Dimension data) {
            return new ConfigurationProcessStepError(data);
        }
    };

    public Dimension error;

    public ConfigurationProcessStepError(Dimension error) {
        this.error = error;
    }
}
