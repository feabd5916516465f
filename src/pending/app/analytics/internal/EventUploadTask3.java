package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics.internal.f3;
import app.analytics.internal.f8;
import app.analytics.internal.m3;
import app.analytics.internal.v9;
import unnamed.StringCodec;

public final class EventUploadTask3 implements Runnable {

    public final f8 client;
    public final v9 metadata;
	public final boolean skipEvent;
	public final EventParcel event;
	public final String label;

	public EventUploadTask3(final f8 client, final v9 metadata, final boolean skipEvent, final EventParcel event, final String label) {
		super();
        this.client = client;
        this.metadata = metadata;
        this.skipEvent = skipEvent;
        this.event = event;
        this.label = label;
	}

	@Override
	public final void run() {
		final f3 service = this.client.d;
		if (service == null) {
			final m3 errorLog = this.client.a_4.q().f;
			final int seed = StringCodec.baseSeed();
			errorLog.a(StringCodec.reveal(seed * 4 % seed == 0 ? "" : StringCodec.unpack("", 121, 71), 2));
			return;
		}
		Preconditions.checkNotNull(this.metadata);
		EventParcel event = this.event;
		if (this.skipEvent) {
			event = null;
		}
		this.client.B(service, event, this.metadata);
		this.client.v();
	}
}
