/*
 * Wraps a text record as a configuration resource and defines equality by value. Two wrappers are
 * equal when the record's key, label, hint, value and enabled flag all match, each compared
 * null-safely. hashCode combines the same five fields, so equal wrappers get equal hashes and can
 * serve in sets or as map keys. The fields are read from the record each time, so changing the
 * record after it is placed in a hashed collection changes its hash.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.TextRecord;
import com.google.common.base.Function;

public class ConfigurationResource {

    public TextRecord resource;

    public static Function<TextRecord, ConfigurationResource> Transformer = new Function<TextRecord, ConfigurationResource>() {
        public ConfigurationResource apply(TextRecord data) {
            return new ConfigurationResource(data);
        }
    };


    public ConfigurationResource(TextRecord resource) {
        this.resource = resource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigurationResource)) return false;

        ConfigurationResource element = (ConfigurationResource) o;

        if (resource.getKey() != null ? !resource.getKey().equals(element.resource.getKey()) : element.resource.getKey() != null)
            return false;
        if (resource.getLabel() != null ? !resource.getLabel().equals(element.resource.getLabel()) : element.resource.getLabel() != null)
            return false;
        if (resource.getHint() != null ? !resource.getHint().equals(element.resource.getHint()) : element.resource.getHint() != null)
            return false;
        if (resource.getValue() != null ? !resource.getValue().equals(element.resource.getValue()) : element.resource.getValue() != null)
            return false;
        // The fifth compared field is the record's enabled flag, reached through isRemote.
        return isRemote() != null ? isRemote().equals(element.isRemote()) : element.isRemote() == null;
    }

    @Override
    public int hashCode() {
        int result = resource.getKey() != null ? resource.getKey().hashCode() : 0;
        // Each step multiplies by 31 before adding the next field's hash, so field order matters;
        // a null field adds 0.
        result = 31 * result + (resource.getLabel() != null ? resource.getLabel().hashCode() : 0);
        result = 31 * result + (resource.getHint() != null ? resource.getHint().hashCode() : 0);
        result = 31 * result + (resource.getValue() != null ? resource.getValue().hashCode() : 0);
        result = 31 * result + (isRemote() != null ? isRemote().hashCode() : 0);
        return result;
    }

    /**
     * Returns the record's enabled flag as a Boolean that may be null, which equals and hashCode
     * handle.
     */
    public Boolean isRemote() {
        return resource.getEnabled();
    }

}
