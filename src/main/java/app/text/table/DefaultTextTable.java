package app.text.table;

public class DefaultTextTable extends EmptyTextTable {
}
