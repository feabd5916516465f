package app.text.table;

public class PrimaryLabels extends EmptyTextTable {
}
