/*
 * Wraps one response record as a process step in a public field; the static Transformer adapts
 * record lists to step lists in Guava transform views, building a new step for each element
 * accessed.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ResponseRecord;
import com.google.common.base.Function;

public class ConfigurationProcessStep {

    public ResponseRecord step;

    public static Function<ResponseRecord, ConfigurationProcessStep> Transformer = new Function<ResponseRecord, ConfigurationProcessStep>() {

        public ConfigurationProcessStep apply(ResponseRecord data) {
            return new ConfigurationProcessStep(data);
        }
    };


    public ConfigurationProcessStep(ResponseRecord step) {
        this.step = step;
    }
}
