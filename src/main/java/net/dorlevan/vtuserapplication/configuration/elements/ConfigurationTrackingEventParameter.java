package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Item;
import n.g.b.a.a;

public class ConfigurationTrackingEventParameter {
	public static a<Item,ConfigurationTrackingEventParameter> Transformer = new a<Item,ConfigurationTrackingEventParameter>() {public ConfigurationTrackingEventParameter apply(Item value) {return new ConfigurationTrackingEventParameter(value);}};

	public Item data;

	public ConfigurationTrackingEventParameter(Item data) {this.data = data;}
}
