package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.NamePair;

public class ConfigurationInterfaceProcessBind {
	public static a<NamePair,ConfigurationInterfaceProcessBind> Transformer = new a<NamePair,ConfigurationInterfaceProcessBind>() {public ConfigurationInterfaceProcessBind apply(NamePair value) {return new ConfigurationInterfaceProcessBind(value);}};

	public NamePair processBind;

	public ConfigurationInterfaceProcessBind(NamePair processBind) {
		super();
		this.processBind = processBind;
	}
}
