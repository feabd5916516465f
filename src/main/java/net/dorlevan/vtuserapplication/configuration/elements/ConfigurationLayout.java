/*
 * Wraps a Manifest and returns its visual areas for an orientation as ConfigurationVisualArea
 * wrappers.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import app.model.Manifest;

public class ConfigurationLayout {
	public static Function<Manifest,ConfigurationLayout> Transformer = new Function<Manifest,ConfigurationLayout>() {public ConfigurationLayout apply(Manifest value) {return new ConfigurationLayout(value);}};
	
	public Manifest layout;
	public ConfigurationLayout(Manifest layout) {this.layout = layout;}
	
	/**
	 * Orientation 1 selects the includes list, and every other value, whether 0 or 2, selects the
	 * excludes; the result is a lazy Guava view, so each read wraps the entry again.
	 */
	public List<ConfigurationVisualArea> getElementsByOrientation(int orientation) {
		return orientation == 1
				? Lists.transform(layout.getIncludes(),ConfigurationVisualArea.Transformer)
				: Lists.transform(layout.getExcludes(),ConfigurationVisualArea.Transformer);
	}
}
