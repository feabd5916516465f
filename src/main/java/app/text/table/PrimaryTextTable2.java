package app.text.table;

public class PrimaryTextTable2 extends EmptyTextTable {
}
