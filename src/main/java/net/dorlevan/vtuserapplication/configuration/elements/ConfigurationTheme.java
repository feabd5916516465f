package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.ResourceSpec;
import n.g.b.a.a;

public class ConfigurationTheme {
	public static a<ResourceSpec,ConfigurationTheme> Transformer = new a<ResourceSpec,ConfigurationTheme>() {public ConfigurationTheme apply(ResourceSpec value) {return new ConfigurationTheme(value);}};

	public ResourceSpec theme;

	public ConfigurationTheme(ResourceSpec theme) {this.theme = theme;}
}
