package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.c;
import app.model.g;

/**
 * Matches elements whose c field equals "VTITEMSELECTORCOMPONENT", ignoring case.
 */
public final class ItemSelectorPredicate implements c {

    @Override
    public final boolean apply(Object candidate) {
        // A candidate that is not a g throws ClassCastException here.
        g element = (g)candidate;
        return element.c.equalsIgnoreCase("VTITEMSELECTORCOMPONENT");
    }
}
