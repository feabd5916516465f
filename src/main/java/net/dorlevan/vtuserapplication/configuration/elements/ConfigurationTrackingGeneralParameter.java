package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.RecordInfo;
import com.google.common.base.Function;

public class ConfigurationTrackingGeneralParameter {
	public static Function<RecordInfo,ConfigurationTrackingGeneralParameter> Transformer = new Function<RecordInfo,ConfigurationTrackingGeneralParameter>() {public ConfigurationTrackingGeneralParameter apply(RecordInfo value) {return new ConfigurationTrackingGeneralParameter(value);}};

	public RecordInfo data;

	public ConfigurationTrackingGeneralParameter(RecordInfo data) {this.data = data;}
}
