/*
 * Declares a card node that exposes its session state, child and item lists, expansion flag and
 * view.
 */
package app.card.callback;

import android.view.View;

import app.card.state.CardSession;

import java.util.List;

public interface CardItem {

    CardSession getState();

    List<CardItem> getChildren();

    boolean isExpanded();

    View getView2();

    List<CardItem> getItems();
}
