package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ItemGroup;
import n.g.b.a.a;

public class ConfigurationProcessStepOnError {

    /**
     * Shared adapter wrapping an ItemGroup in onError; the reference is stored as given.
     */
    public static a<ItemGroup, ConfigurationProcessStepOnError> Transformer = new a<ItemGroup, ConfigurationProcessStepOnError>() {
        public ConfigurationProcessStepOnError apply(ItemGroup data) {
            return new ConfigurationProcessStepOnError(data);
        }
    };

    public ItemGroup onError;

    public ConfigurationProcessStepOnError(ItemGroup onError) {
        this.onError = onError;
    }
}
