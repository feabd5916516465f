/*
 * Simple key/value string pair used in tag lists of records.
 */
package app.model3;

public class Tag {
  public String key;
  public String value;

  public Tag(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
