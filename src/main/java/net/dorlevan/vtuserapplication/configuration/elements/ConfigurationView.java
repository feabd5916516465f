package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Document;
import n.g.b.a.a;

public class ConfigurationView {
	public static a<Document,ConfigurationView> Transformer = new a<Document,ConfigurationView>() {public ConfigurationView apply(Document value) {return new ConfigurationView(value);}};

	public Document view;

	public ConfigurationView(Document view) {this.view = view;}
}
