/*
 * Initializes TransportRuntime with the context and asks it for a factory for the CCT destination.
 * It then checks whether the CCT-supported encodings include one named by a StringDecoder value.
 * Neither the factory nor the check result is kept.
 */
package module.loader;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

import unnamed.StringDecoder;

public final class LocalModuleProvider implements ModuleComponent {

  public LocalModuleProvider(Context context, ModuleRequestBase request) {
    CCTDestination destination = CCTDestination.INSTANCE;
    // TransportRuntime.getInstance fails unless initialize has run first, so these two calls must
    // stay in this order.
    TransportRuntime.initialize(context);
    TransportRuntime.getInstance().newFactory(destination);
    Set<Encoding> formats = CCTDestination.SUPPORTED_ENCODINGS;
    int counter = StringDecoder.counter();
    String format = StringDecoder.unscrambleRotated(
        counter * 2 % counter != 0 ? StringDecoder.decode(106, 10, "") : "", 3, 73);
    if (formats.contains(new Encoding(format))) {}
  }
}
