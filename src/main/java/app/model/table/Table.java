/*
 * Record describing a table: title, subtitle and footer strings plus a list of Column definitions.
 * Id and identity go to Record; the other arguments are stored as given.
 */
package app.model.table;

import java.util.List;

import app.model3.Identity;
import app.model3.Record;

public class Table extends Record {
  public String title;
  public String subtitle;
  public String footer;
  public List<Column> columns;

  public Table(
    String id,
    Identity entry,
    String title,
    String subtitle,
    String footer,
    List<Column> columns
  ) {
    super(id, entry);
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.columns = columns;
  }
}
