/*
 * Holds one immutable string value, which CardSpacingDecoration reads to choose the gap between
 * cards.
 */
package app.card.model;

public class CardConfig {

    public final String value;

    public CardConfig(final String value) {
        this.value = value;
    }
}
