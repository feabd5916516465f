/*
 * Plain holder of five strings describing one header entry; the constructor stores each argument
 * unchanged, with no checks.
 */
package app.model.header;

public class Header {
  public String name;
  public String label;
  public String value;
  public String unit;
  public String note;

  public Header(String name, String label, String value, String unit, String note) {
    this.name = name;
    this.label = label;
    this.value = value;
    this.unit = unit;
    this.note = note;
  }
}
