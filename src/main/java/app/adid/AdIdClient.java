/*
 * Fetches an advertising ID and a limit-ad-tracking flag by binding to a remote service, and for a
 * sampled share of calls sends a diagnostic report. getInfo reads three preference values through
 * PrefsReader, builds a client, and calls connect, fetchInfo and sendReport in turn, with
 * disconnect in a finally block. connect binds through bindServiceConnection, then waits for the
 * binder in toService. The connected, connection and service fields are guarded by the monitor on
 * this, and the watchdog field is guarded by lock. Once a client is disconnected, fetchInfo
 * reconnects only if a watchdog thread has timed out.
 */
package app.adid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.BlockingServiceConnection;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.annotation.KeepForSdkWithMembers;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lib.services.client.identity.remote.binder.IdService;
import lib.services.client.identity.remote.binder.IdServiceStub;

import unnamed.StringDecoder;

/**
 * This class provides access to the advertising ID and a limit ad tracking
 * preference setting. It should not be called on the main thread.
 */
@KeepForSdk
public class AdIdClient {

  /**
   * Guards reads and writes of watchdog in fetchInfo and resetWatchdog, apart from the monitor on
   * this that guards the connection fields.
   */
  public final Object lock = new Object();
  /**
   * Passed to bindServiceConnection as isPreIcingBackend, which picks the branch that supplies the
   * bind intent's action; getInfo fills it from a preference flag.
   */
  public final boolean limitedMode;
  /**
   * Idle delay for the auto-disconnect watchdog; resetWatchdog creates no watchdog when this is
   * zero or negative, and getInfo passes -1, so that path never starts one.
   */
  public final long timeoutMs;
  /**
   * The current auto-disconnect thread, or null if none has been started; replaced only in
   * resetWatchdog under lock.
   */
  public WatchdogThread watchdog;
  /**
   * True from a successful connect until the next disconnect; read and written under the monitor
   * on this.
   */
  public boolean connected;
  public final Context context;
  /**
   * Set by connect and cleared by disconnect; a null value makes disconnect return at once.
   */
  public BlockingServiceConnection connection;
  public IdService service;

  @VisibleForTesting
  public AdIdClient(Context context, long timeoutMs, boolean getFromAppContext, boolean limitedMode) {
    // A null context fails here with checkNotNull before any field is set.
    Preconditions.checkNotNull(context);
    // Optionally switch to the application context.
    if (getFromAppContext) {
      // When asked, the application context replaces the given one; if getApplicationContext
      // returns null, the given context is kept.
      Context appContext = context.getApplicationContext();
      if (appContext != null) {
        context = appContext;
      }
    }

    this.context = context;
    this.connected = false;
    this.timeoutMs = timeoutMs;
    this.limitedMode = limitedMode;
  }

