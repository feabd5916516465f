/*
 * Wraps an fcall node and reads its method and output attributes and its callparam children, which
 * it returns as ConfigurationProcessFunctionCallParam wrappers.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import app.model.Node2;
import app.util.MeasurementUtils;

public class ConfigurationProcessFunctionCall {
	public static Function<Node2,ConfigurationProcessFunctionCall> Transformer = new Function<Node2,ConfigurationProcessFunctionCall>() {public ConfigurationProcessFunctionCall apply(Node2 value) {return new ConfigurationProcessFunctionCall(value);}};

	public Node2 fCall;
	public ConfigurationProcessFunctionCall(Node2 fCall) {this.fCall = fCall;}

	/**
	 * Both getters return the attribute text as stored, with no checks.
	 */
	public String getMethod() { return fCall.getAttrs().get("method"); }
	public String getOutput() { return fCall.getAttrs().get("output"); }
	public List<ConfigurationProcessFunctionCallParam> getParams() {
		@SuppressWarnings("unchecked")
		Collection<Node2> params = MeasurementUtils.filter(fCall.getChildren(), new Predicate<Node2>() {
			@Override
			public boolean apply(Node2 node) {
				return node.getTag().equals("callparam");
			}
		});
		// The nodes are copied into a list because Lists.transform takes a List; each read of the
		// lazy result wraps the node again.
		return Lists.transform(new ArrayList<Node2>(params), ConfigurationProcessFunctionCallParam.Transformer);
	}
}
