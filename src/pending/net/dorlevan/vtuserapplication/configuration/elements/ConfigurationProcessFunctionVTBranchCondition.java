package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import n.sdk.config.model.Node;

public class ConfigurationProcessFunctionVTBranchCondition {
	public static a<Node,ConfigurationProcessFunctionVTBranchCondition> Transformer = new a<Node,ConfigurationProcessFunctionVTBranchCondition>() {public ConfigurationProcessFunctionVTBranchCondition apply(Node value) {return new ConfigurationProcessFunctionVTBranchCondition(value);}};

	public Node condition;

	public ConfigurationProcessFunctionVTBranchCondition(Node condition) { this.condition = condition; }

	public String getOperation() { return condition.attributes.get("operation"); }
}
