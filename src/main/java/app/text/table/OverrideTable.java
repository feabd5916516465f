package app.text.table;

public class OverrideTable extends EmptyTextTable {
}
