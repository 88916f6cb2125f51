/*
 * Maps a stored conversation list and a pending-operation list into a RosterSnapshot, passing an
 * int and a Long through unchanged. Each ConversationEntity becomes a CloudUser, with a
 * CloudPreview when it has a preview sender. Each PendingOperationEntity becomes a
 * CloudFailedOperation whose kind is the lowercased StageRegistry name at its errorKind index. The
 * inputs must be in L$0, I$0, L$1 and L$2 before k runs.
 */
package app.chat2;

import app.sync.ConversationEntity;
import app.sync.PendingOperationEntity;
import app.sync.StageRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CloudMappingJob extends f3.i_2 implements m3.h_2 {
    public List L$0;
    public int I$0;
    public List L$1;
    public Long L$2;

    public CloudMappingJob(int i, kotlin.coroutines.Continuation fVar) {
        super(i, fVar);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        Iterable iterable = this.L$0;
        int i = this.I$0;
        Iterable iterable2 = this.L$1;
        Long l = this.L$2;
        ArrayList arrayList2 = new ArrayList(a3.p_2.Z(iterable, 10));
        for (ConversationEntity $receiver : (Iterable<ConversationEntity>) iterable) {
            n3.j_2.e($receiver, "<this>");
            CloudPreview previewAt = null;
            String alias = $receiver.alias;
            // Keeps the alias only when it is non-null and v3.m_2.y returns false for it;
            // otherwise the user gets a null alias.
            String strA = alias != null && !v3.m_2.y(alias) ? alias : null;
            String previewFrom = $receiver.previewFrom;
            if (previewFrom != null) {
                String strA2 = $receiver.previewText;
                if (strA2 == null) {
                    // A preview with a sender but no text gets an empty string, so CloudPreview
                    // always receives text.
                    strA2 = "";
                }
                long previewTs = $receiver.previewTs;
                // Read and delivered require a positive timestamp no later than the peer's mark.
                // For example, previewTs 500 with peerReadTs 600 counts as read, while previewTs 0
                // never does.
                previewAt = new CloudPreview(previewFrom, strA2, $receiver.previewMedia, previewTs, previewTs > 0 && previewTs <= $receiver.peerReadTs, previewTs > 0 && previewTs <= $receiver.peerDeliveredTs);
            }
            arrayList2.add(new CloudUser($receiver.peer, $receiver.name, strA, $receiver.online, $receiver.lastSeen, $receiver.unread, previewAt, $receiver.official, $receiver.bot, $receiver.blocked, 3072));
        }
        ArrayList arrayList3 = new ArrayList(a3.p_2.Z(iterable2, 10));
        for (PendingOperationEntity $receiver2 : (Iterable<PendingOperationEntity>) iterable2) {
            String strA3 = $receiver2.opId;
            String lastError = $receiver2.lastError;
            if (lastError == null) {
                // A missing error becomes "unknown", so CloudFailedOperation always gets a reason.
                lastError = "unknown";
            }
            StageRegistry[] stageRegistryArrValues = StageRegistry.VALUES;
            int errorKind = $receiver2.errorKind;
            // Out-of-range kinds fall back to None.
            String lowerCase = (errorKind >= 0 && errorKind < stageRegistryArrValues.length ? stageRegistryArrValues[errorKind] : StageRegistry.None).name().toLowerCase(Locale.ROOT);
            n3.j_2.d(lowerCase, "toLowerCase(...)");
            arrayList3.add(new CloudFailedOperation(strA3, $receiver2.peer, $receiver2.messageId, lastError, lowerCase));
        }
        return new RosterSnapshot(arrayList2, i, arrayList3, l);
    }
}
