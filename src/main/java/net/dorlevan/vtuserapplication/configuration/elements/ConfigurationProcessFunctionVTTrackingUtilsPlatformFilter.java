/*
 * Guava predicate that accepts a node only when its tag is exactly "trackingParameter", compared
 * case-sensitively.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Predicate;

public final class ConfigurationProcessFunctionVTTrackingUtilsPlatformFilter implements Predicate {
    @Override
    public boolean apply(Object o) {
        Node2 element = (Node2) o;
        return element.getTag().equals("trackingParameter");
    }
}
