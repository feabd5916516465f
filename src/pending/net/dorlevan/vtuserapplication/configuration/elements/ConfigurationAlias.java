package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import n.sdk.config.model.Reference;

public class ConfigurationAlias {
	public static a<Reference,ConfigurationAlias> Transformer = new a<Reference,ConfigurationAlias>() {public ConfigurationAlias apply(Reference value) {return new ConfigurationAlias(value);}};
	
	public Reference alias;

	public ConfigurationAlias(Reference alias) {
		super();
		this.alias = alias;
	}
}
