package module.loader;

import android.content.Context;

import app.sdk.platform.events.Format;
import app.sdk.platform.events.backend.BackendDestination;
import app.sdk.platform.events.runtime.DispatchRuntime;

import java.util.Set;

import unnamed.StringDecoder;

public final class LocalModuleProvider implements ModuleComponent {

  public LocalModuleProvider(Context context, ModuleRequestBase request) {
    BackendDestination destination = BackendDestination.INSTANCE;
    DispatchRuntime.initialize(context);
    DispatchRuntime.getInstance().newFactory(destination);
    Set<Format> formats = BackendDestination.SUPPORTED_FORMATS;
    int counter = StringDecoder.counter();
    String format = StringDecoder.unscrambleRotated(
        counter * 2 % counter != 0 ? StringDecoder.decode(106, 10, "") : "", 3, 73);
    if (formats.contains(new Format(format))) {}
  }
}
