/*
 * Record wrapping a list of Header entries; the constructor assigns the given list reference
 * directly.
 */
package app.model.header;

import java.util.List;

import app.model3.Identity;
import app.model3.Record;

public class Headers extends Record {
  public List<Header> headers;

  public Headers(String id, Identity entry, List<Header> headers) {
    super(id, entry);
    this.headers = headers;
  }
}
