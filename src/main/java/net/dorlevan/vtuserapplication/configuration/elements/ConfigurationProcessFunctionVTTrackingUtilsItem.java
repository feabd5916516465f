/*
 * Abstract base holding one node reference for the register and tracker item wrappers.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;

public abstract class ConfigurationProcessFunctionVTTrackingUtilsItem {
    public Node2 item;
    public ConfigurationProcessFunctionVTTrackingUtilsItem(Node2 item) {
        this.item = item;
    }
}