  /**
   * Checks that a package is installed and that Play services report SUCCESS or
   * SERVICE_VERSION_UPDATE_REQUIRED at minimum version 12451000. It then binds an explicit intent
   * with BIND_AUTO_CREATE through ConnectionTracker. Every failure is raised through sneakyThrow,
   * so checked exceptions escape without a throws clause. The returned connection may not have its
   * binder yet; toService waits for it.
   */
  public static BlockingServiceConnection bindServiceConnection(Context context,
                                                                boolean isPreIcingBackend) {
    try {
      PackageManager packageManager = context.getPackageManager();
      int packageSeed = StringDecoder.bindSeed();
      packageManager.getPackageInfo(StringDecoder.decodeBindText(
          packageSeed * 2 % packageSeed != 0 ? StringDecoder.decodeReportText(94, 40, "") : "", 1), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package ends the call before the availability check or any bind is tried.
      throw sneakyThrow(new GooglePlayServicesNotAvailableException(9));
    }

    // 12451000 is the minimum APK version required.
    int availability = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context,
        12451000);

    // An update-required result is still let through to the bind; any other non-success result
    // becomes an IOException.
    if (availability != ConnectionResult.SUCCESS && availability != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
      int errorSeed = StringDecoder.bindSeed();
      throw sneakyThrow(new IOException(StringDecoder.decodeBindText(errorSeed * 3 % errorSeed == 0 ? ""
          : StringDecoder.decodeMessage("", 41, 40), 2)));
    }

    String actionKey;
    // isPreIcingBackend picks which branch supplies the key that decodeBindText turns into the
    // intent action.
    if (isPreIcingBackend) {
      int actionSeed = StringDecoder.bindSeed();
      actionKey = actionSeed * 3 % actionSeed != 0 ? StringDecoder.decodePrefKey(100, "") : "";
    } else {
      int actionSeed = StringDecoder.bindSeed();
      actionKey = actionSeed * 4 % actionSeed == 0 ? "" : StringDecoder.decodeMessage("", 17, 66);
    }
    String serviceAction = StringDecoder.decodeBindText(actionKey, 4);

    BlockingServiceConnection connection = new BlockingServiceConnection();
    Intent intent = new Intent(serviceAction);
    int packageNameSeed = StringDecoder.bindSeed();
    // setPackage makes the intent explicit, so the bind can only resolve to a service in that
    // package.
    intent.setPackage(StringDecoder.decodeBindText(packageNameSeed * 3 % packageNameSeed != 0
        ? StringDecoder.decodeReportText(114, 63, "") : "", 3));

    boolean bound;
    try {
      // Any exception thrown by bindService is wrapped in an IOException, and a false return is
      // handled separately below.
      bound = ConnectionTracker.getInstance().bindService(context, intent, connection, Context.BIND_AUTO_CREATE);
    } catch (Throwable throwable) {
      throw sneakyThrow(new IOException(throwable));
    }
    if (!bound) {
      int bindSeed = StringDecoder.bindSeed();
      throw sneakyThrow(new IOException(StringDecoder.decodeBindText(bindSeed * 5 % bindSeed != 0
          ? StringDecoder.decodeServiceText(52, "") : "", 3)));
    }
    return connection;
  }

  @VisibleForTesting
  public static IdService toService(Context context, BlockingServiceConnection connection) {
    try {
      return IdServiceStub.asInterface(connection.getServiceWithTimeout(10000L, TimeUnit.MILLISECONDS));
    } catch (InterruptedException e) {
      int seed = StringDecoder.valueLookupSeed();
      throw sneakyThrow(new IOException(StringDecoder.decodeMessage(seed * 3 % seed != 0
          ? StringDecoder.decodeReportText(57, 67, "") : "", 3, 43)));
    } catch (Throwable throwable) {
      throw sneakyThrow(new IOException(throwable));
    }
  }

