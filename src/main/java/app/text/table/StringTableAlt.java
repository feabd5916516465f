package app.text.table;

public class StringTableAlt extends EmptyTextTable {
}
