/*
 * Wraps a condition node and returns its operation attribute as the raw string stored there; a
 * shared Guava Function wraps Node2 values one by one.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Node2;

public class ConfigurationProcessFunctionVTBranchCondition {
	public static Function<Node2,ConfigurationProcessFunctionVTBranchCondition> Transformer = new Function<Node2,ConfigurationProcessFunctionVTBranchCondition>() {public ConfigurationProcessFunctionVTBranchCondition apply(Node2 value) {return new ConfigurationProcessFunctionVTBranchCondition(value);}};

	public Node2 condition;

	public ConfigurationProcessFunctionVTBranchCondition(Node2 condition) { this.condition = condition; }

	public String getOperation() { return condition.getAttrs().get("operation"); }
}
