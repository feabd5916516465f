/*
 * Holds an Identity in the lambda field, with a shared Guava Function that wraps each Identity in
 * a new ConfigurationLambda.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Identity;

public class ConfigurationLambda {
	public static Function<Identity,ConfigurationLambda> Transformer = new Function<Identity,ConfigurationLambda>() {public ConfigurationLambda apply(Identity value) {return new ConfigurationLambda(value);}};

	public Identity lambda;

	public ConfigurationLambda(Identity lambda) {this.lambda = lambda;}
}
