package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Item;
import com.google.common.base.Function;

public class ConfigurationTrackingEventParameter {
	public static Function<Item,ConfigurationTrackingEventParameter> Transformer = new Function<Item,ConfigurationTrackingEventParameter>() {public ConfigurationTrackingEventParameter apply(Item value) {return new ConfigurationTrackingEventParameter(value);}};

	public Item data;

	public ConfigurationTrackingEventParameter(Item data) {this.data = data;}
}
