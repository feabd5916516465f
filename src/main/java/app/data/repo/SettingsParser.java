/*
 * Builds a ShareParams from a list of strings by reading the five positions that the ShareField
 * constants name.
 */
package app.data.repo;

import app.share.field.ShareField;
import app.share.model.ShareParams;

import java.util.List;

public final class SettingsParser {
  public final ShareParams parse(List<String> list) {
    // The list must hold an entry at each of the five ShareField indexes. A shorter list makes get
    // throw IndexOutOfBoundsException.
    return new ShareParams(list.get(ShareField.FIRST.index), list.get(ShareField.SECOND.index),
        list.get(ShareField.THIRD.index), list.get(ShareField.FOURTH.index), list.get(ShareField.FIFTH.index));
  }
}
