package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Property;

public class ConfigurationError {
	public static a<Property,ConfigurationError> Transformer = new a<Property,ConfigurationError>() {public ConfigurationError apply(Property value) {return new ConfigurationError(value, (byte) 0);}};

	public Property error;

	public ConfigurationError(Property error, byte marker) {this.error = error;}
}
