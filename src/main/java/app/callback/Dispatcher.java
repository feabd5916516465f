/*
 * Declares one dispatch operation. It passes field strings, a filter, a card record and a callback
 * that takes an Integer result to an implementation.
 */
package app.callback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.sdk.CardRecord;

public interface Dispatcher<S> {
    void dispatch(List<String> fields,
                  S filter,
                  Function1<? super Integer, Unit> callback,
                  CardRecord callbackPayload);
}
