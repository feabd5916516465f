package app.analytics.internal;

import app.analytics.remote.VersionedSupplier;

/**
 * Supplies the value read from {@link VersionedSupplier}.
 */
public final class VersionLongSupplier implements ValueSupplier
{
	public static final ValueSupplier INSTANCE = new VersionLongSupplier();

	@Override
	public final Object get()
	{
		// unused read of the flag field
		FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
		return VersionedSupplier.INSTANCE.get().getStringValue();
	}
}
