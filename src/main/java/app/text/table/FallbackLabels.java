package app.text.table;

public class FallbackLabels extends EmptyTextTable {
}
