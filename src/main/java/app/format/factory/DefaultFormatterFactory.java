/*
 * Provider whose create method returns a new KiloFormatter codec on each call.
 */
package app.format.factory;

import app.format.impl.KiloFormatter;
import app.provider.Codec;
import app.provider.ResourceProvider;

public class DefaultFormatterFactory implements ResourceProvider {
	
	@Override
	public Codec create() {
		return new KiloFormatter();
	}
}
