package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n.g.b.a.a;
import n.g.b.a.c;
import n.g.b.b.k;
import n.sdk.config.model.Node;
import n.util.collect.MeasurementUtils;

public class ConfigurationProcessFunctionCall {
	public static a<Node,ConfigurationProcessFunctionCall> Transformer = new a<Node,ConfigurationProcessFunctionCall>() {public ConfigurationProcessFunctionCall apply(Node value) {return new ConfigurationProcessFunctionCall(value);}};

	public Node fCall;
	public ConfigurationProcessFunctionCall(Node fCall) {this.fCall = fCall;}

	public String getMethod() { return fCall.attributes.get("method"); }
	public String getOutput() { return fCall.attributes.get("output"); }
	public List<ConfigurationProcessFunctionCallParam> getParams() {
		@SuppressWarnings("unchecked")
		Collection<Node> params = MeasurementUtils.filter(fCall.children, new c<Node>() {
			@Override
			public boolean apply(Node node) {
				return node.content.equals("callparam");
			}
		});
		return k.c(new ArrayList<Node>(params), ConfigurationProcessFunctionCallParam.Transformer);
	}
}
