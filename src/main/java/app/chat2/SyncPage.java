/*
 * Immutable page of SyncEvent values with a cursor and the more and reset flags; equals compares
 * events first, then cursor, more and reset.
 */
package app.chat2;

import app.hash.FloatHash;
import java.util.List;

public final class SyncPage {
   public final java.util.List<SyncEvent> events;

   public final long cursor;

   public final boolean more;

   public final boolean reset;

   public SyncPage(List events, long cursor, boolean more, boolean reset) {
      this.events = events;
      this.cursor = cursor;
      this.more = more;
      this.reset = reset;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
     
      } else {
         compare: {
            if(other instanceof SyncPage) {
               SyncPage that = (SyncPage)other;
               // Different event lists end in result = false without looking at the other fields.
               if(this.events.equals(that.events)) {
                  if(this.cursor != that.cursor) {
                     return false;
                  }

                  if(this.more != that.more) {
                     return false;
                  }

                  if(this.reset != that.reset) {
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
    * Starts from the events hash times 31, folds in cursor and more through FloatHash helpers,
    * then adds Boolean.hashCode(reset), which is 1231 for true and 1237 for false.
    */
   public int hashCode() {
      int eventsHash = this.events.hashCode() * 31;
      int moreHash = FloatHash.hashBoolean(FloatHash.hashLong(this.cursor, eventsHash, 31), 31, this.more);
      return Boolean.hashCode(this.reset) + moreHash;
   }

   public String toString() {
      return "SyncPage(events=" + this.events + ", cursor=" + this.cursor + ", more=" + this.more + ", reset=" + this.reset + ")";
   }
}
