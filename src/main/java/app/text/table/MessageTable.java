package app.text.table;

public class MessageTable extends EmptyTextTable {
}
