package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The hub's front end for events: it checks and logs events on the worker, hears the activity lifecycle through
 * {@link ActivityCallbacks} when the hub runs in the app's own process, and keeps the consent and the cached app
 * instance id of this run.
 */
public final class MeasurementManager extends LifecycleComponent {
    public ActivityCallbacks callbacks;
    public final DeepLinkTracker deepLinkTracker;
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    public volatile ConsentSettings consent = ConsentSettings.DEFAULT;
    public int consentSource = 100;
    public final Set<EventSink> listeners = new CopyOnWriteArraySet<>();

    public MeasurementManager(MeasurementService2 service) {
        super(service);
        this.deepLinkTracker = new DeepLinkTracker(service);
    }

    @Override
    public final boolean canStart() {
        return false;
    }

    /** Logs an event from the app: checked here, then handed to the worker. */
    public final void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, true, true, this.service.getClock().currentTimeMillis());
    }

    public final void logEvent(String origin, String name, Bundle params, boolean internal, boolean realtime, long timestamp) {
        Preconditions.checkNotNull(name);
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        this.service.getUploader().postToWorkerAtFront(
                new EventDispatchTask4(this, origin, name, timestamp, copy, internal, realtime, !internal, null));
    }

    /** Logs an event that the hub itself raises on the worker (screens, sessions, engagement). */
    public final void logEvent(String origin, String name, long timestamp, Bundle params) {
        resumeExecutor();
        logEventInternal(origin, name, timestamp, params, true, true, true, null);
    }

    public final void logAppEvent(String origin, String name, long timestamp, Bundle params) {
        logEvent(origin, name, timestamp, params);
    }

    /**
     * Runs on the worker: refuses an event whose name {@link EventValidator} rejects (and reports the error as the
     * validator does), keeps only the parameters it accepts, adds the current screen and queues the event for the
     * measurement service through {@link RemoteServiceClient}.
     */
    public final void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean internal,
            boolean realtime, boolean automatic, String appId) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(params);
        resumeExecutor();
        ensureActive();
        if (!this.service.isMeasurementActive()) {
            this.service.getLogger().debugLogger.logWarning(name, origin);
            return;
        }
        EventValidator validator = this.service.getUtils();
        int error = validator.validateEvent(name);
        if (error != 0) {
            validator.logValidationError(null, appId, error, null, name, name.length(), false);
            return;
        }
        Bundle accepted = validator.filterBundle(appId, name, params, null, automatic);
        if (accepted == null) {
            return;
        }
        ScreenTracker.putScreenParams(this.service.getEventService().getCurrentScreen(false), accepted, false);
        EventParcel event = new EventParcel(name, new EventParams(accepted), TextUtils.isEmpty(origin) ? "" : origin, timestamp);
        this.service.getDispatcher().queueEvent(event, appId);
        for (EventSink listener : this.listeners) {
            listener.onEvent(name, event.origin, new Bundle(accepted), timestamp);
        }
    }

    /** Adds a listener that hears each event that the hub logs from now on. */
    public final void registerListener(EventSink listener) {
        resumeExecutor();
        ensureActive();
        Preconditions.checkNotNull(listener);
        this.listeners.add(listener);
    }

    /** Sets a user property that the hub keeps itself: stored, then sent to the measurement service. */
    public final void setUserProperty(String origin, String name, Object value, long timestamp) {
        resumeExecutor();
        ensureActive();
        if (!this.service.isMeasurementActive()) {
            this.service.getLogger().debugLogger.logWarning(name, origin);
            return;
        }
        UserAttributeParcel attribute = new UserAttributeParcel(name, timestamp, value, origin);
        RemoteServiceClient dispatcher = this.service.getDispatcher();
        boolean stored = this.service.getLocalStore().writeUserAttribute(attribute);
        dispatcher.enqueueTask(new EventUploadTask(dispatcher, dispatcher.buildRequestInfo(true), stored, attribute));
    }

    public final void setUserProperty(String origin, String name, Object value) {
        setUserProperty(origin, name, value, this.service.getClock().currentTimeMillis());
    }

    /** Takes the consent that {@code source} gives, unless a source that weighs more has already set one. */
    public final void setConsent(ConsentSettings newConsent, int source, long timestamp) {
        Preconditions.checkNotNull(newConsent);
        if (!ConsentSettings.isAtMost(source, this.consentSource)) {
            return;
        }
        this.consentSource = source;
        this.consent = newConsent.merge(this.consent);
    }

    public final void applyConsent(ConsentSettings newConsent) {
        resumeExecutor();
        if (newConsent != null) {
            this.consent = newConsent;
        }
        if (!this.consent.isAnalyticsAllowed()) {
            this.cachedAppInstanceId.set(null);
        }
    }

    /** Measurement is on at start: register the app with the measurement service. */
    public final void onMeasurementEnabled() {
        resumeExecutor();
        ensureActive();
        this.service.getDispatcher().scheduleUpload(true);
    }
}
