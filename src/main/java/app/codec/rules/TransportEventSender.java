/*
 * Sends serialized records as telemetry events through the datatransport runtime toward the CCT
 * destination. The constructor keeps the config, gets a TransportFactory and wraps two suppliers
 * over it in Lazy providers: transport always, sender only when CCT's supported encodings include
 * the key from TextHelper.decodeText. handle serializes the record with the config's mode and
 * sends it through the provider that mode selects.
 */
package app.codec.rules;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;
import app.util.text.TextHelper;
import lib.sdk.platform.components.Lazy;
import lib.sdk.platform.inject.Provider;

public final class TransportEventSender implements SerializerHandler {

  public final Provider transport;
  /**
   * Stays null unless the key's encoding is supported; handle then sends nothing for mode-0
   * records.
   */
  public Provider sender;
  /**
   * Must be a BasicSenderOptions, since handle casts it to read mode.
   */
  public final LookupKey config;

  public TransportEventSender(Context context, LookupKey config) {
    this.config = config;
    CCTDestination destination = CCTDestination.INSTANCE;
    // The runtime is initialized before getInstance, which the datatransport library requires.
    TransportRuntime.initialize(context);
    TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
    Set<Encoding> supported =
      CCTDestination.SUPPORTED_ENCODINGS;
    int guard = TextHelper.guardSeed();
    String key =
      TextHelper.decodeText(guard * 3 % guard != 0 ? TextHelper.decodeName("", 91, 115) : "", 4, 35);
    if (supported.contains(new Encoding(key))) {
      this.sender = new Lazy<>(new BytesSupplier(factory));
    }
    this.transport = new Lazy<>(new BytesSupplierB(factory));
  }

  @Override
  public final void handle(ProtoSerializer record) {
    // mode 0 goes through the optional sender, any other mode through the transport
    if (((BasicSenderOptions) this.config).mode == 0) {
      Provider sender = this.sender;
      if (sender != null) {
        ((Transport) sender.get())
          .send(Event.ofTelemetry(record.serialize(((BasicSenderOptions) this.config).mode, false)));
      }
    } else {
      ((Transport) this.transport.get())
        .send(Event.ofTelemetry(record.serialize(((BasicSenderOptions) this.config).mode, false)));
    }
  }
}
