package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Node2;
import n.g.b.a.c;

public final class ConfigurationProcessFunctionVTTrackingUtilsEventFilter implements c {
    @Override
    public boolean apply(Object o) {
        Node2 element = (Node2) o;
        // Matches only elements named exactly "platform"; attributes are not examined.
        return element.getTag().equals("platform");
    }
}
