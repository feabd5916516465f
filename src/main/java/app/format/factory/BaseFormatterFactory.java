/*
 * Provider that creates a fresh DecimalEditor codec each time create is called.
 */
package app.format.factory;

import app.format.impl.DecimalEditor;
import app.provider.Codec;
import app.provider.ResourceProvider;

public class BaseFormatterFactory implements ResourceProvider {
	
	@Override
	public Codec create() {
		return new DecimalEditor();
	}
}
