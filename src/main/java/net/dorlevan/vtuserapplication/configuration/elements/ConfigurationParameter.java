/*
 * Wraps a Header as a configuration parameter.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Header;

public class ConfigurationParameter {
	public static Function<Header,ConfigurationParameter> Transformer = new Function<Header,ConfigurationParameter>() {public ConfigurationParameter apply(Header value) {return new ConfigurationParameter(value);}};

	public Header parameter;

	/**
	 * Uppercases the header key in the default locale, so keys that differ only in case give the
	 * same name; a null key throws.
	 */
	public String getParameter() {return parameter.getKey().toUpperCase();}

	public ConfigurationParameter(Header parameter) {this.parameter = parameter;}
}
