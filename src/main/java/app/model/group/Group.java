/*
 * Record that carries two lists of key/value tags, members and extras, alongside the inherited id
 * and identity.
 */
package app.model.group;

import java.util.List;

import app.model3.Identity;
import app.model3.Record;
import app.model3.Tag;

public class Group extends Record {
  public List<Tag> members;
  public List<Tag> extras;

  public Group(String id, Identity entry, List<Tag> members, List<Tag> extras) {
    super(id, entry);
    this.members = members;
    this.extras = extras;
  }
}
