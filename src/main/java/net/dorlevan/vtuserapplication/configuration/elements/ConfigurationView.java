package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Document;
import com.google.common.base.Function;

public class ConfigurationView {
	public static Function<Document,ConfigurationView> Transformer = new Function<Document,ConfigurationView>() {public ConfigurationView apply(Document value) {return new ConfigurationView(value);}};

	public Document view;

	public ConfigurationView(Document view) {this.view = view;}
}
