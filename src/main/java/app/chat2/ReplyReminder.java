/*
 * Immutable record of id, peer, messageId and dueAt; equals compares all four, and hashCode folds
 * them together with multiplier 31.
 */
package app.chat2;

import app.util.StringUtils;

public final class ReplyReminder {
   public final String id;
   public final String messageId;
   public final String peer;
   public final long dueAt;

   /**
    * Takes dueAt first, then id, peer and messageId, which differs from the field order.
    */
   public ReplyReminder(long dueAt, String id, String peer, String messageId) {
      this.id = id;
      this.peer = peer;
      this.messageId = messageId;
      this.dueAt = dueAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ReplyReminder)) return false;
      ReplyReminder o = (ReplyReminder) other;
      if (!n3.j_2.a(this.id, o.id)) return false;
      if (!n3.j_2.a(this.peer, o.peer)) return false;
      if (!n3.j_2.a(this.messageId, o.messageId)) return false;
      return this.dueAt == o.dueAt;
   }

   /**
    * id.hashCode() is called directly, so hashing needs a non-null id; peer and messageId go
    * through StringUtils.hashCombine, and dueAt's hash is added last.
    */
   @Override
   public int hashCode() {
      int h = id.hashCode() * 31;
      h = StringUtils.hashCombine(peer, h, 31);
      h = StringUtils.hashCombine(messageId, h, 31);
      return Long.hashCode(dueAt) + h;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ReplyReminder(id=").append(id).append(", peer=").append(peer)
            .append(", messageId=").append(messageId).append(", dueAt=");
      return StringUtils.appendAndBuild(dueAt, ")", builder);
   }
}
