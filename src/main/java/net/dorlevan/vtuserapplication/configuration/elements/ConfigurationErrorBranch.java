/*
 * Wraps a Group2 as an error branch; the shared Guava Function turns each Group2 into a
 * ConfigurationErrorBranch, passing a zero marker.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;
import app.model.Group2;

public class ConfigurationErrorBranch {
	public static Function<Group2,ConfigurationErrorBranch> Transformer = new Function<Group2,ConfigurationErrorBranch>() {public ConfigurationErrorBranch apply(Group2 value) {return new ConfigurationErrorBranch(value, (byte) 0);}};

	public Group2 branch;

	public ConfigurationErrorBranch(Group2 branch, byte marker) {this.branch = branch;}
}
