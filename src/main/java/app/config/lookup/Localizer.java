package app.config.lookup;

import java.util.Vector;

/**
 * Caches looked-up strings for the current locale and notifies listeners when
 * the locale changes.
 */

public class Localizer {

  public static Vector listeners = new Vector();
  public static Bundle2 bundle = null;

  /**
   * Loads the tracker's language on first use; a null key throws.
   */
  public static String translate(String key) {
    if (bundle == null) {
      init(Tracker.getInstance().getLanguage());
    }
    // Local copy keeps the lookup and the store on one bundle.
    Bundle2 bundle2 = bundle;
    Object object = bundle2.table.get(key);
    if (object == null) {
      // keys shorter than three characters throw here
      key.substring(0, 3);
      bundle2.table.put(key, ServiceLocator.getEngine().getStringField(key));
      object = bundle2.table.get(key);
    }
    return (String) object;
  }

  /**
   * Drops every cached string, then notifies listeners with the new locale.
   */
  public static void init(String locale) {
    bundle = new Bundle2(locale);
    for (int i = 0; i < listeners.size(); i++) {
      ((Listener) listeners.elementAt(i)).onChanged(locale);
    }
  }
}
