package net.dorlevan.vtuserapplication.configuration.elements;

/**
 * Marks a component (or a component input) as one that holds an input value.
 */
public interface ConfigurationVisualComponentInputInterface {
}
