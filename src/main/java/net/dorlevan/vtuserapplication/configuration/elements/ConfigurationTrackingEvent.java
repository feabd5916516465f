package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Catalog2;
import com.google.common.base.Function;

public class ConfigurationTrackingEvent {
	public static Function<Catalog2,ConfigurationTrackingEvent> Transformer = new Function<Catalog2,ConfigurationTrackingEvent>() {public ConfigurationTrackingEvent apply(Catalog2 value) {return new ConfigurationTrackingEvent(value);}};

	public Catalog2 data;

	public ConfigurationTrackingEvent(Catalog2 data) {this.data = data;}
}
