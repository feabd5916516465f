package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.RecordInfo;
import n.g.b.a.a;

public class ConfigurationTrackingGeneralParameter {
	public static a<RecordInfo,ConfigurationTrackingGeneralParameter> Transformer = new a<RecordInfo,ConfigurationTrackingGeneralParameter>() {public ConfigurationTrackingGeneralParameter apply(RecordInfo value) {return new ConfigurationTrackingGeneralParameter(value);}};

	public RecordInfo data;

	public ConfigurationTrackingGeneralParameter(RecordInfo data) {this.data = data;}
}
