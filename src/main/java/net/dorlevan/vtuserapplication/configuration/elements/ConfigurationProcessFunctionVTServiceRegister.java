/*
 * Wraps one "intoken" or "outtoken" node for the service function, which reads "tokenid" and
 * "value" directly from the public element field; the static Transformer is the adapter
 * Lists.transform uses to wrap each filtered node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Function;

/**
 * Wrapper class used for VTService `intoken` / `outtoken` elements in VT functions
 */
public class ConfigurationProcessFunctionVTServiceRegister {

    public Node2 element;

    public ConfigurationProcessFunctionVTServiceRegister(Node2 element) {
        this.element = element;
    }

    public static Function<Node2, ConfigurationProcessFunctionVTServiceRegister> Transformer = new Function<Node2, ConfigurationProcessFunctionVTServiceRegister>() {
        public ConfigurationProcessFunctionVTServiceRegister apply(Node2 element) {
            return new ConfigurationProcessFunctionVTServiceRegister(element);
        }
    };
}
