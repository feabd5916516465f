/*
 * Turns incoming binder transactions into calls on the abstract AnalyticsService methods that a
 * subclass implements. dispatchTransaction switches on the transaction code and reads each
 * argument from the Parcel in a fixed order. It resolves each callback binder either to an object
 * in the same process, found through queryLocalInterface, or to a new proxy that wraps the binder.
 * asInterface does the same resolution for the service itself. For every handled code the reply
 * gets nothing but the no-exception header, so any value meant for the caller can only flow back
 * through the callback binders passed in.
 */
package app.analytics.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.IObjectWrapper;
import app.common.binder.ParcelUtils;
import unnamed.StringDecoder;

/** Base class for implementations of the AnalyticsService interface. */
public abstract class AnalyticsServiceStub extends InterfaceBinder implements AnalyticsService {

  /**
   * Each instance hands the string built by interfaceDescriptor to the InterfaceBinder
   * constructor, so a subclass need not supply one.
   */
  public AnalyticsServiceStub() {
    super(interfaceDescriptor());
  }

  // Computes the interface token passed to the base binder.
  private static String interfaceDescriptor() {
    // The descriptor is decoded on every call. The ternary only chooses the last argument given to
    // decodeKeyed: an empty string or a further decoded string.
    int base = StringDecoder.base();
    return StringDecoder.decodeKeyed(38, 3, base * 4 % base != 0 ? StringDecoder.decodeShift(41, "") : "");
  }

