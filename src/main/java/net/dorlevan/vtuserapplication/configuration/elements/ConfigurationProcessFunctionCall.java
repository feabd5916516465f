package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n.g.b.a.a;
import n.g.b.a.c;
import n.g.b.b.k;
import app.model.Node2;
import app.util.MeasurementUtils;

public class ConfigurationProcessFunctionCall {
	public static a<Node2,ConfigurationProcessFunctionCall> Transformer = new a<Node2,ConfigurationProcessFunctionCall>() {public ConfigurationProcessFunctionCall apply(Node2 value) {return new ConfigurationProcessFunctionCall(value);}};

	public Node2 fCall;
	public ConfigurationProcessFunctionCall(Node2 fCall) {this.fCall = fCall;}

	public String getMethod() { return fCall.getAttrs().get("method"); }
	public String getOutput() { return fCall.getAttrs().get("output"); }
	public List<ConfigurationProcessFunctionCallParam> getParams() {
		@SuppressWarnings("unchecked")
		Collection<Node2> params = MeasurementUtils.filter(fCall.getChildren(), new c<Node2>() {
			@Override
			public boolean apply(Node2 node) {
				return node.getTag().equals("callparam");
			}
		});
		return k.c(new ArrayList<Node2>(params), ConfigurationProcessFunctionCallParam.Transformer);
	}
}
