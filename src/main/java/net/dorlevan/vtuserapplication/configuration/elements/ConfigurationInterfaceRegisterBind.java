package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.TagPair;

public class ConfigurationInterfaceRegisterBind {
	public static a<TagPair,ConfigurationInterfaceRegisterBind> Transformer = new a<TagPair,ConfigurationInterfaceRegisterBind>() {public ConfigurationInterfaceRegisterBind apply(TagPair value) {return new ConfigurationInterfaceRegisterBind(value);}};

	public TagPair registerBind;

	public ConfigurationInterfaceRegisterBind(TagPair registerBind) {
		super();
		this.registerBind = registerBind;
	}
}
