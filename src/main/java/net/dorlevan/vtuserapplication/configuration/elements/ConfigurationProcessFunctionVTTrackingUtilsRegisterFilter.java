/*
 * Guava predicate that accepts "tcall" nodes whose "method" attribute equals "register" in any
 * letter case; a null method value gives false, because equalsIgnoreCase is called on the literal.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import com.google.common.base.Predicate;

public final class ConfigurationProcessFunctionVTTrackingUtilsRegisterFilter implements Predicate {
    @Override
    public boolean apply(Object o) {
        Node2 element = (Node2) o;
        return element.getTag().equals("tcall") && "register".equalsIgnoreCase(element.getAttrs().get("method"));
    }
}
