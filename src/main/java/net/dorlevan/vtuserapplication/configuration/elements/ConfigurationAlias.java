package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Reference2;

public class ConfigurationAlias {
	public static a<Reference2,ConfigurationAlias> Transformer = new a<Reference2,ConfigurationAlias>() {public ConfigurationAlias apply(Reference2 value) {return new ConfigurationAlias(value);}};
	
	public Reference2 alias;

	public ConfigurationAlias(Reference2 alias) {
		super();
		this.alias = alias;
	}
}
