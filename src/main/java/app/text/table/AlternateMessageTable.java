package app.text.table;

public class AlternateMessageTable extends EmptyTextTable {
}
