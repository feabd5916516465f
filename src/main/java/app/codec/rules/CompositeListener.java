/*
 * Fans one ProtoSerializer out to every SerializerHandler in listeners, in list order; the list
 * starts with a TransportEventSender only when the config enables it.
 */
package app.codec.rules;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener implements SerializerHandler {
    public final List listeners = new ArrayList();

    public CompositeListener(Context context, LookupKey config) {
        // The cast throws ClassCastException unless config is a BasicSenderOptions.
        if (((BasicSenderOptions) config).enabled) {
            listeners.add(new TransportEventSender(context, config));
        }
    }

    @Override
    public final void handle(ProtoSerializer hashCode) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((SerializerHandler) iterator.next()).handle(hashCode);
        }
    }
}
