package app.analytics.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

/**
 * Holds a clock and a time value.
 */
public final class TimeTracker
{
	public final Clock clock;
	public long lastElapsedTime;

	public TimeTracker(Clock clock)
	{
		Preconditions.checkNotNull(clock);
		this.clock = clock;
	}

}
