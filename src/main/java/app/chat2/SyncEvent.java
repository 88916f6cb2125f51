/*
 * Immutable record of one sync event with seventeen fields, from sequence through deliveredTs.
 * equals checks sequence and then each field in declaration order, stopping at the first
 * difference, and hashCode folds the same fields in the same order with multiplier 31. equals
 * calls equals on this event's kind, peer, ids and via, so those must be non-null; the other
 * reference fields are compared through n3.j_2.a.
 */
package app.chat2;

import app.hash.FloatHash;
import app.util.StringUtils;
import java.util.List;

public final class SyncEvent {
   public final long sequence;

   public final String kind;

   public final String peer;

   public final String id;

   public final Long timestamp;

   public final String text;

   public final String emoji;

   public final String by;

   public final boolean add;

   public final List<String> ids;

   public final String scope;

   public final Long readTs;

   public final Long readAt;

   public final String via;

   public final String from;

   public final boolean self;

   public final Long deliveredTs;

   /**
    * Parameters follow the field declaration order; ids is taken as a raw List and stored as
    * given.
    */
   public SyncEvent(long sequence, String kind, String peer, String id, Long timestamp, String text, String emoji, String by, boolean add, List ids, String scope, Long readTs, Long readAt, String via, String from, boolean self, Long deliveredTs) {
      this.sequence = sequence;
      this.kind = kind;
      this.peer = peer;
      this.id = id;
      this.timestamp = timestamp;
      this.text = text;
      this.emoji = emoji;
      this.by = by;
      this.add = add;
      this.ids = ids;
      this.scope = scope;
      this.readTs = readTs;
      this.readAt = readAt;
      this.via = via;
      this.from = from;
      this.self = self;
      this.deliveredTs = deliveredTs;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         // The labeled block lets a failed instanceof or a differing sequence fall through to
         // result = false, while any later mismatch returns false directly.
         compare: {
            if(other instanceof SyncEvent) {
               SyncEvent that = (SyncEvent)other;
               if(this.sequence == that.sequence) {
                  if(!this.kind.equals(that.kind)) {
                     return false;
                  }

                  if(!this.peer.equals(that.peer)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.id, that.id)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.timestamp, that.timestamp)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.text, that.text)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.emoji, that.emoji)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.by, that.by)) {
                     return false;
                  }

                  if(this.add != that.add) {
                     return false;
                  }

                  // ids is compared with List.equals, so the same ids in a different order make
                  // two events unequal.
                  if(!this.ids.equals(that.ids)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.scope, that.scope)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.readTs, that.readTs)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.readAt, that.readAt)) {
                     return false;
                  }

                  if(!this.via.equals(that.via)) {
                     return false;
                  }

                  if(!n3.j_2.a(this.from, that.from)) {
                     return false;
                  }

                  if(this.self != that.self) {
                     return false;
                  }

                  if(!n3.j_2.a(this.deliveredTs, that.deliveredTs)) {
                     return false;
                  }
                  result = true;
                  break compare;
               }
            }

            result = false;
         }
      }

      return result;
   }

   /**
    * Each nullable field adds its hash, or 0 when null, before the running value is multiplied by
    * 31; for example, a running peerHash of 5 with a null id gives idHash (5 + 0) * 31 = 155.
    */
   public int hashCode() {
      int seqHash = Long.hashCode(this.sequence) * 31;
      int kindHash = StringUtils.hashCombine(this.kind, seqHash, 31);
      int peerHash = StringUtils.hashCombine(this.peer, kindHash, 31);
      String id = this.id;
      int idHash = (peerHash + (id == null ? 0 : id.hashCode())) * 31;
      Long timestamp = this.timestamp;
      int timestampHash = (idHash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
      String text = this.text;
      int textHash = (timestampHash + (text == null ? 0 : text.hashCode())) * 31;
      String emoji = this.emoji;
      int emojiHash = (textHash + (emoji == null ? 0 : emoji.hashCode())) * 31;
      String by = this.by;
      // The booleans, and the String fields kind, peer and via, are folded in through
      // FloatHash.hashBoolean and StringUtils.hashCombine with multiplier 31.
      int addHash = FloatHash.hashBoolean((emojiHash + (by == null ? 0 : by.hashCode())) * 31, 31, this.add);
      int idsHash = (this.ids.hashCode() + addHash) * 31;
      String scope = this.scope;
      int scopeHash = (idsHash + (scope == null ? 0 : scope.hashCode())) * 31;
      Long readTs = this.readTs;
      int readTsHash = (scopeHash + (readTs == null ? 0 : readTs.hashCode())) * 31;
      Long readAt = this.readAt;
      int readAtHash = (readTsHash + (readAt == null ? 0 : readAt.hashCode())) * 31;
      int viaHash = StringUtils.hashCombine(this.via, readAtHash, 31);
      String from = this.from;
      int selfHash = FloatHash.hashBoolean((viaHash + (from == null ? 0 : from.hashCode())) * 31, 31, this.self);
      Long deliveredTs = this.deliveredTs;
      // deliveredTs is added last, without a further multiplication.
      return selfHash + (deliveredTs != null ? deliveredTs.hashCode() : 0);
   }

   /**
    * Labels use seq and ts for sequence and timestamp; every other label matches its field name.
    */
   public String toString() {
      return "SyncEvent(seq=" + this.sequence + ", kind=" + this.kind + ", peer=" + this.peer + ", id=" + this.id + ", ts=" + this.timestamp + ", text=" + this.text + ", emoji=" + this.emoji + ", by=" + this.by + ", add=" + this.add + ", ids=" + this.ids + ", scope=" + this.scope + ", readTs=" + this.readTs + ", readAt=" + this.readAt + ", via=" + this.via + ", from=" + this.from + ", self=" + this.self + ", deliveredTs=" + this.deliveredTs + ")";
   }
}
