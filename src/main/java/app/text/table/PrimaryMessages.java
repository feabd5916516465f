package app.text.table;

public class PrimaryMessages extends EmptyTextTable {
}
