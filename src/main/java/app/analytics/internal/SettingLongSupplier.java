package app.analytics.internal;

import app.analytics.remote.PrimitiveSupplier;

/**
 * Supplies the value read from {@link SettingSupplier}.
 */
public final class SettingLongSupplier implements ValueSupplier
{
	public static final ValueSupplier INSTANCE = new SettingLongSupplier();

	@Override
	public final Object get()
	{
		// unused read of the flag field
		FlagValue<Long> flag = FlagRegistry.ttlTenSeconds;
		return PrimitiveSupplier.INSTANCE.get().getUserPropertyName();
	}
}