  /**
   * Converts a raw IBinder into the service interface. A null binder gives null. A binder whose
   * local interface is already an AnalyticsService is cast and returned directly, so calls skip
   * Parcel marshalling. Any other binder is wrapped in a new MeasurementServiceProxy.
   */
  public static AnalyticsService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // The lookup string is built here by its own StringDecoder calls, not taken from
    // interfaceDescriptor.
    int nonce = StringDecoder.nonce();
    IInterface localInterface =
        binder.queryLocalInterface(StringDecoder.unrotate(nonce * 4 % nonce == 0
            ? ""
            : StringDecoder.unmask("", 60, 117), 5, 86));
    // instanceof is false for a null lookup result, so any binder with no matching local interface
    // falls through to the proxy.
    if (localInterface instanceof AnalyticsService) {
      return (AnalyticsService) localInterface;
    }
    return new MeasurementServiceProxy(binder);
  }

  /**
   * Returns true after any handled code and false for codes with no case, including 41, which is
   * skipped in the numbering. Arguments must be read in exactly the order the sender wrote them.
   * Swapping two readString calls, or reading a trailing long before a binder, would shift every
   * later field.
   */
  @Override
  public final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // The three callback slots start as null and are assigned only when the incoming binder is
    // non-null, so a sender that writes a null binder makes the implementation receive null. Only
    // one case runs per transaction, so sharing these locals across cases carries nothing from one
    // call to the next.
    ServiceInterface instanceIdProvider = null;
    RemoteConfigService eventListener = null;
    BundleCallback bundleProxy = null;
    switch (code) {
      case 1:
        // Case 1 reads a wrapped object, then an InitParams parcelable, then a long.
        initialize(
            IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            ParcelUtils.createParcelable(data, InitParams.CREATOR),
            data.readLong());
        break;
      case 2:
        // Reads two strings, a Bundle, two booleans and a long; readBoolean is called twice, and
        // each call consumes one boolean.
        logEvent(
            data.readString(),
            data.readString(),
            ParcelUtils.createParcelable(data, Bundle.CREATOR),
            ParcelUtils.readBoolean(data),
            ParcelUtils.readBoolean(data),
            data.readLong());
        break;
      case 3:
        {
          // The values are read into locals first because the callback binder has to be resolved
          // before the call, while the long sits after the binder in the Parcel.
          String first = data.readString();
          String second = data.readString();
          Bundle bundle = ParcelUtils.createParcelable(data, Bundle.CREATOR);
          IBinder binder = data.readStrongBinder();
          // This resolution repeats in most callback cases: a same-process binder yields its local
          // BundleCallback, and any other yields a new BundleProxy around the binder.
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 4 % token != 0 ? StringDecoder.unshift("", 103, 58) : "", 4));
            bundleProxy =
                localInterface instanceof BundleCallback
                    ? (BundleCallback) localInterface
                    : new BundleProxy(binder);
          }
          logEventAndBundle(first, second, bundle, bundleProxy, data.readLong());
          break;
        }
      case 4:
        // Case 4 reads two strings, a wrapped object, a boolean and a long, in that order.
        setUserProperty(
            data.readString(),
            data.readString(),
            IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            ParcelUtils.readBoolean(data),
            data.readLong());
        break;
      case 5:
        {
          String first = data.readString();
          String second = data.readString();
          // The boolean comes before the binder here, so it must be consumed first.
          boolean flag = ParcelUtils.readBoolean(data);
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 3 % token == 0
                            ? ""
                            : StringDecoder.decodeShift(77, ""),
                        1));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getUserProperties(first, second, flag, bundleProxy);
          break;
        }
      case 6:
        {
          String first = data.readString();
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 5 % token != 0 ? StringDecoder.decode(114, "") : "",
                        3));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getMaxUserProperties(first, bundleProxy);
          break;
        }
      case 7:
        setUserId(data.readString(), data.readLong());
        break;
      case 8:
        // Cases 8 and 9 differ in layout: case 8 is a Bundle then a long, and case 9 is two
        // strings then a Bundle with no long.
        setConditionalUserProperty(ParcelUtils.createParcelable(data, Bundle.CREATOR), data.readLong());
        break;
      case 9:
        clearConditionalUserProperty(data.readString(), data.readString(), ParcelUtils.createParcelable(data, Bundle.CREATOR));
        break;
      case 10:
        {
          String first = data.readString();
          String second = data.readString();
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 5 % token != 0 ? StringDecoder.unrotate("", 125, 105) : "",
                        4));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getConditionalUserProperties(first, second, bundleProxy);
          break;
        }
      case 11:
        setMeasurementEnabled(ParcelUtils.readBoolean(data), data.readLong());
        break;
      // Cases 12, 13 and 14 each read one long and nothing else.
      case 12:
        resetAnalyticsData(data.readLong());
        break;
      case 13:
        setMinimumSessionDuration(data.readLong());
        break;
      case 14:
        setSessionTimeoutDuration(data.readLong());
        break;
      case 15:
        // Reads a wrapped object first, then two strings, then a long.
        setCurrentScreen(
            IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            data.readString(),
            data.readString(),
            data.readLong());
        break;
      case 16:
        {
          // Cases 16, 17, 19, 20, 21 and 22 carry only a callback binder, resolved the same way as
          // in case 3.
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 4 % token != 0
                            ? StringDecoder.decodeShift(106, "")
                            : "",
                        3));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getCurrentScreenName(bundleProxy);
          break;
        }
      case 17:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 4 % token != 0 ? StringDecoder.decodeText("", 15) : "", 2));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getCurrentScreenClass(bundleProxy);
          break;
        }
      case 18:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 2 % token == 0 ? "" : StringDecoder.unmask("", 15, 97), 5));
            // Unlike the BundleCallback cases, this one resolves to ServiceInterface and falls
            // back to a new ServiceProxy, storing the result in instanceIdProvider.
            instanceIdProvider =
                localInterface instanceof ServiceInterface
                    ? (ServiceInterface) localInterface
                    : new ServiceProxy(binder);
          }
          setInstanceIdProvider(instanceIdProvider);
          break;
        }
      case 19:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 3 % token != 0 ? StringDecoder.unmask("", 110, 97) : "", 4));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getCachedAppInstanceId(bundleProxy);
          break;
        }
      case 20:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(
                        token * 3 % token != 0 ? StringDecoder.decode(20, "") : "",
                        6));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getAppInstanceId(bundleProxy);
          break;
        }
      case 21:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 3 % token != 0 ? StringDecoder.decodeRange(100, 83, "") : "",
                        4));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          getGmpAppId(bundleProxy);
          break;
        }
      case 22:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 3 % token != 0 ? StringDecoder.unrotate("", 57, 60) : "", 3));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          generateEventId(bundleProxy);
          break;
        }
      case 23:
        beginAdUnitExposure(data.readString(), data.readLong());
        break;
      case 24:
        endAdUnitExposure(data.readString(), data.readLong());
        break;
      case 25:
        onActivityStarted(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 26:
        onActivityStopped(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 27:
        onActivityCreated(
            IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            ParcelUtils.createParcelable(data, Bundle.CREATOR),
            data.readLong());
        break;
      case 28:
        onActivityDestroyed(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 29:
        onActivityPaused(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 30:
        onActivityResumed(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 31:
        {
          // The wrapped object binder is read before the callback binder, matching the sender's
          // write order, and the long is read last.
          IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 3 % token != 0 ? StringDecoder.decodeShift(72, "") : "", 3));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          onActivitySaveInstanceState(wrapper, bundleProxy, data.readLong());
          break;
        }
      case 32:
        {
          // The Bundle comes before the callback binder, and the long comes after it.
          Bundle bundle = ParcelUtils.createParcelable(data, Bundle.CREATOR);
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 3 % token != 0 ? StringDecoder.unshift("", 116, 9) : "",
                        4));
            if (localInterface instanceof BundleCallback) {
              bundleProxy = (BundleCallback) localInterface;
            } else {
              bundleProxy = new BundleProxy(binder);
            }
          }
          performAction(bundle, bundleProxy, data.readLong());
          break;
        }
      case 33:
        // Case 33 starts with an int, then a string, then three wrapped objects read in sequence;
        // it has no trailing long.
        logHealthData(
            data.readInt(),
            data.readString(),
            IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
            IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        break;
      case 34:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 4 % token != 0 ? StringDecoder.decode(18, "") : "",
                        5));
            // Cases 34, 35 and 36 resolve to RemoteConfigService and fall back to a new
            // ParcelProxy, storing the result in eventListener. A null binder therefore reaches
            // setEventInterceptor or the register and unregister methods as null.
            if (localInterface instanceof RemoteConfigService) {
              eventListener = (RemoteConfigService) localInterface;
            } else {
              eventListener = new ParcelProxy(binder);
            }
          }
          setEventInterceptor(eventListener);
          break;
        }
      case 35:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(
                        token * 5 % token != 0 ? StringDecoder.decodePair(25, 92, "") : "",
                        5));
            if (localInterface instanceof RemoteConfigService) {
              eventListener = (RemoteConfigService) localInterface;
            } else {
              eventListener = new ParcelProxy(binder);
            }
          }
          registerOnMeasurementEventListener(eventListener);
          break;
        }
      case 36:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(
                        token * 2 % token == 0 ? "" : StringDecoder.unscramble("", 108),
                        4));
            if (localInterface instanceof RemoteConfigService) {
              eventListener = (RemoteConfigService) localInterface;
            } else {
              eventListener = new ParcelProxy(binder);
            }
          }
          unregisterOnMeasurementEventListener(eventListener);
          break;
        }
      case 37:
        // The only case that reads a map; ParcelUtils.readMap consumes it in one call.
        initForTests(ParcelUtils.readMap(data));
        break;
      case 38:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(token * 5 % token != 0 ? StringDecoder.decodeKeyed(114, 75, "") : "",
                        2));
            bundleProxy =
                localInterface instanceof BundleCallback
                    ? (BundleCallback) localInterface
                    : new BundleProxy(binder);
          }
          // The int is read after the binder, which makes it the last field of this transaction.
          getTestFlag(bundleProxy, data.readInt());
          break;
        }
      case 39:
        // Case 39 carries only a boolean, with no long.
        setDataCollectionEnabled(ParcelUtils.readBoolean(data));
        break;
      case 40:
        {
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            int token = StringDecoder.token();
            IInterface localInterface =
                binder.queryLocalInterface(
                    StringDecoder.decodeText(
                        token * 4 % token != 0 ? StringDecoder.unshift("", 17, 13) : "",
                        4));
            bundleProxy =
                localInterface instanceof BundleCallback
                    ? (BundleCallback) localInterface
                    : new BundleProxy(binder);
          }
          isDataCollectionEnabled(bundleProxy);
          break;
        }
      case 42:
        // Case 42 reads a Bundle alone, with no trailing long.
        setDefaultEventParameters(ParcelUtils.createParcelable(data, Bundle.CREATOR));
        break;
      case 43:
        clearMeasurementEnabled(data.readLong());
        break;
      case 44:
        // Cases 44 and 45 share one layout: a Bundle then a long.
        setConsent(ParcelUtils.createParcelable(data, Bundle.CREATOR), data.readLong());
        break;
      case 45:
        setConsentThirdParty(ParcelUtils.createParcelable(data, Bundle.CREATOR), data.readLong());
        break;
      // Unhandled codes return here without writing anything to reply.
      default:
        return false;
    }
    // Reached only after the implementation method returns normally. If it throws, this line is
    // skipped and the exception propagates out of dispatchTransaction.
    reply.writeNoException();
    return true;
  }
}
