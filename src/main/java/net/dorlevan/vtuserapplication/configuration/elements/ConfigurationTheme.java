package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ResourceSpec;
import com.google.common.base.Function;

public class ConfigurationTheme {
	public static Function<ResourceSpec,ConfigurationTheme> Transformer = new Function<ResourceSpec,ConfigurationTheme>() {public ConfigurationTheme apply(ResourceSpec value) {return new ConfigurationTheme(value);}};

	public ResourceSpec theme;

	public ConfigurationTheme(ResourceSpec theme) {this.theme = theme;}
}
