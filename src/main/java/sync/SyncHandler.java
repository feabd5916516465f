/*
 * Loads for a ShareRequest and a CardRecord, taking one callback for a String list and one for an
 * Integer failure value.
 */
package sync;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.sdk.CardRecord;
import app.share.model.ShareRequest;

public interface SyncHandler {
    void load(ShareRequest request,
              Function1<? super List<String>, Unit> onConsent,
              Function1<? super Integer, Unit> onFailure,
              CardRecord cardRecord);
}
