/*
 * A ConnectionState2 value that carries one AppUpdateInfo; equals compares only info through
 * n3.j_2.a, and hashCode returns info.hashCode(), so info must be non-null when hashed.
 */
package app.chat2;

public final class Available implements ConnectionState2 {
   public final AppUpdateInfo info;

   public Available(AppUpdateInfo info) {
      this.info = info;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof Available && n3.j_2.a(this.info, ((Available)other).info)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      return this.info.hashCode();
   }

   public String toString() {
      return "Available(info=" + this.info + ")";
   }
}
