/*
 * Runnable that hands one event and the app metadata to the client's remote service, then resets
 * the client's idle timer. It reads serviceClient when it runs, not when it is built, so a missing
 * service at that point only logs an error and returns without uploading.
 */
package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringCodec;

public final class EventUploadTask3 implements Runnable {

    public final RemoteServiceClient client;
    public final AppMetadata3 metadata;
	public final boolean skipEvent;
	public final EventParcel event;
	public final String label;

	public EventUploadTask3(final RemoteServiceClient client, final AppMetadata3 metadata, final boolean skipEvent, final EventParcel event, final String label) {
		super();
        this.client = client;
        this.metadata = metadata;
        this.skipEvent = skipEvent;
        this.event = event;
        this.label = label;
	}

	@Override
	public final void run() {
		final IAppMeasurementService service = this.client.serviceClient;
		if (service == null) {
			final ComponentLogger errorLog = this.client.app.getLogger().errorLogger;
			final int seed = StringCodec.baseSeed();
			errorLog.logInfo(StringCodec.reveal(seed * 4 % seed == 0 ? "" : StringCodec.unpack("", 121, 71), 2));
			return;
		}
		Preconditions.checkNotNull(this.metadata);
		EventParcel event = this.event;
		// With skipEvent set, null is passed in place of the event alongside the metadata.
		if (this.skipEvent) {
			event = null;
		}
		this.client.uploadEvents(service, event, this.metadata);
		this.client.resetIdleTimer();
	}
}
