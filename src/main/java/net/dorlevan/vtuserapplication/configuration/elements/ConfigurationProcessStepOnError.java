package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ItemGroup;
import com.google.common.base.Function;

public class ConfigurationProcessStepOnError {

    /**
     * Shared adapter wrapping an ItemGroup in onError; the reference is stored as given.
     */
    public static Function<ItemGroup, ConfigurationProcessStepOnError> Transformer = new Function<ItemGroup, ConfigurationProcessStepOnError>() {
        public ConfigurationProcessStepOnError apply(ItemGroup data) {
            return new ConfigurationProcessStepOnError(data);
        }
    };

    public ItemGroup onError;

    public ConfigurationProcessStepOnError(ItemGroup onError) {
        this.onError = onError;
    }
}
