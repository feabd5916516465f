package app.text.table;

public class StringTable extends EmptyTextTable {
}
