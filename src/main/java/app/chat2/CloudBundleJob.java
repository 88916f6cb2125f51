/*
 * Packs the five values held in L$0 to L$4 into one RosterEmission when k runs. The fields must be
 * set before k is called.
 */
package app.chat2;

import java.util.Map;

public final class CloudBundleJob extends f3.i_2 implements m3.i_2 {
    public RosterSnapshot L$0;
    public Snapshot L$1;
    public ChatUiState L$2;
    public CloudSession L$3;
    public Map L$4;

    public CloudBundleJob(kotlin.coroutines.Continuation fVar) {
        super(6, fVar);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        return new RosterEmission(this.L$0, this.L$1, this.L$2, this.L$3, this.L$4);
    }
}
