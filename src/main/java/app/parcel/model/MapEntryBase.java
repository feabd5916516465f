package app.parcel.model;

import java.util.Map;
import java.util.Objects;

/** A Map.Entry whose equality, hash and text follow the Map.Entry contract from getKey and getValue. */
public abstract class MapEntryBase implements Map.Entry {

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        return Objects.equals(getKey(), that.getKey()) && Objects.equals(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
