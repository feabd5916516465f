package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

/**
 * Supplies the value read from {@link PrimitiveSupplier}.
 */
public final class ConfigLongSupplier implements ValueSupplier
{
	public static final ValueSupplier INSTANCE = new ConfigLongSupplier();

	@Override
	public final Object get()
	{
		// unused read of the flag field
		FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
		return PrimitiveSupplier.INSTANCE.get().getConfigToken();
	}
}
