package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import n.g.b.a.a;
import n.g.b.b.k;
import n.sdk.config.model.Flow;
import n.sdk.config.model.FlowEntry;

public class ConfigurationProcess {
	public static a<Flow,ConfigurationProcess> Transformer = new a<Flow,ConfigurationProcess>() {public ConfigurationProcess apply(Flow value) {return new ConfigurationProcess(value);}};

	public Flow process;
	public String  processName;

	public ConfigurationProcess(Flow flow) {process = flow; processName = flow.prefix;}
	
	public List<ConfigurationProcessStep> getSteps() { return k.c(process.entries,ConfigurationProcessStep.Transformer); }
	
	public ConfigurationProcessStep getStepById(int code) {
		for (FlowEntry flowEntry : process.entries) {
			if (code == flowEntry.code) {
				return ConfigurationProcessStep.Transformer.apply(flowEntry);
			}
		}
		return null;
	}
}
