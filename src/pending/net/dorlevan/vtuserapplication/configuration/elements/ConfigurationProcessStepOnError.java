package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.config.data.ImmutableList;
import n.g.b.a.a;

public class ConfigurationProcessStepOnError {

    /**
     * Shared adapter wrapping an ImmutableList in onError; the reference is stored as given.
     */
    public static a<ImmutableList, ConfigurationProcessStepOnError> Transformer = new a<ImmutableList, ConfigurationProcessStepOnError>() {
        public ConfigurationProcessStepOnError apply(ImmutableList data) {
            return new ConfigurationProcessStepOnError(data);
        }
    };

    public ImmutableList onError;

    public ConfigurationProcessStepOnError(ImmutableList onError) {
        this.onError = onError;
    }
}
