/*
 * Resends a pending event over a connected remote client. It first clears data on the service,
 * then deletes local records, uploads, and resets the idle timer.
 */
package app.analytics.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import unnamed.StringDecoder;

public final class SendEventTask implements Runnable {
  public final AppMetadata3 pendingEvent;
  public final RemoteServiceClient owner;

  public SendEventTask(RemoteServiceClient owner, AppMetadata3 pendingEvent) {
    this.owner = owner;
    this.pendingEvent = pendingEvent;
  }

  @Override
  public final void run() {
    // Reading the client into a local keeps the null check and the later calls on the same
    // instance.
    IAppMeasurementService service = this.owner.serviceClient;
    if (service == null) {
      int key = StringDecoder.unscrambleKey();
      this.owner.app.getLogger().errorLogger.logInfo(StringDecoder.unscramble(48, 5,
          key * 3 % key != 0 ? StringDecoder.decode("", 61) : ""));
      return;
    }
    // The steps run in order, and a RemoteException at any of them is logged and skips the rest.
    // So if clearData fails, the local records are kept.
    try {
      Preconditions.checkNotNull(this.pendingEvent);
      service.clearData(this.pendingEvent);
      this.owner.app.getLocalStore().deleteAllRecords();
      this.owner.uploadEvents(service, null, this.pendingEvent);
      this.owner.resetIdleTimer();
    } catch (RemoteException e) {
      int key = StringDecoder.unscrambleKey();
      this.owner.app.getLogger().errorLogger.logWarning(StringDecoder.unscramble(35, 3,
          key * 5 % key != 0 ? StringDecoder.unpack("", 101, 37) : ""), e);
    }
  }
}
