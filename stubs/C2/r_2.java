// Stand-in: obfuscated name for an R8-merged lambda class; kind 21 = the EventListener.NONE factory of okhttp's WebSocket upgrade client.
package C2;

import okhttp3.Call;
import okhttp3.EventListener;

public final class r_2 implements EventListener.Factory {
    public final int kind;

    public r_2(int kind) { this.kind = kind; }

    public EventListener create(Call call) { return EventListener.NONE; }
}