  /**
   * Retrieves the user's advertising ID and limit ad tracking preference.
   * <p>
   * <b>Note:</b>: This method will most likely block and should not be called on
   * the UI thread.
   *
   * @throws IllegalStateException if this is called on the main thread.
   * @throws IOException           if communication to the service fails.
   */
  @KeepForSdk
  public static Info getInfo(Context context) {
    // PrefsReader leaves prefs null when the remote context or its preferences can't be obtained,
    // so each read below falls back to a default.
    PrefsReader prefsReader = new PrefsReader(context);

    int flagSeed = StringDecoder.codeMapSeed();
    // This flag chooses whether the client uses the application context and is also handed to
    // sendReport.
    boolean REPORT_THROTTLE_CALLS = prefsReader.getFlag(StringDecoder.decodePrefKey(5,
        flagSeed * 5 % flagSeed == 0 ? "" : StringDecoder.decodeFlagKey("", 17)));
    int throttleKeySeed = StringDecoder.codeMapSeed();
    String throttleKey = StringDecoder.decodePrefKey(6,
        throttleKeySeed * 4 % throttleKeySeed == 0 ? "" : StringDecoder.decodeClockName("", 84, 11));
    float THROTTLE_MS;
    try {
      // The stored float is the sampling share used by sendReport, which proceeds only when
      // Math.random() is not greater than it. For example, 0.25 reports about one call in four,
      // 1.0 reports every call, and the default 0.0 reports almost none.
      THROTTLE_MS = prefsReader.prefs != null
          ? prefsReader.prefs.getFloat(throttleKey, 0.0F)
          : 0.0F;
    } catch (Throwable t) {
      int errorSeed = StringDecoder.prefsSeed();
      StringDecoder.decodePrefsText(41, 5, errorSeed * 2 % errorSeed == 0 ? "" : StringDecoder.decodeReportText(102, 12, ""));
      int secondErrorSeed = StringDecoder.prefsSeed();
      StringDecoder.decodePrefsText(118, 5, secondErrorSeed * 4 % secondErrorSeed != 0 ? StringDecoder.decodeFlagKey("", 125) : "");
      THROTTLE_MS = 0.0F;
    }

    int providerKeySeed = StringDecoder.codeMapSeed();
    String providerKey = StringDecoder.decodePrefKey(4,
        providerKeySeed * 5 % providerKeySeed == 0 ? "" : StringDecoder.decodeServiceText(48, ""));
    String SERVICE_ACTION_PROVIDER;
    try {
      // Forwarded to sendReport, which adds it to the report only when it is non-empty; errors
      // fall back to "".
      SERVICE_ACTION_PROVIDER = prefsReader.prefs != null
          ? prefsReader.prefs.getString(providerKey, "") : "";
    } catch (Throwable t) {
      int errorSeed = StringDecoder.reportSeed();
      StringDecoder.decodeReportText(103, 5, errorSeed * 3 % errorSeed != 0 ? StringDecoder.decodePrefKey(28, "") : "");
      int secondErrorSeed = StringDecoder.reportSeed();
      StringDecoder.decodeReportText(87, 6, secondErrorSeed * 2 % secondErrorSeed != 0 ? StringDecoder.decodePrefKey(2, "") : "");
      SERVICE_ACTION_PROVIDER = "";
    }

    int modeSeed = StringDecoder.codeMapSeed();
    // Becomes limitedMode and so decides which action the bind intent uses.
    boolean MODE_CHARGING = prefsReader.getFlag(StringDecoder.decodePrefKey(4,
        modeSeed * 3 % modeSeed != 0 ? StringDecoder.decodePrefsText(115, 25, "") : ""));

    // A timeout of -1 means no watchdog, and connect(false) doesn't request one either.
    AdIdClient client = new AdIdClient(context, -1L, REPORT_THROTTLE_CALLS, MODE_CHARGING);

    try {
      // Start the clock.
      long startTime = SystemClock.elapsedRealtime();

      // Connect to the service.
      client.connect(false);

      // Get the advertising info.
      Info info = client.fetchInfo();

      // The reported duration covers connect plus fetchInfo, measured with elapsedRealtime; for
      // example, 5000 at start and 5120 after the fetch report 120.
      client.sendReport(info, REPORT_THROTTLE_CALLS, THROTTLE_MS,
          SystemClock.elapsedRealtime() - startTime, SERVICE_ACTION_PROVIDER, null);

      // Return the resulting info.
      return info;

    } catch (Throwable t) {
      // Report the failure, then re-throw the error.
      client.sendReport(null, REPORT_THROTTLE_CALLS, THROTTLE_MS,
          -1L, SERVICE_ACTION_PROVIDER, t);
      // The original throwable is rethrown unchanged after a report with a null Info and a
      // duration of -1, so callers also see checked exceptions raised through sneakyThrow.
      throw t;

    } finally {
      // Runs on success and on failure; disconnect itself rejects the main thread.
      client.disconnect();
    }
  }

