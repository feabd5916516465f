/*
 * Base for process functions built from configuration. Each subclass registers a Factory in a
 * static registry keyed by the uppercased name. The Transformer uppercases a wrapper's function
 * class and asks the matching factory for an instance, so VTArrayFunction and vtarrayfunction
 * resolve the same way. Function calls are the definition's parameters tagged fcall.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import app.model.ConfigSection;
import app.model.Node2;
import app.util.MeasurementUtils;

public abstract class ConfigurationProcessFunction {
	
	public interface Factory {
		String getName();
		public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper value);
	}
	
	public static Function<ConfigurationProcessFunctionWrapper,ConfigurationProcessFunction> Transformer = new Function<ConfigurationProcessFunctionWrapper,ConfigurationProcessFunction>() {
		@Override public ConfigurationProcessFunction apply(ConfigurationProcessFunctionWrapper wrapper) {
			ConfigSection definition = wrapper.definition;
			if (registry.containsKey(definition.getFunctionClass().toUpperCase())) {
				return registry.get(definition.getFunctionClass().toUpperCase()).create(wrapper);
			}
			// An unregistered function class gives null rather than an error, so callers must
			// check the result.
			return null;
		}
	};

	public static Map<String, Factory> registry = new HashMap<String, Factory>();
	@Deprecated
	public static void register2(Factory factory) {
		// Registering a name a second time replaces the earlier factory.
		if (registry.containsKey(factory.getName().toUpperCase())) registry.remove(factory.getName().toUpperCase());
		registry.put(factory.getName().toUpperCase(), factory);
	}

	public ConfigurationProcessFunctionWrapper processFunctionWrapper;
	
	public ConfigurationProcessFunction(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
		this.processFunctionWrapper = processFunctionWrapper;
	}
	
	public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
		@SuppressWarnings("unchecked")
		Collection<Node2> fCalls = MeasurementUtils.filter(processFunctionWrapper.definition.getConfigParameters(), new Predicate<Node2>() {
			@Override
			public boolean apply(Node2 node) {
				return node.getTag().equals("fcall");
			}
		});
		// The filtered Collection is copied into a list because Lists.transform needs a List; the
		// result is a lazy view that builds a new call wrapper on each read.
		return Lists.transform(new ArrayList<Node2>(fCalls), ConfigurationProcessFunctionCall.Transformer);
	}
}
