/*
 * Pairs a label with an int code kept as its decimal string, so 42 becomes "42".
 */
package app.model3;

public class Identity {
  public String code;
  public String label;

  public Identity(int code, String label) {
    this.code = String.valueOf(code);
    this.label = label;
  }
}
