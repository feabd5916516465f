/*
 * Wraps one node for the storage function's getDumpItems, which wraps each "dump" child this way;
 * the wrapper adds no accessors, so callers read the node through the public element field.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

/**
 * Wrapper class used for VTDumpStorage `dump` elements in functions
 */
public class ConfigurationProcessFunctionVTDumpItem {

    public Node2 element;

    public ConfigurationProcessFunctionVTDumpItem(Node2 element) {
        this.element = element;
    }

    public static Function<Node2, ConfigurationProcessFunctionVTDumpItem> Transformer = new Function<Node2, ConfigurationProcessFunctionVTDumpItem>() {
        public ConfigurationProcessFunctionVTDumpItem apply(Node2 element) {
            return new ConfigurationProcessFunctionVTDumpItem(element);
        }
    };
}
