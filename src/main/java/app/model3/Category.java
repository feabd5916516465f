/*
 * Named group with its own id and a list of key/value Attribute items.
 */
package app.model3;

import java.util.List;

public class Category {
  public String id;
  public String name;
  public List<Attribute> items;

  public Category(String id, String name, List<Attribute> items) {
    this.id = id;
    this.name = name;
    this.items = items;
  }
}
