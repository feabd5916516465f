package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Header;

public class ConfigurationParameter {
	public static a<Header,ConfigurationParameter> Transformer = new a<Header,ConfigurationParameter>() {public ConfigurationParameter apply(Header value) {return new ConfigurationParameter(value);}};

	public Header parameter;

	public String getParameter() {return parameter.getKey().toUpperCase();}

	public ConfigurationParameter(Header parameter) {this.parameter = parameter;}
}
