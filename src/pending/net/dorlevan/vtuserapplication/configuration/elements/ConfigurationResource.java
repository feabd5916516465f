package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.config.data.AppController;
import n.g.b.a.a;

public class ConfigurationResource {

    public AppController resource;

    public static a<AppController, ConfigurationResource> Transformer = new a<AppController, ConfigurationResource>() {
        public ConfigurationResource apply(AppController data) {
            return new ConfigurationResource(data);
        }
    };


    public ConfigurationResource(AppController resource) {
        this.resource = resource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigurationResource)) return false;

        ConfigurationResource element = (ConfigurationResource) o;

        // Each field compares null-safely: a null field equals only another null field.
        if (resource.key != null ? !resource.key.equals(element.resource.key) : element.resource.key != null)
            return false;
        if (resource.label != null ? !resource.label.equals(element.resource.label) : element.resource.label != null)
            return false;
        if (resource.hint != null ? !resource.hint.equals(element.resource.hint) : element.resource.hint != null)
            return false;
        if (resource.value != null ? !resource.value.equals(element.resource.value) : element.resource.value != null)
            return false;
        return isRemote() != null ? isRemote() == element.isRemote() : element.isRemote() == null;
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals, so equal resources hash equally. Example: only key
        // set, with hash 1, gives 1*31^4 = 923521.
        int result = resource.key != null ? resource.key.hashCode() : 0;
        result = 31 * result + (resource.label != null ? resource.label.hashCode() : 0);
        result = 31 * result + (resource.hint != null ? resource.hint.hashCode() : 0);
        result = 31 * result + (resource.value != null ? resource.value.hashCode() : 0);
        result = 31 * result + (isRemote() != null ? isRemote().hashCode() : 0);
        return result;
    }

    /**
     * Reads resource.enabled; null is a distinct third state that equals and hashCode both account
     * for.
     */
    public Boolean isRemote() {
        return resource.enabled;
    }

}
