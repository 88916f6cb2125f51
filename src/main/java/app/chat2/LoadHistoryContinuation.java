/*
 * Resumption frame for ContactAliases.migrateContactAliases, whose flag field is stateBits rather
 * than a field named label.
 */
package app.chat2;

import app.chat.SettingsStore;
import java.util.Iterator;
import java.util.Map;

public final class LoadHistoryContinuation extends f3.ContinuationImpl {
    public SettingsStore L$0;
    public m3.f_2 L$1;
    public Map L$2;
    public Map L$3;
    public CloudFailure L$4;
    public Iterator iterator;
    public String key;
    public Object result;
    public int stateBits;

    public LoadHistoryContinuation(final kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits and re-enters migrateContactAliases with itself. The
        // typed slots are not touched here.
        this.stateBits |= Integer.MIN_VALUE;
        return ContactAliases.migrateContactAliases(null, null, null, this);
    }
}
