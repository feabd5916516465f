/*
 * Requests work for a PageKeyWrapper, taking a no-argument onSync callback and an onFailure
 * callback that receives an Integer.
 */
package prompt;

import app.page.key.PageKeyWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PromptHandler {

    void request(PageKeyWrapper pageKey,
                 Function0<Unit> onSync,
                 Function1<? super Integer, Unit> onFailure);

}
