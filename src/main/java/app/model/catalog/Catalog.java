/*
 * Record subtype that adds a list of categories to the id and identity inherited from Record.
 */
package app.model.catalog;

import java.util.List;

import app.model3.Category;
import app.model3.Identity;
import app.model3.Record;

public class Catalog extends Record {
  public List<Category> categories;

  public Catalog(String id, Identity entry, List<Category> categories) {
    super(id, entry);
    this.categories = categories;
  }
}
