/*
 * Wraps a callparam node and returns its order and value attributes as raw strings; nothing here
 * parses the order or sorts the parameters by it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Node2;

public class ConfigurationProcessFunctionCallParam {
	public static Function<Node2,ConfigurationProcessFunctionCallParam> Transformer = new Function<Node2,ConfigurationProcessFunctionCallParam>() {public ConfigurationProcessFunctionCallParam apply(Node2 value) {return new ConfigurationProcessFunctionCallParam(value);}};

    public Node2 callParam;
	public ConfigurationProcessFunctionCallParam(Node2 callParam) {this.callParam = callParam;}

	public String getOrder() { return callParam.getAttrs().get("order"); }
	public String getValue() { return callParam.getAttrs().get("value"); }
}
