/*
 * Localizer.init calls onChanged on each registered listener with the new locale string.
 */
package app.config.lookup;

public interface Listener {

  void onChanged(String locale);
}
