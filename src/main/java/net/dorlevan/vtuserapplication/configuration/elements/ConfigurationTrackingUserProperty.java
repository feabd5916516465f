package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Chapter2;
import com.google.common.base.Function;

public class ConfigurationTrackingUserProperty {
	public static Function<Chapter2,ConfigurationTrackingUserProperty> Transformer = new Function<Chapter2,ConfigurationTrackingUserProperty>() {public ConfigurationTrackingUserProperty apply(Chapter2 value) {return new ConfigurationTrackingUserProperty(value);}};

	public Chapter2 data;

	public ConfigurationTrackingUserProperty(Chapter2 data) {this.data = data;}
}
