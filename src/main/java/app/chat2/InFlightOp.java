/*
 * Immutable record of two strings, two longs and an int with value equality: equals compares every
 * field, hashCode folds them together with a multiply-by-31 chain, and toString prints all five.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class InFlightOp {
   public final String opId;
   public final String peer;
   public final long generation;
   public final long deadline;
   public final int attempts;

   public InFlightOp(String opId, String peer, long generation, long deadline, int attempts) {
      this.opId = opId;
      this.peer = peer;
      this.generation = generation;
      this.deadline = deadline;
      this.attempts = attempts;
   }

   @Override
   public final String toString() {
      return "InFlight(opId=" + this.opId + ", peer=" + this.peer + ", generation=" + this.generation
            + ", deadline=" + this.deadline + ", attempts=" + this.attempts + ")";
   }

   @Override
   public final int hashCode() {
      // opId and peer are dereferenced here, so hashCode needs both non-null even though equals
      // tolerates nulls through Intrinsics.areEqual. Long.hashCode XORs the high and low 32 bits
      // of generation and deadline.
      int i = this.opId.hashCode() * 31;
      int withPeer = (this.peer.hashCode() + i) * 31;
      int withGeneration = (Long.hashCode(this.generation) + withPeer) * 31;
      int withDeadline = (Long.hashCode(this.deadline) + withGeneration) * 31;
      return Integer.hashCode(this.attempts) + withDeadline;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof InFlightOp)) {
         return false;
      } else {
         InFlightOp other = (InFlightOp) o;
         if (!Intrinsics.areEqual(this.opId, other.opId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.peer, other.peer)) {
            return false;
         } else if (this.generation != other.generation) {
            return false;
         } else if (this.deadline != other.deadline) {
            return false;
         } else {
            return this.attempts == other.attempts;
         }
      }
   }
}
