package net.dorlevan.vtuserapplication.configuration.elements;

import n.g.b.a.a;
import n.sdk.config.model.Group;

public class ConfigurationErrorBranch {
	public static a<Group,ConfigurationErrorBranch> Transformer = new a<Group,ConfigurationErrorBranch>() {public ConfigurationErrorBranch apply(Group value) {return new ConfigurationErrorBranch(value, (byte) 0);}};

	public Group branch;

	public ConfigurationErrorBranch(Group branch, byte marker) {this.branch = branch;}
}
