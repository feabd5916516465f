package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n.g.b.a.c;
import n.g.b.b.k;
import n.sdk.config.model.Node;
import n.util.collect.MeasurementUtils;

public class ConfigurationProcessFunctionVTCallAPI extends ConfigurationProcessFunction {

	public ConfigurationProcessFunctionVTCallAPI(ConfigurationProcessFunctionWrapper processFunctionWrapper) { super(processFunctionWrapper); }
	
	public static void register() {
		ConfigurationProcessFunction.register2(new ConfigurationProcessFunction.Factory() {
			
			@Override
			public String getName() { return "VTCallAPIFunction"; }
			
			@Override
			public ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper value) { return new ConfigurationProcessFunctionVTCallAPI(value); }
		});
	}
	
	public List<ConfigurationProcessFunctionVTCallAPIItem> getInputCallAPIItems() {
		@SuppressWarnings("unchecked")
		Collection<Node> entrances = MeasurementUtils.filter(processFunctionWrapper.definition.elements, new c<Node>() {
			@Override public boolean apply(Node node) { return node.content.equals("input"); }
		});
		return k.c(new ArrayList<Node>(entrances), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
	}

	@Override
	public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
		return super.getFunctionCalls();
	}
}
