/*
 * Wraps one document as a configuration sequence in a public field; the static Transformer adapts
 * document lists to sequence lists, creating one wrapper for each element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Document;
import com.google.common.base.Function;

public class ConfigurationSequence {

    public Document sequence;

    public static Function<Document, ConfigurationSequence> Transformer = new Function<Document, ConfigurationSequence>() {

        public ConfigurationSequence apply(Document data) {
            return new ConfigurationSequence(data);
        }
    };

    public ConfigurationSequence(Document sequence) {
        this.sequence = sequence;
    }


}
