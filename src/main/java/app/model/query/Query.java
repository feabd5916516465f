/*
 * Record describing a query: a keyword with an exact flag, include and exclude tag lists, a field
 * list, a sort field and sort keys. Id and identity go to Record.
 */
package app.model.query;

import java.util.List;

import app.model3.Identity;
import app.model3.Record;
import app.model3.Tag;

public class Query extends Record {
  public String keyword;
  public boolean exact;
  public String sortField;
  public List<Tag> include;
  public List<Tag> exclude;
  public List<String> fields;
  public List<String> sortKeys;

  /**
   * No argument is validated; each list is stored as the reference passed in, including null.
   */
  public Query(
    String id,
    Identity entry,
    String keyword,
    boolean exact,
    String sortField,
    List<Tag> include,
    List<Tag> exclude,
    List<String> fields,
    List<String> sortKeys
  ) {
    super(id, entry);
    this.keyword = keyword;
    this.exact = exact;
    this.sortField = sortField;
    this.include = include;
    this.exclude = exclude;
    this.fields = fields;
    this.sortKeys = sortKeys;
  }
}
