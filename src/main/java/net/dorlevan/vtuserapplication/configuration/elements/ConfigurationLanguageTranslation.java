package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Metadata;

public class ConfigurationLanguageTranslation {
	public static a<Metadata,ConfigurationLanguageTranslation> Transformer = new a<Metadata,ConfigurationLanguageTranslation>() {public ConfigurationLanguageTranslation apply(Metadata value) {return new ConfigurationLanguageTranslation(value);}};

	public Metadata translation;

	public ConfigurationLanguageTranslation(Metadata translation) {super(); this.translation = translation;}
}
