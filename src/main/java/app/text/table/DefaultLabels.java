package app.text.table;

public class DefaultLabels extends EmptyTextTable {
}
