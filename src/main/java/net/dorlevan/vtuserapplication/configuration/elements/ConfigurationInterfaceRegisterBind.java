/*
 * Wraps a TagPair in the registerBind field; the shared Guava Function converts TagPair values one
 * by one, so lists of them can be mapped with Guava transforms.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.TagPair;

public class ConfigurationInterfaceRegisterBind {
	public static Function<TagPair,ConfigurationInterfaceRegisterBind> Transformer = new Function<TagPair,ConfigurationInterfaceRegisterBind>() {public ConfigurationInterfaceRegisterBind apply(TagPair value) {return new ConfigurationInterfaceRegisterBind(value);}};

	public TagPair registerBind;

	public ConfigurationInterfaceRegisterBind(TagPair registerBind) {
		super();
		this.registerBind = registerBind;
	}
}
