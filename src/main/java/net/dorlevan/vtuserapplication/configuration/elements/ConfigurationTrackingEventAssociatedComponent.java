package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Record2;
import n.g.b.a.a;

public class ConfigurationTrackingEventAssociatedComponent {
	public static a<Record2,ConfigurationTrackingEventAssociatedComponent> Transformer = new a<Record2,ConfigurationTrackingEventAssociatedComponent>() {public ConfigurationTrackingEventAssociatedComponent apply(Record2 value) {return new ConfigurationTrackingEventAssociatedComponent(value);}};

	public Record2 data;

	public ConfigurationTrackingEventAssociatedComponent(Record2 data) {this.data = data;}
}
