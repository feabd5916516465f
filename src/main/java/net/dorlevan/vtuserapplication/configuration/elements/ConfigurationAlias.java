/*
 * Holds one Reference2 as an alias, with a shared Guava Function that wraps each Reference2 in a
 * new ConfigurationAlias.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Reference2;

public class ConfigurationAlias {
	public static Function<Reference2,ConfigurationAlias> Transformer = new Function<Reference2,ConfigurationAlias>() {public ConfigurationAlias apply(Reference2 value) {return new ConfigurationAlias(value);}};
	
	public Reference2 alias;

	public ConfigurationAlias(Reference2 alias) {
		super();
		this.alias = alias;
	}
}
