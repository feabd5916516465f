package app.config.ui;

import android.view.View;

import app.bridge4.AppSession;
import app.cache4.TextCursor;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import app.text.format.PlaceholderExpander;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import unnamed.StringDecoder;

public class ConfigItemClickListener implements View.OnClickListener {
	public final ConfigurationVisualItemVTList item;
	public final AppSession host;

	public ConfigItemClickListener(AppSession host, final ConfigurationVisualItemVTList inf) {
		this.host = host;
		this.item = inf;
	}

	@Override
	public void onClick(View v) {
		// The seed arithmetic keeps each ternary on its constant branch; decoded values that are not assigned are discarded.
		int seed = StringDecoder.seed();
		StringDecoder.decode(106, 5, seed * 3 % seed != 0 ? StringDecoder.decodeXor("", 45) : "");
		seed = StringDecoder.seed();
		StringDecoder.decode(91, 3, seed * 2 % seed != 0 ? StringDecoder.decodeRange(38, 122, "") : "");
		seed = StringDecoder.seed();
		String action = item.getAttribute(StringDecoder.decode(115, 2, seed * 5 % seed == 0 ? "" : StringDecoder.rotate(90, "")));
		if (action.equalsIgnoreCase("")) {
			seed = StringDecoder.seed();
			int referenceRow = Integer.parseInt(item.getAttribute(StringDecoder.decode(6, 3, seed * 2 % seed == 0 ? "" : StringDecoder.shift(14, ""))));
			seed = StringDecoder.seed();
			StringDecoder.decode(110, 1, seed * 5 % seed != 0 ? StringDecoder.rotate(88, "") : "");
			seed = StringDecoder.seed();
			StringDecoder.decode(8, 5, seed * 2 % seed != 0 ? StringDecoder.substitute("", 67, 78) : "");
			seed = StringDecoder.seed();
			int referenceColumn = Integer.parseInt(item.getAttribute(StringDecoder.decode(69, 4, seed * 2 % seed != 0 ? StringDecoder.transpose("", 14, 6) : "")));
			seed = StringDecoder.seed();
			StringDecoder.decode(46, 4, seed * 2 % seed == 0 ? "" : StringDecoder.shift(79, ""));
			seed = StringDecoder.seed();
			StringDecoder.decode(126, 3, seed * 3 % seed != 0 ? StringDecoder.shift(119, "") : "");
			Tracker.getInstance().applyPosition(this.host, referenceRow, referenceColumn);
		}
		try {
			ConfigurationVisualComponent parent = ((ConfigurationVisualItem)this.item).parent;
			seed = StringDecoder.seed();
			int row = Integer.parseInt(parent.getAttribute(StringDecoder.decode(39, 1, seed * 5 % seed != 0 ? StringDecoder.scramble("", 43, 53) : "")));
			seed = StringDecoder.seed();
			StringDecoder.decode(84, 4, seed * 3 % seed != 0 ? StringDecoder.substitute("", 85, 113) : "");
			seed = StringDecoder.seed();
			StringDecoder.decode(105, 1, seed * 5 % seed != 0 ? StringDecoder.rotate(55, "") : "");

			seed = StringDecoder.seed();
			String comment = item.getAttribute(StringDecoder.decode(71, 5, seed * 3 % seed != 0 ? StringDecoder.decodeKeyed("", 92) : ""));

			if (comment != null) {
				seed = StringDecoder.seed();
				StringDecoder.decode(72, 2, seed * 4 % seed != 0 ? StringDecoder.decodeXor("", 89) : "");
				seed = StringDecoder.seed();
				StringDecoder.decode(93, 3, seed * 4 % seed == 0 ? "" : StringDecoder.decodeXor("", 51));

				TextCursor cursor;
				String commentField = null;
				if (action.equalsIgnoreCase("")) {
					seed = StringDecoder.seed();
					int startColumn = Integer.parseInt(item.getAttribute(StringDecoder.decode(14, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeXor("", 119))));
					seed = StringDecoder.seed();
					int endColumn = Integer.parseInt(item.getAttribute(StringDecoder.decode(27, 2, seed * 4 % seed == 0 ? "" : StringDecoder.rotate(117, ""))));
					cursor = new TextCursor(host, startColumn);
					cursor.position = -1;
					while (cursor.next()) {
						if (cursor.isMarked())
							commentField = PlaceholderExpander.expandWithHandler(host, comment, cursor);
					}

					if (commentField == null) {
						throw new RuntimeException(StringDecoder.decode(8, 3, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringDecoder.decodeXor("", 21)) +
								startColumn + StringDecoder.decode(28, 2, (seed = StringDecoder.seed()) * 2 % seed != 0 ? StringDecoder.rotate(107, "") : "") + endColumn);
					}
				}
				else {
					commentField = PlaceholderExpander.expandWithHandler(this.host, comment, null);
				}
				seed = StringDecoder.seed();
				StringDecoder.decode(40, 1, seed * 2 % seed != 0 ? StringDecoder.shift(56, "") : "");
				seed = StringDecoder.seed();
				StringDecoder.decode(22, 5, seed * 2 % seed != 0 ? StringDecoder.rotate(114, "") : "");
				Tracker.getInstance().setValue(host, row, commentField);
			}
		}
		catch (Exception e) {
			LogDispatcher.instance.report(e, LogTag.ERROR);
			seed = StringDecoder.seed();
			StringDecoder.decode(34, 3, seed * 3 % seed != 0 ? StringDecoder.scramble("", 8, 33) : "");
			seed = StringDecoder.seed();
			StringDecoder.decode(21, 4, seed * 5 % seed != 0 ? StringDecoder.decodeRange(87, 60, "") : "");
		}

		seed = StringDecoder.seed();
		String actionValue = item.getAttribute(StringDecoder.decode(37, 6, seed * 5 % seed != 0 ? StringDecoder.decodeXor("", 6) : ""));
		AppController.getInstance().runAction(this.host, actionValue);
	}
}
