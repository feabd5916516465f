/*
 * Wraps a Metadata value as a language translation; the shared Guava Function builds one wrapper
 * per Metadata, so lists of them can be transformed with Guava.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Metadata;

public class ConfigurationLanguageTranslation {
	public static Function<Metadata,ConfigurationLanguageTranslation> Transformer = new Function<Metadata,ConfigurationLanguageTranslation>() {public ConfigurationLanguageTranslation apply(Metadata value) {return new ConfigurationLanguageTranslation(value);}};

	public Metadata translation;

	public ConfigurationLanguageTranslation(Metadata translation) {super(); this.translation = translation;}
}
