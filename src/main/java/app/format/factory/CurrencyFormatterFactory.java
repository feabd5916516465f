/*
 * Provider that hands out a new CurrencyFormatter codec on every call to create.
 */
package app.format.factory;

import app.format.impl.CurrencyFormatter;
import app.provider.Codec;
import app.provider.ResourceProvider;

public class CurrencyFormatterFactory implements ResourceProvider {
	
	@Override
	public Codec create() {
		return new CurrencyFormatter();
	}
}
