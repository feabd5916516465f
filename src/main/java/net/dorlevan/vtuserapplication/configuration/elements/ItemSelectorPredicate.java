package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Predicate;
import app.model.Element;

/**
 * Matches elements whose c field equals "VTITEMSELECTORCOMPONENT", ignoring case.
 */
public final class ItemSelectorPredicate implements Predicate {

    @Override
    public final boolean apply(Object candidate) {
        // A candidate that is not an Element throws ClassCastException here.
        Element element = (Element)candidate;
        return element.getText().equalsIgnoreCase("VTITEMSELECTORCOMPONENT");
    }
}
