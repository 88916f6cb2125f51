/*
 * Immutable value holding count, ts, from and text, with equality over all four fields.
 */
package app.chat2;

public final class Unread {
   public final String from;

   public final String text;

   public final Long ts;

   public final int count;

   /**
    * Takes count and ts before from and text, which differs from the field order.
    */
   public Unread(int count, Long ts, String from, String text) {
      this.from = from;
      this.text = text;
      this.ts = ts;
      this.count = count;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof Unread) {
            Unread that = (Unread)other;
            // When from differs, control falls through to result = false.
            if(n3.j_2.a(this.from, that.from)) {
               if(!n3.j_2.a(this.text, that.text)) {
                  return false;
               }

               if(!n3.j_2.a(this.ts, that.ts)) {
                  return false;
               }

               if(this.count != that.count) {
                  return false;
               }
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * from.hashCode() is called directly, so hashing needs a non-null from; a null text or ts adds
    * 0, and Integer.hashCode(count) is count itself, added after the last multiplication.
    */
   public int hashCode() {
      int fromHash = this.from.hashCode() * 31;
      String text = this.text;
      int textHash = (fromHash + (text == null ? 0 : text.hashCode())) * 31;
      Long ts = this.ts;
      int tsHash = (textHash + (ts != null ? ts.hashCode() : 0)) * 31;
      return Integer.hashCode(this.count) + tsHash;
   }

   public String toString() {
      return "Unread(from=" + this.from + ", text=" + this.text + ", ts=" + this.ts + ", count=" + this.count + ")";
   }
}
