/*
 * Callback interface that receives either an enumeration of string entries or one message.
 */
package app.config.lookup;

import java.util.Enumeration;

public interface Receiver {

  void onEntries(Enumeration<String> entries);
  void onMessage(String message);
}
