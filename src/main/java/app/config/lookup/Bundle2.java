/*
 * Holds a locale string and a Hashtable, empty on construction, that Localizer fills with
 * looked-up strings by key.
 */
package app.config.lookup;

import java.util.Hashtable;

public class Bundle2 {

  public String locale;
  public Hashtable table;

  public Bundle2(String locale) {
    this.locale = locale;
    this.table = new Hashtable();
  }
}
