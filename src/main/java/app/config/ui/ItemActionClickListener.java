package app.config.ui;

import android.view.View;

import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.dialog.geometry.Position;

import unnamed.StringDecoder;

public class ItemActionClickListener implements View.OnClickListener {

	public final Position params;
	public final AppSession context;
	public final String key;

	public ItemActionClickListener(AppSession context, String source, Position position) {
		this.context = context;
		// The seed arithmetic keeps each ternary on its constant branch; the decoded values are discarded.
		int seed = StringDecoder.baseSeed();
		StringDecoder.decodeAt(94, 2, seed * 2 % seed != 0 ? StringDecoder.decodeXor("", 85) : "");
		seed = StringDecoder.baseSeed();
		StringDecoder.decodeAt(67, 4, seed * 3 % seed != 0 ? StringDecoder.rotate(10, "") : "");
		key = source;
		params = position;
	}

	@Override
	public void onClick(View view) {
		int seed = StringDecoder.shiftSeed();
		StringDecoder.decodeKeyed(seed * 4 % seed != 0 ? StringDecoder.decodeKeyed("", 76) : "", 2);
		seed = StringDecoder.shiftSeed();
		StringDecoder.decodeKeyed(seed * 3 % seed == 0 ? "" : StringDecoder.decode(6, 78, ""), 3);
		AppController.getInstance().runAction(this.context, this.key);
		if (params == null) {
			return;
		}
		Tracker.getInstance().applyPosition(this.context, this.params.row, this.params.column);
	}
}
