package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Catalog2;
import n.g.b.a.a;

public class ConfigurationTrackingEvent {
	public static a<Catalog2,ConfigurationTrackingEvent> Transformer = new a<Catalog2,ConfigurationTrackingEvent>() {public ConfigurationTrackingEvent apply(Catalog2 value) {return new ConfigurationTrackingEvent(value);}};

	public Catalog2 data;

	public ConfigurationTrackingEvent(Catalog2 data) {this.data = data;}
}
