/*
 * Value holder for a sender, an id and a text, with equals, hashCode and toString over all three
 * strings.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingEdit {
   public final String from;
   public final String id;
   public final String text;

   public IncomingEdit(String from, String id, String text) {
      this.from = from;
      this.id = id;
      this.text = text;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IncomingEdit)) {
         return false;
      } else {
         IncomingEdit other = (IncomingEdit) o;
         // Intrinsics.areEqual treats two nulls as equal, but hashCode below dereferences every
         // field, so instances used as hash keys need all three strings non-null.
         if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int i = this.from.hashCode() * 31;
      int withId = (this.id.hashCode() + i) * 31;
      return this.text.hashCode() + withId;
   }

   @Override
   public final String toString() {
      // The text is printed in full and unquoted.
      return new StringBuilder("IncomingEdit(from=").append(this.from).append(", id=").append(this.id).append(", text=")
            .append(this.text).append(")").toString();
   }
}
