package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Chapter;

public class ConfigurationAliases {
	public static a<Chapter,ConfigurationAliases> Transformer = new a<Chapter,ConfigurationAliases>() {public ConfigurationAliases apply(Chapter value) {return new ConfigurationAliases(value);}};

	public Chapter aliases;

	public ConfigurationAliases(Chapter aliases) {
		super();
		this.aliases = aliases;
	}
}
