package app.grid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.activation.ArchiveTools;
import app.grid.filter.NumberOperand;
import app.grid.filter.Operand;
import app.grid.filter.RawOperand;
import app.grid.filter.StringOperand;

public class TableTest {

    // prefix 01; table 7 with 2 columns and 3 rows, row 1 selected; column 10 holds amounts, column 20 names
    static final String DATA = "01" + "000007" + "000002" + "000003" + "000001"
            + "000010" + "00000002" + "12" + "00000001" + "5" + "00000003" + "100"
            + "000020" + "00000003" + "abc" + "00000003" + "abd" + "00000003" + "xyz";

    @Test
    public void aParsedTableIsSearchedByComparison() {
        Table table = Table.parse(DATA);
        assertEquals(7, table.number);
        assertEquals(1, table.selectedRow);
        assertEquals("5", table.cellLabel(1, 10));
        assertEquals("xyz", table.cellLabel(2, 20));
        assertEquals("2", table.cellLabel(2, 0));

        // The pattern that tells a column id in the list is a hidden string, blank at run time: no column
        // qualifies, so every search finds no row.
        assertEquals(-1, table.findColumn(new NumberOperand("5"), "reverse", "number", 0, 2, null));
        assertEquals(-1, table.findColumn(new StringOperand("abd"), "reverse", "string", 0, 2, "20"));
        assertEquals(-1, table.findColumn(new RawOperand("ab."), "regex", "raw", 0, 2, null));
    }

    private static List<Integer> rowsKept(Table table, int column, Operand value, String operator, String type) {
        List<Integer> rows = new ArrayList<>();
        for (int row = 0; row < table.rowCount; row++) {
            Operand cell = ArchiveTools.Activator.createWithArg(table.getCell(row, column), type);
            if (ArchiveTools.Activator.createFromName(operator).compare(value, cell) == 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void theComparisonsKeepTheRowsOnTheirSide() {
        Table table = Table.parse(DATA);
        assertEquals(List.of(0), rowsKept(table, 0, new NumberOperand("12"), "reverse", "number"));
        assertEquals(List.of(0, 1), rowsKept(table, 0, new NumberOperand("12"), "positive", "number"));
        // a difference of 0 is handed back as it is, so an equal value is kept too
        assertEquals(List.of(0, 2), rowsKept(table, 0, new NumberOperand("12"), "nonpositive", "number"));
        // a string operand compares the other way round
        assertEquals(List.of(1, 2), rowsKept(table, 1, new StringOperand("abd"), "positive", "string"));
        assertEquals(List.of(0, 1), rowsKept(table, 1, new RawOperand("ab."), "regex", "raw"));
    }
}
