package app.text.table;

public class SecondaryLabels extends EmptyTextTable {
}
