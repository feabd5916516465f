package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import n.g.b.a.a;
import n.g.b.b.k;
import app.model.Manifest;

public class ConfigurationLayout {
	public static a<Manifest,ConfigurationLayout> Transformer = new a<Manifest,ConfigurationLayout>() {public ConfigurationLayout apply(Manifest value) {return new ConfigurationLayout(value);}};
	
	public Manifest layout;
	public ConfigurationLayout(Manifest layout) {this.layout = layout;}
	
	public List<ConfigurationVisualArea> getElementsByOrientation(int orientation) {
		return orientation == 1
				? k.c(layout.getIncludes(),ConfigurationVisualArea.Transformer)
				: k.c(layout.getExcludes(),ConfigurationVisualArea.Transformer);
	}
}
