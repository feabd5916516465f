/*
 * Holds a Chapter in the aliases field, with a shared Guava Function that wraps each Chapter in a
 * new ConfigurationAliases.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Chapter;

public class ConfigurationAliases {
	public static Function<Chapter,ConfigurationAliases> Transformer = new Function<Chapter,ConfigurationAliases>() {public ConfigurationAliases apply(Chapter value) {return new ConfigurationAliases(value);}};

	public Chapter aliases;

	public ConfigurationAliases(Chapter aliases) {
		super();
		this.aliases = aliases;
	}
}
