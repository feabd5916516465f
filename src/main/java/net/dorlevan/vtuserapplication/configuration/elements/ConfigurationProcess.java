/*
 * Wraps a Record3 whose entries serve as process steps.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import app.model.Record3;
import app.model.ResponseRecord;

public class ConfigurationProcess {
	public static Function<Record3,ConfigurationProcess> Transformer = new Function<Record3,ConfigurationProcess>() {public ConfigurationProcess apply(Record3 value) {return new ConfigurationProcess(value);}};

	public Record3 process;
	public String  processName;

	/**
	 * The name is copied from the prefix once, at construction.
	 */
	public ConfigurationProcess(Record3 flow) {process = flow; processName = flow.getPrefix();}
	
	public List<ConfigurationProcessStep> getSteps() { return Lists.transform(process.getEntries(),ConfigurationProcessStep.Transformer); }
	
	/**
	 * Compares the decimal text of code with each entry's id, so 7 matches "7" but not "07"; the
	 * first match wins, and no match gives null.
	 */
	public ConfigurationProcessStep getStepById(int code) {
		for (ResponseRecord flowEntry : process.getEntries()) {
			if (String.valueOf(code).equals(flowEntry.getId())) {
				return ConfigurationProcessStep.Transformer.apply(flowEntry);
			}
		}
		return null;
	}
}
