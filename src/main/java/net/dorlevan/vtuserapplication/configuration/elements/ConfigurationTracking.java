package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Document2;
import com.google.common.base.Function;

public class ConfigurationTracking {
	public static Function<Document2,ConfigurationTracking> Transformer = new Function<Document2,ConfigurationTracking>() {public ConfigurationTracking apply(Document2 value) {return new ConfigurationTracking(value);}};

	public Document2 data;

	public ConfigurationTracking(Document2 data) {this.data = data;}
}
