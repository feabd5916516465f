/*
 * Wraps a NamePair in the processBind field; the shared Guava Function converts NamePair values
 * one by one, so lists of them can be mapped with Guava transforms.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.NamePair;

public class ConfigurationInterfaceProcessBind {
	public static Function<NamePair,ConfigurationInterfaceProcessBind> Transformer = new Function<NamePair,ConfigurationInterfaceProcessBind>() {public ConfigurationInterfaceProcessBind apply(NamePair value) {return new ConfigurationInterfaceProcessBind(value);}};

	public NamePair processBind;

	public ConfigurationInterfaceProcessBind(NamePair processBind) {
		super();
		this.processBind = processBind;
	}
}
