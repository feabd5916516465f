package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Identity;

public class ConfigurationLambda {
	public static a<Identity,ConfigurationLambda> Transformer = new a<Identity,ConfigurationLambda>() {public ConfigurationLambda apply(Identity value) {return new ConfigurationLambda(value);}};

	public Identity lambda;

	public ConfigurationLambda(Identity lambda) {this.lambda = lambda;}
}
