/*
 * Item subtype that keeps its node in the inherited item field and adds nothing else; its static
 * Transformer adapts a list of nodes into a list of these wrappers through Guava's transform, one
 * wrapper for each node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsItemRegister extends ConfigurationProcessFunctionVTTrackingUtilsItem {

    public ConfigurationProcessFunctionVTTrackingUtilsItemRegister(Node2 item) {
        super(item);
    }

    public static Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsItemRegister> Transformer = new Function<Node2, ConfigurationProcessFunctionVTTrackingUtilsItemRegister>() {
        public ConfigurationProcessFunctionVTTrackingUtilsItemRegister apply(Node2 element) {
            return new ConfigurationProcessFunctionVTTrackingUtilsItemRegister(element);
        }
    };

}
