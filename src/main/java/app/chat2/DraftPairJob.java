/*
 * Combines a CloudSession, a String and an int into one Z2.p_2 value. c builds a fresh instance
 * for each call, copies the three arguments into its fields and runs k at once with Z2.z_2.a, so
 * no state carries over between calls.
 */
package app.chat2;

public final class DraftPairJob extends f3.i_2 implements m3.g_2 {
    public CloudSession L$0;
    public String L$1;
    public int I$0;

    public DraftPairJob(int i, kotlin.coroutines.Continuation fVar) {
        super(i, fVar);
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        CloudSession cloudSession = (CloudSession) obj;
        String str = (String) obj2;
        // The third argument only needs to be a Number; its intValue is what gets stored.
        int i = ((Number) obj3).intValue();
        kotlin.coroutines.Continuation fVar = (kotlin.coroutines.Continuation) obj4;
        DraftPairJob draftPairJob = new DraftPairJob(4, fVar);
        draftPairJob.L$0 = cloudSession;
        draftPairJob.L$1 = str;
        draftPairJob.I$0 = i;
        return draftPairJob.k(Z2.z_2.a);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        CloudSession cloudSession = this.L$0;
        return new Z2.p_2(cloudSession, this.L$1, new Integer(this.I$0));
    }
}