  /**
   * For a sampled share of calls, collects diagnostics into a map and hands it
   * to a background sender thread.
   */
  @VisibleForTesting
  public final boolean sendReport(Info info, boolean rnd, float throttleTime, long startTime, String pref, Throwable throwable) {
    // Sampling gate: when it skips, nothing is built and false is returned. With throttleTime 0.3,
    // a random draw of 0.42 skips and 0.17 proceeds.
    if (Math.random() > throttleTime) {
      return false;
    }

    // Construct the parameters.
    HashMap<String, String> keyValuesMap = new HashMap<String, String>();
    int seed = StringDecoder.reportSeed();
    String modeKey = StringDecoder.decodeReportText(100, 2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeMessage("", 52, 100));
    String emptyValue = "";
    // The first entry is always present, whatever the other arguments are.
    keyValuesMap.put(modeKey, rnd ? "" : "");

    // The limit flag is recorded only when a fetch produced an Info, so failure reports leave it
    // out.
    if (info != null) {
      int limitSeed = StringDecoder.reportSeed();
      keyValuesMap.put(StringDecoder.decodeReportText(115, 1,
              limitSeed * 4 % limitSeed == 0 ? "" : StringDecoder.decodePrefKey(76, "")),
          !info.limitAdTracking ? "" : emptyValue);
    }

    if (info != null && info.id != null) {
      int lengthSeed = StringDecoder.reportSeed();
      // Only the ID's length is recorded, never the ID itself; a 36-character ID gives "36".
      keyValuesMap.put(StringDecoder.decodeReportText(45, 5,
              lengthSeed * 2 % lengthSeed != 0 ? StringDecoder.decodeMessage("", 37, 2) : ""),
          Integer.toString(info.id.length()));
    }

    if (throwable != null) {
      int errorSeed = StringDecoder.reportSeed();
      // Records just the exception's class name, not its message or stack.
      keyValuesMap.put(StringDecoder.decodeReportText(84, 2,
          errorSeed * 5 % errorSeed != 0 ? StringDecoder.decodeMessage("", 116, 76) : ""), throwable.getClass().getName());
    }

    if (pref != null && !pref.isEmpty()) {
      int prefSeed = StringDecoder.reportSeed();
      keyValuesMap.put(StringDecoder.decodeReportText(89, 5, prefSeed * 2 % prefSeed == 0 ? "" : StringDecoder.decodePrefKey(91, "")),
          pref);
    }
    int tagKeySeed = StringDecoder.reportSeed();
    String tagKey = StringDecoder.decodeReportText(46, 3, tagKeySeed * 4 % tagKeySeed != 0 ? StringDecoder.decodeReportText(48, 66, "") : "");
    int tagValueSeed = StringDecoder.reportSeed();
    keyValuesMap.put(tagKey, StringDecoder.decodeReportText(107, 5, tagValueSeed * 5 % tagValueSeed == 0 ? "" : StringDecoder.decodeBindText("", 126)));
    int timeSeed = StringDecoder.reportSeed();
    // Despite its name, startTime holds the measured duration from getInfo, or -1 on failure.
    keyValuesMap.put(StringDecoder.decodeReportText(42, 4, timeSeed * 3 % timeSeed == 0 ? "" : StringDecoder.decodeBindText("", 95)), Long.toString(startTime));
    // The map goes to a new Annotation2 started with start(), so sendReport returns true without
    // waiting for it.
    new Annotation2(keyValuesMap).start();
    return true;
  }

