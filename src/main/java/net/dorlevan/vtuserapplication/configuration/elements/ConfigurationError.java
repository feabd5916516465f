/*
 * Wraps a Property as a configuration error; the shared Guava Function turns each Property into a
 * ConfigurationError, passing a zero marker.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Property;

public class ConfigurationError {
	public static Function<Property,ConfigurationError> Transformer = new Function<Property,ConfigurationError>() {public ConfigurationError apply(Property value) {return new ConfigurationError(value, (byte) 0);}};

	public Property error;

	public ConfigurationError(Property error, byte marker) {this.error = error;}
}
