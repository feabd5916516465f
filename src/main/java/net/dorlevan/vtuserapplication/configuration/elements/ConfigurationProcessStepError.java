package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ItemInfo;
import com.google.common.base.Function;

public class ConfigurationProcessStepError {

    /**
     * Shared adapter wrapping each ItemInfo as an error entry; the ItemInfo is stored as given.
     */
    public static Function<ItemInfo, ConfigurationProcessStepError> Transformer = new Function<ItemInfo, ConfigurationProcessStepError>() {
        public ConfigurationProcessStepError apply(ItemInfo data) {
            return new ConfigurationProcessStepError(data);
        }
    };

    public ItemInfo error;

    public ConfigurationProcessStepError(ItemInfo error) {
        this.error = error;
    }
}
