package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Counter;
import com.google.common.base.Function;

public class ConfigurationTrackingTriggerEvent {
	public static Function<Counter,ConfigurationTrackingTriggerEvent> Transformer = new Function<Counter,ConfigurationTrackingTriggerEvent>() {public ConfigurationTrackingTriggerEvent apply(Counter value) {return new ConfigurationTrackingTriggerEvent(value);}};

	public Counter data;

	public ConfigurationTrackingTriggerEvent(Counter data) {this.data = data;}
}
