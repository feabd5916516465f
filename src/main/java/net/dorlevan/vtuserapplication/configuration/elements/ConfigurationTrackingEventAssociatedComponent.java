package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Record2;
import com.google.common.base.Function;

public class ConfigurationTrackingEventAssociatedComponent {
	public static Function<Record2,ConfigurationTrackingEventAssociatedComponent> Transformer = new Function<Record2,ConfigurationTrackingEventAssociatedComponent>() {public ConfigurationTrackingEventAssociatedComponent apply(Record2 value) {return new ConfigurationTrackingEventAssociatedComponent(value);}};

	public Record2 data;

	public ConfigurationTrackingEventAssociatedComponent(Record2 data) {this.data = data;}
}
