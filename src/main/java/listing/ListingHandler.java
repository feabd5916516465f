/*
 * Fetches for a Request, taking one callback for a String list and one for an Integer failure
 * value.
 */
package listing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model2.Request;

public interface ListingHandler {
	void fetch(Request request,
			   Function1<? super List<String>, Unit> onSend,
			   Function1<? super Integer, Unit> onFailure);
}
