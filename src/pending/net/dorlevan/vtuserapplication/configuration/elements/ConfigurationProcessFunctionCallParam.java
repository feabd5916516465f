package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import n.sdk.config.model.Node;

public class ConfigurationProcessFunctionCallParam {
	public static a<Node,ConfigurationProcessFunctionCallParam> Transformer = new a<Node,ConfigurationProcessFunctionCallParam>() {public ConfigurationProcessFunctionCallParam apply(Node value) {return new ConfigurationProcessFunctionCallParam(value);}};

    public Node callParam;
	public ConfigurationProcessFunctionCallParam(Node callParam) {this.callParam = callParam;}

	public String getOrder() { return callParam.attributes.get("order"); }
	public String getValue() { return callParam.attributes.get("value"); }
}
