package app.analytics.internal;

import app.analytics.remote.SettingSupplier;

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
		ConfigFlag<Long> flag = ConfigFlags.longFlag;
		return SettingSupplier.INSTANCE.get().getValue();
	}
}
