package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.c;
import app.model.Element;

/**
 * Matches elements whose c field equals "VTITEMSELECTORCOMPONENT", ignoring case.
 */
public final class ItemSelectorPredicate implements c {

    @Override
    public final boolean apply(Object candidate) {
        // A candidate that is not an Element throws ClassCastException here.
        Element element = (Element)candidate;
        return element.getText().equalsIgnoreCase("VTITEMSELECTORCOMPONENT");
    }
}
