package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n.g.b.a.c;
import n.g.b.b.k;
import app.model.ConfigSection;
import n.sdk.config.model.Node;
import n.util.collect.MeasurementUtils;

public abstract class ConfigurationProcessFunction {
	
	public interface Factory {
		String getName();
		public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper value);
	}
	
	public static n.g.b.a.a<ConfigurationProcessFunctionWrapper,ConfigurationProcessFunction> Transformer = new n.g.b.a.a<ConfigurationProcessFunctionWrapper,ConfigurationProcessFunction>() {
		@Override public ConfigurationProcessFunction apply(ConfigurationProcessFunctionWrapper wrapper) {
			ConfigSection definition = wrapper.definition;
			if (registry.containsKey(definition.title.toUpperCase())) {
				return registry.get(definition.title.toUpperCase()).create(wrapper);
			}
			return null;
		}
	};

	public static Map<String, Factory> registry = new HashMap<String, Factory>();
	@Deprecated
	public static void register2(Factory factory) {
		if (registry.containsKey(factory.getName().toUpperCase())) registry.remove(factory.getName().toUpperCase());
		registry.put(factory.getName().toUpperCase(), factory);
	}

	public ConfigurationProcessFunctionWrapper processFunctionWrapper;
	
	public ConfigurationProcessFunction(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
		this.processFunctionWrapper = processFunctionWrapper;
	}
	
	public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
		@SuppressWarnings("unchecked")
		Collection<Node> fCalls = MeasurementUtils.filter(processFunctionWrapper.definition.elements, new c<Node>() {
			@Override
			public boolean apply(Node node) {
				return node.content.equals("fcall");
			}
		});
		return k.c(new ArrayList<Node>(fCalls), ConfigurationProcessFunctionCall.Transformer);
	}
}
