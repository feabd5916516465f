package app.codec.rules;

/**
 * Keeps a key at entries[0] and its value at entries[1]; get answers only when count is 1, and
 * size reports count.
 */
public final class SingleEntryMap extends ImmutableMap {
 public final transient Object[] entries;
 public final transient int count;

 public SingleEntryMap(Object[] entries, int count) {
  this.entries = entries;
  this.count = count;
 }

 @Override
 public final Object get(Object query) {
  Object[] pairs = this.entries;
  int length = this.count;
  Object value;
  // With entries {"k", "v"} and count 1, get("k") returns "v", while get("x"), get(null) or any
  // count other than 1 gives null.
  if (query != null && length == 1) {
   Object key = pairs[0];
   // getClass on a null key or value throws NullPointerException before equals is tried.
   key.getClass();
   if (key.equals(query)) {
    value = pairs[1];
    value.getClass();
   } else {
    value = null;
   }
  } else {
   value = null;
  }
  if (value == null) {
   return null;
  }
  return value;
 }

 @Override
 public final int size() {
  return count;
 }
}
