package net.dorlevan.vtuserapplication.configuration.elements;

import app.model.Article;
import n.g.b.a.a;

public class ConfigurationState {
	public static a<Article,ConfigurationState> Transformer = new a<Article,ConfigurationState>() {public ConfigurationState apply(Article value) {return new ConfigurationState(value);}};

	public Article state;

	public ConfigurationState(Article state) {this.state = state;}
}
