package app.text.table;

public class AltTextTable extends EmptyTextTable {
}
