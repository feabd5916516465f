package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import n.sdk.config.model.Lambda;

public class ConfigurationLambda {
	public static a<Lambda,ConfigurationLambda> Transformer = new a<Lambda,ConfigurationLambda>() {public ConfigurationLambda apply(Lambda value) {return new ConfigurationLambda(value);}};

	public Lambda lambda;

	public ConfigurationLambda(Lambda lambda) {this.lambda = lambda;}
}
