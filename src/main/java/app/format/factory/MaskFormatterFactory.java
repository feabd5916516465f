/*
 * Provider whose create method returns a new, unconfigured MaskFormatter codec each call.
 */
package app.format.factory;

import app.format.impl.MaskFormatter;
import app.provider.Codec;
import app.provider.ResourceProvider;

public class MaskFormatterFactory implements ResourceProvider {
	
	@Override
	public Codec create() {
		return new MaskFormatter();
	}
}
