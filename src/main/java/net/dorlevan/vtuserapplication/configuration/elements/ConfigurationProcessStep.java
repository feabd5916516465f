package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ResponseRecord;
import n.g.b.a.a;

public class ConfigurationProcessStep {

    public ResponseRecord step;

    /**
     * Shared adapter wrapping each ResponseRecord; the record is stored as given, not copied.
     */
    public static a<ResponseRecord, ConfigurationProcessStep> Transformer = new a<ResponseRecord, ConfigurationProcessStep>() {

        public ConfigurationProcessStep apply(ResponseRecord data) {
            return new ConfigurationProcessStep(data);
        }
    };


    public ConfigurationProcessStep(ResponseRecord step) {
        this.step = step;
    }
}
