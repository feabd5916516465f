package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Chapter2;
import n.g.b.a.a;

public class ConfigurationTrackingUserProperty {
	public static a<Chapter2,ConfigurationTrackingUserProperty> Transformer = new a<Chapter2,ConfigurationTrackingUserProperty>() {public ConfigurationTrackingUserProperty apply(Chapter2 value) {return new ConfigurationTrackingUserProperty(value);}};

	public Chapter2 data;

	public ConfigurationTrackingUserProperty(Chapter2 data) {this.data = data;}
}
