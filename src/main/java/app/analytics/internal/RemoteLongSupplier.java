package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

/**
 * Supplies the value read from {@link ConfigSupplier}.
 */
public final class RemoteLongSupplier implements ValueSupplier
{
	public static final ValueSupplier INSTANCE = new RemoteLongSupplier();

	@Override
	public final Object get()
	{
		// unused read of the flag field
		FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
		return PrimitiveSupplier.INSTANCE.get().getRegionTag();
	}
}
