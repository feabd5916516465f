package app.codec.rules;

import android.content.Context;

import java.util.Set;
import app.util.text.TextHelper;
import lib.sdk.platform.components.Lazy;
import lib.sdk.platform.inject.Provider;

public final class TransportEventSender implements SerializerHandler {

  public final Provider transport;
  public Provider sender;
  public final LookupKey config;

  public TransportEventSender(Context context, LookupKey config) {
    this.config = config;
    n.g.a.a.i.a srcEncoding = n.g.a.a.i.a.g;
    n.g.a.a.j.p_2.c(context);
    n.g.a.a.g transport = n.g.a.a.j.p_2.b().d(srcEncoding);
    Set<n.g.a.a.b> supported =
      n.g.a.a.i.a.f;
    int guard = TextHelper.guardSeed();
    String key =
      TextHelper.decodeText(guard * 3 % guard != 0 ? TextHelper.decodeName("", 91, 115) : "", 4, 35);
    if (supported.contains(new n.g.a.a.b(key))) {
      this.sender = new Lazy<>(new BytesSupplier(transport));
    }
    this.transport = new Lazy<>(new BytesSupplierB(transport));
  }

  @Override
  public final void handle(ProtoSerializer record) {
    // mode 0 goes through the optional sender, any other mode through the transport
    if (((BasicSenderOptions) this.config).mode == 0) {
      Provider sender = this.sender;
      if (sender != null) {
        ((n.g.a.a.f) sender.get())
          .a(n.g.a.a.c.a(record.serialize(((BasicSenderOptions) this.config).mode, false)));
      }
    } else {
      ((n.g.a.a.f) this.transport.get())
        .a(n.g.a.a.c.a(record.serialize(((BasicSenderOptions) this.config).mode, false)));
    }
  }
}
