package app.text.table;

public class TextTableZ extends EmptyTextTable {
}
