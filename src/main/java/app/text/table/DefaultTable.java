package app.text.table;

public class DefaultTable extends EmptyTextTable {
}
