/*
 * Holds a column's name, type, title and format strings, assigned directly by the constructor
 * without validation.
 */
package app.model.table;

public class Column {
  public String name;
  public String type;
  public String title;
  public String format;

  public Column(String name, String type, String title, String format) {
    this.name = name;
    this.type = type;
    this.title = title;
    this.format = format;
  }
}
