package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Node2;

public class ConfigurationProcessFunctionVTBranchCondition {
	public static a<Node2,ConfigurationProcessFunctionVTBranchCondition> Transformer = new a<Node2,ConfigurationProcessFunctionVTBranchCondition>() {public ConfigurationProcessFunctionVTBranchCondition apply(Node2 value) {return new ConfigurationProcessFunctionVTBranchCondition(value);}};

	public Node2 condition;

	public ConfigurationProcessFunctionVTBranchCondition(Node2 condition) { this.condition = condition; }

	public String getOperation() { return condition.getAttrs().get("operation"); }
}
