/*
 * Record holding one label and value string pair on top of the inherited id and identity.
 */
package app.model.item;

import app.model3.Identity;
import app.model3.Record;

public class Item extends Record {
  public String label;
  public String value;

  public Item(String id, Identity entry, String label, String value) {
    super(id, entry);
    this.label = label;
    this.value = value;
  }
}
