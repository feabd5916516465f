/*
 * Simple key/value string pair, set once by the constructor.
 */
package app.model3;

public class Attribute {
  public String key;
  public String value;

  public Attribute(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
