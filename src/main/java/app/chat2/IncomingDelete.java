/*
 * Carries a sender and a list of id strings. It equals another instance only when the sender
 * matches and both lists hold the same ids in the same order. hashCode is from.hashCode() * 31
 * plus the list's hash, so reordering the ids changes the hash.
 */
package app.chat2;

import java.util.ArrayList;

public final class IncomingDelete {
   public final String from;
   public final ArrayList<String> ids;

   public IncomingDelete(String from, ArrayList ids) {
      this.from = from;
      this.ids = ids;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IncomingDelete)) {
         return false;
      } else {
         IncomingDelete other = (IncomingDelete) o;
         if (!this.from.equals(other.from)) {
            return false;
         } else if (!this.ids.equals(other.ids)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int i = this.from.hashCode() * 31;
      return this.ids.hashCode() + i;
   }

   @Override
   public final String toString() {
      return "IncomingDelete(from=" + this.from + ", ids=" + this.ids + ")";
   }
}
