/*
 * Turns a bundle of conditional user property entries into a ConditionalUserProperty and queues it
 * on the dispatcher. Each bundle key comes from a StringDecoder call at the point of use.
 * Validation is staged: required entries are checked first, then the task stops quietly if
 * measurement is inactive. After that, an IllegalArgumentException from building any of the three
 * events drops the whole property without logging.
 */
package app.analytics.internal;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public final class BundleEventTask implements Runnable {
  public final MeasurementManager service;
  public final Bundle bundle;

  public BundleEventTask(MeasurementManager service, Bundle bundle) {
    this.service = service;
    this.bundle = bundle;
  }

  @Override
  public final void run() {
    final MeasurementManager service = this.service;
    Bundle bundle = this.bundle;
    // Both calls come before any check on the bundle, so they apply even when the bundle is null.
    service.resumeExecutor();
    service.ensureActive();

    Preconditions.checkNotNull(bundle);

    int seed = StringDecoder.decodeSeed();
    String name = bundle.getString(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.restore("", 121, 76), 3, 101));
    seed = StringDecoder.decodeSeed();
    String origin = bundle.getString(StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.expand(47, 9, "") : "", 5, 120));
    // Name and origin must both be present and non-empty. Preconditions throws otherwise, and
    // nothing in this method catches it.
    Preconditions.checkNotEmpty(name);
    Preconditions.checkNotEmpty(origin);

    seed = StringDecoder.decodeSeed();
    // The value entry only has to be non-null; its type is not checked here.
    Preconditions.checkNotNull(bundle.get(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.translate(46, ""), 2, 6)));

    // When measurement is inactive, the property is logged at verbose level and discarded before
    // any event is built.
    if (!service.service.isMeasurementActive()) {
      ComponentLogger verboseLogger = service.service.getLogger().verboseLogger;
      seed = StringDecoder.decodeSeed();
      verboseLogger.logInfo(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.unscramble(106, 9, ""), 3, 87));
      return;
    }

    // The attribute carries the property name, a long from the bundle (Bundle.getLong gives 0 for
    // an absent key), the raw value object and the origin.
    UserAttributeParcel conditionalUserProperty = new UserAttributeParcel(
            name,
            bundle.getLong(
                    StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 4 % seed != 0 ? StringDecoder.restore("", 77, 67) : "", 2, 9)),
            bundle.get(
                    StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 3 % seed != 0 ? StringDecoder.decipher("", 19, 120) : "", 3, 53)),
            origin);

    EventParcel ttlEvent;
    EventParcel timedOutEvent;
    EventParcel triggeredEvent;

    // Each createEvent call gets one event's name, origin and params bundle, plus the property
    // origin, timestamp 0 and the flags true and false.
    try {
      EventValidator eventValidator = service.service.getUtils();
      seed = StringDecoder.decodeSeed();
      String ttlEventName = bundle.getString(
              StringDecoder.decode(seed * 5 % seed != 0 ? StringDecoder.decode("", 7, 81) : "", 1, 32));
      seed = StringDecoder.decodeSeed();
      String ttlEventOrigin = bundle.getString(
              StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decipher("", 113, 73), 4, 87));
      seed = StringDecoder.decodeSeed();
      ttlEvent = eventValidator.createEvent(ttlEventName, ttlEventOrigin,
              bundle.getBundle(
                      StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode("", 100, 116), 1, 113)),
              origin, 0L, true, false);

      EventValidator timedOutValidator = service.service.getUtils();
      seed = StringDecoder.decodeSeed();
      String timedOutEventName = bundle.getString(
              StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.restore("", 29, 6), 4, 38));
      seed = StringDecoder.decodeSeed();
      String timedOutEventOrigin = bundle.getString(
              StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.unmask(3, 14, ""), 3, 77));
      seed = StringDecoder.decodeSeed();
      timedOutEvent = timedOutValidator.createEvent(timedOutEventName, timedOutEventOrigin,
              bundle.getBundle(
                      StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.expand(83, 104, "") : "", 2, 124)),
              origin, 0L, true, false);

      EventValidator triggerValidator = service.service.getUtils();
      seed = StringDecoder.decodeSeed();
      String triggeredEventName = bundle.getString(
              StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.translate(52, "") : "", 5, 92));
      seed = StringDecoder.decodeSeed();
      String triggeredEventOrigin = bundle.getString(
              StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.restore("", 44, 52), 2, 49));
      seed = StringDecoder.decodeSeed();
      triggeredEvent = triggerValidator.createEvent(triggeredEventName, triggeredEventOrigin,
              bundle.getBundle(
                      StringDecoder.decode(seed * 4 % seed == 0 ? "" : StringDecoder.unmask(13, 9, ""), 5, 23)),
              origin, 0L, true, false);
    } catch (IllegalArgumentException e) {
      // An invalid event in any of the three discards the whole property, and the exception is
      // swallowed without logging.
      return;
    }

    // The constructor takes the events in the order timedOutEvent, ttlEvent, triggeredEvent, each
    // after its own long from the bundle, which differs from the order they were built in. The
    // boolean argument is always false here.
    ConditionalUserProperty conditionalProperty = new ConditionalUserProperty(
            bundle.getString(
                    StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 2 % seed != 0 ? StringDecoder.recover(75, "") : "", 6, 78)),
            origin, conditionalUserProperty,
            bundle.getLong(
                    StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 5 % seed != 0 ? StringDecoder.unscramble(14, 4, "") : "", 4, 59)),
            false,
            bundle.getString(
                    StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 5 % seed != 0 ? StringDecoder.reveal("", 118) : "", 3, 89)),
            timedOutEvent,
            bundle.getLong(
                    StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 4 % seed != 0 ? StringDecoder.reveal("", 88) : "", 2, 99)),
            ttlEvent,
            bundle.getLong(
                    StringDecoder.decode((seed = StringDecoder.decodeSeed()) * 5 % seed != 0 ? StringDecoder.restore("", 68, 2) : "", 4, 108)),
            triggeredEvent);
    // Queuing is the last step, so nothing reaches the dispatcher unless every earlier check and
    // event build succeeded.
    service.service.getDispatcher().queueUserProperty(conditionalProperty);
  }
}
