package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Article;
import com.google.common.base.Function;

public class ConfigurationState {
	public static Function<Article,ConfigurationState> Transformer = new Function<Article,ConfigurationState>() {public ConfigurationState apply(Article value) {return new ConfigurationState(value);}};

	public Article state;

	public ConfigurationState(Article state) {this.state = state;}
}
