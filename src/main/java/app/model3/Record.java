/*
 * Base type for records, holding an id string and an Identity entry.
 */
package app.model3;

public class Record {
  public String id;
  public Identity entry;

  public Record(String id, Identity entry) {
    this.id = id;
    this.entry = entry;
  }
}
