/*
 * Pairs a sender string with a list of actions under value equality: two instances are equal when
 * from matches and the lists hold equal elements in the same order, as ArrayList.equals decides.
 */
package app.chat2;

import java.util.ArrayList;

public final class IncomingActions {
   public final String from;
   public final ArrayList actions;

   public IncomingActions(String from, ArrayList actions) {
      this.from = from;
      this.actions = actions;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IncomingActions)) {
         return false;
      } else {
         IncomingActions other = (IncomingActions) o;
         // from is dereferenced directly, so equals and hashCode need a non-null from.
         if (!this.from.equals(other.from)) {
            return false;
         } else if (!this.actions.equals(other.actions)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int i = this.from.hashCode() * 31;
      return this.actions.hashCode() + i;
   }

   @Override
   public final String toString() {
      return "IncomingActions(from=" + this.from + ", actions=" + this.actions + ")";
   }
}
