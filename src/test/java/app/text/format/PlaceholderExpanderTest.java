package app.text.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.cache4.TextCursor;
import app.grid.Table;

public class PlaceholderExpanderTest {

    private static TextCursor cursorOnSecondRow() {
        Table table = new Table(1, 2, 2, new int[] {1, 2});
        for (String cell : new String[] {"Ann", "12", "Bob", "7"}) {
            table.appendCell(cell);
        }
        TextCursor cursor = new TextCursor();
        cursor.book = table;
        cursor.next();
        cursor.next();
        return cursor;
    }

    @Test
    public void placeholderThatCannotResolveStaysAsWrittenAndTheOthersFill() {
        assertEquals("Dear #F{x} and Bob",
                PlaceholderExpander.expandWithoutContext("Dear #F{x} and #F{0}", cursorOnSecondRow()));
        assertEquals("#F{0}", PlaceholderExpander.expandWithoutContext("#F{0}", null));
    }
}