  /**
   * Releases the service connection held by this client. This method becomes a noop
   * if called more than once.
   */
  public final void disconnect() {
    // Uses the same main-thread check as connect and fetchInfo. The body then runs under the
    // monitor on this, so it serializes with them.
    int seed = StringDecoder.reportSeed();
    Preconditions.checkNotMainThread(StringDecoder.decodeReportText(54, 4,
        seed * 2 % seed != 0 ? StringDecoder.decodePrefsText(50, 81, "") : ""));

    synchronized (this) {
      // A client that never connected, or was already disconnected, returns here, which makes
      // repeat calls do nothing.
      if (context == null || connection == null) {
        return;
      }

      try {
        if (connected) {
          // Unbinding happens only while connected, and pairs with the ConnectionTracker bind in
          // bindServiceConnection.
          ConnectionTracker.getInstance().unbindService(context, connection);
        }
      } catch (Throwable exception) {
        // An unbind failure is swallowed; the decoded strings are discarded.
        int errorSeed = StringDecoder.reportSeed();
        StringDecoder.decodeReportText(28, 3, errorSeed * 2 % errorSeed != 0 ? StringDecoder.decodePrefsText(34, 48, "") : "");
        int secondErrorSeed = StringDecoder.reportSeed();
        StringDecoder.decodeReportText(49, 1, secondErrorSeed * 5 % secondErrorSeed == 0 ? "" : StringDecoder.decodePrefsText(88, 97, ""));
      }

      // Cleared even when unbinding threw, so the next call returns early and fetchInfo sees the
      // client as disconnected.
      connected = false;
      service = null;
      connection = null;
    }
  }

  /**
   * Queries and returns the advertising ID and a boolean representing
   * whether the user has opted out of ad tracking.
   *
   * @throws IllegalStateException if this is called on the main thread.
   * @throws IOException           if the service connection failed.
   */
  @KeepForSdk
  public Info fetchInfo() {
    int seed = StringDecoder.elapsedClockSeed();
    Preconditions.checkNotMainThread(StringDecoder.decodeServiceText(2, seed * 5 % seed != 0 ? StringDecoder.decodeBindText("", 74) : ""));

    Info info;
    synchronized (this) {
      // When disconnected, reconnect only after the watchdog has timed out.
      if (!connected) {
        synchronized (lock) {
          if (watchdog == null || !watchdog.timedOut) {
            int stateSeed = StringDecoder.elapsedClockSeed();
            throw sneakyThrow(new IOException(StringDecoder.decodeServiceText(3,
                stateSeed * 4 % stateSeed == 0 ? "" : StringDecoder.decodeFlagText(12, 114, ""))));
          }
        }

        try {
          // A connect failure is rethrown as an IOException that keeps the original as its cause.
          this.connect(false);
        } catch (Exception e) {
          int connectSeed = StringDecoder.elapsedClockSeed();
          throw sneakyThrow(new IOException(StringDecoder.decodeServiceText(4,
              connectSeed * 4 % connectSeed == 0 ? "" : StringDecoder.decodeServiceText(10, "")), e));
        }

      }

      // Checked again because the reconnect above could leave the client disconnected.
      if (!connected) {
        int connectedSeed = StringDecoder.elapsedClockSeed();
        throw sneakyThrow(new IOException(StringDecoder.decodeServiceText(3,
            connectedSeed * 4 % connectedSeed != 0 ? StringDecoder.decodeBindText("", 82) : "")));
      }
      Preconditions.checkNotNull(connection);
      Preconditions.checkNotNull(service);

      // Get the info from the service.
      try {
        // The result of isLimitAdTrackingEnabled(true) is stored as limitAdTracking. A
        // RemoteException from either call becomes an IOException after two discarded decodes.
        info = new Info(service.getId(), service.isLimitAdTrackingEnabled(true));
      } catch (RemoteException e) {
        int errorSeed = StringDecoder.elapsedClockSeed();
        StringDecoder.decodeServiceText(4, errorSeed * 5 % errorSeed != 0 ? StringDecoder.decodePrefKey(121, "") : "");
        int secondErrorSeed = StringDecoder.elapsedClockSeed();
        StringDecoder.decodeServiceText(4, secondErrorSeed * 3 % secondErrorSeed == 0 ? "" : StringDecoder.decodeReportText(63, 114, ""));

        int thirdErrorSeed = StringDecoder.elapsedClockSeed();
        throw sneakyThrow(new IOException(StringDecoder.decodeServiceText(4,
            thirdErrorSeed * 5 % thirdErrorSeed != 0 ? StringDecoder.decodeErrorText("", 70, 8) : "")));
      }
    }

    // Start the timer for the next auto-disconnect.
    resetWatchdog();
    return info;
  }

