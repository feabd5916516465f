package module.loader;

import android.content.Context;

import java.util.Set;

import unnamed.StringDecoder;

public final class LocalModuleProvider implements ModuleComponent {

  public LocalModuleProvider(Context context, ModuleRequestBase request) {
    n.g.a.a.i.a destination = n.g.a.a.i.a.g;
    n.g.a.a.j.p_2.c(context);
    n.g.a.a.j.p_2.b().d(destination);
    Set<n.g.a.a.b> formats = n.g.a.a.i.a.f;
    int counter = StringDecoder.counter();
    String format = StringDecoder.unscrambleRotated(
        counter * 2 % counter != 0 ? StringDecoder.decode(106, 10, "") : "", 3, 73);
    if (formats.contains(new n.g.a.a.b(format))) {}
  }
}
