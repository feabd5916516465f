package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Counter;
import n.g.b.a.a;

public class ConfigurationTrackingTriggerEvent {
	public static a<Counter,ConfigurationTrackingTriggerEvent> Transformer = new a<Counter,ConfigurationTrackingTriggerEvent>() {public ConfigurationTrackingTriggerEvent apply(Counter value) {return new ConfigurationTrackingTriggerEvent(value);}};

	public Counter data;

	public ConfigurationTrackingTriggerEvent(Counter data) {this.data = data;}
}
