/*
 * Pairs a name with a ConfigSource; the constructor sets both public fields.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.request2.ConfigSource;

public class ConfigurationLibrary {
    public String name;
    public ConfigSource library;

    public ConfigurationLibrary(String name, ConfigSource library) {
        this.name = name;
        this.library = library;
    }
}
