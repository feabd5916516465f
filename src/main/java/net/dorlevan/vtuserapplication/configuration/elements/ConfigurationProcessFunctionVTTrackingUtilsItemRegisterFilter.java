/*
 * Guava predicate that accepts a node only when its tag is exactly "tracking"; the cast requires
 * every tested element to be a Node2.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Predicate;

public final class ConfigurationProcessFunctionVTTrackingUtilsItemRegisterFilter implements Predicate {
    @Override
    public boolean apply(Object o) {
        Node2 element = (Node2) o;
        return element.getTag().equals("tracking");
    }
}
