/*
 * Process function registered under VTCallAPIFunction that reads two kinds of node from its
 * definition's parameters. Nodes tagged input are wrapped as
 * ConfigurationProcessFunctionVTCallAPIItem, and nodes tagged fcall come through the base class.
 * Each getter filters the same list by its own tag, so one list can hold both kinds.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import app.model.Node2;
import app.util.MeasurementUtils;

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
	
	/**
	 * The tag match is exact and case-sensitive; the list copy is needed because Lists.transform
	 * takes a List, and the lazy result wraps each node again on every read.
	 */
	public List<ConfigurationProcessFunctionVTCallAPIItem> getInputCallAPIItems() {
		@SuppressWarnings("unchecked")
		Collection<Node2> entrances = MeasurementUtils.filter(processFunctionWrapper.definition.getConfigParameters(), new Predicate<Node2>() {
			@Override public boolean apply(Node2 node) { return node.getTag().equals("input"); }
		});
		return Lists.transform(new ArrayList<Node2>(entrances), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
	}

	@Override
	public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
		return super.getFunctionCalls();
	}
}
