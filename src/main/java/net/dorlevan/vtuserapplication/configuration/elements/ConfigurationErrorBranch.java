package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import app.model.Group2;

public class ConfigurationErrorBranch {
	public static a<Group2,ConfigurationErrorBranch> Transformer = new a<Group2,ConfigurationErrorBranch>() {public ConfigurationErrorBranch apply(Group2 value) {return new ConfigurationErrorBranch(value, (byte) 0);}};

	public Group2 branch;

	public ConfigurationErrorBranch(Group2 branch, byte marker) {this.branch = branch;}
}
