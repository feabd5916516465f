package app.text.table;

public class SecondaryMessages extends EmptyTextTable {
}
