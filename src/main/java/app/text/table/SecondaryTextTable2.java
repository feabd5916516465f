package app.text.table;

public class SecondaryTextTable2 extends EmptyTextTable {
}
