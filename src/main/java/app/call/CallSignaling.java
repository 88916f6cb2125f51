/*
 * Names six call signalling message types and adds a call id to a JSON event under a type key.
 */
package app.call;

import app.support.SetsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.Set;

public abstract class CallSignaling {
    public static final Set signalTypes = SetsKt.setOf(new String[]{"call-offer", "call-ring", "call-answer", "call-ice", "call-end", "call-taken"});

    public static final void send(JsonObjectBuilder eventBuilder, String type, String callId) {
        // Only adds a field: type "call-end" gives "call-end": callId. Nothing is sent from here.
        eventBuilder.put(type, JsonElementKt.JsonPrimitive(callId));
    }
}