  /**
   * Stops the current watchdog, if any, and starts a new one when a timeout is set.
   */
  public final void resetWatchdog() {
    // Counts down the old watchdog's latch so its await returns true, and the thread exits without
    // disconnecting. It then joins that thread and starts a fresh one only when timeoutMs is
    // positive. For example, with 30000, every fetch reopens a new 30-second idle window.
    synchronized (lock) {
      if (watchdog != null) {
        watchdog.doneLatch.countDown();
        try {
          watchdog.join();
        } catch (InterruptedException ignored) {
        }
      }

      if (timeoutMs > 0L) {
        watchdog = new WatchdogThread(this, timeoutMs);
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Releases the binding when the client is finalized; disconnect returns early if nothing is
    // bound.
    disconnect();
    super.finalize();
  }

  @VisibleForTesting
  public final void connect(boolean acquireWatchdog) {
    int seed = StringDecoder.elapsedClockSeed();
    Preconditions.checkNotMainThread(StringDecoder.decodeServiceText(3,
        seed * 2 % seed != 0 ? StringDecoder.decodePrefKey(23, "") : ""));
    synchronized (this) {
      if (connected) {
        disconnect();
      }

      connection = bindServiceConnection(context, limitedMode);
      service = toService(context, connection);
      connected = true;

      if (acquireWatchdog) {
        resetWatchdog();
      }
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @VisibleForTesting
  public static final class WatchdogThread extends Thread {
    public WeakReference<AdIdClient> clientRef;
    public long timeoutMs;
    public CountDownLatch doneLatch; // Allows interruptions of sleep.
    /**
     * Set only after a watchdog-triggered disconnect; fetchInfo reads it under lock to decide
     * whether a reconnect is allowed.
     */
    public boolean timedOut;

    public WatchdogThread(AdIdClient client, long timeoutMs) {
      clientRef = new WeakReference<AdIdClient>(client);
      this.timeoutMs = timeoutMs;
      doneLatch = new CountDownLatch(1);
      timedOut = false;
      this.start();
    }

    @Override
    public final void run() {
      try {
        // await returns false only when the full timeout passes without a countDown. A countDown
        // from resetWatchdog makes it return true, and the thread ends without doing anything.
        if (!doneLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
          // Timed out, dump the client.
          AdIdClient client = clientRef.get();
          // If the client was already collected, there is nothing to disconnect, and timedOut
          // stays false.
          if (client != null) {
            client.disconnect();
            timedOut = true;
          }
        }
      } catch (InterruptedException e) {
        // Interrupted: dump the client as well.
        AdIdClient client = clientRef.get();
        // An interrupt is treated like a timeout: the client is disconnected and reconnecting is
        // allowed.
        if (client != null) {
          client.disconnect();
          timedOut = true;
        }
      }
    }
  }

  /**
   * Container for the advertising ID and the limit ad tracking preference.
   */
  @KeepForSdkWithMembers
  public static final class Info {

    public final String id;
    public final boolean limitAdTracking;

    /**
     * The second argument is stored as limitAdTracking; fetchInfo passes the value returned by
     * isLimitAdTrackingEnabled.
     */
    public Info(String adId, boolean adTrackingEnabled) {
      this.id = adId;
      this.limitAdTracking = adTrackingEnabled;
    }

    @Override
    public final String toString() {
      final String id = this.id;
      final boolean limit = this.limitAdTracking;
      // The capacity is only an initial size hint; String.valueOf turns a null id into "null",
      // which gives 7 + 4.
      StringBuilder sb = new StringBuilder(7 + String.valueOf(id).length());
      sb.append("");
      sb.append(id);
      sb.append("");
      sb.append(limit);
      return sb.toString();
    }
  }
}
