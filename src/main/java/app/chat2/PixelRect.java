/*
 * Four integer edges held as an immutable value with field-by-field equality; nothing checks that
 * left is at most right or that top is at most bottom.
 */
package app.chat2;

public final class PixelRect {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public PixelRect(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PixelRect)) {
         return false;
      } else {
         PixelRect other = (PixelRect) o;
         if (this.left != other.left) {
            return false;
         } else if (this.top != other.top) {
            return false;
         } else if (this.right != other.right) {
            return false;
         } else {
            return this.bottom == other.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so the chain is ((left*31 + top)*31 + right)*31
      // + bottom; PixelRect(1, 2, 3, 4) hashes to 31810, and large edges wrap around in int
      // arithmetic.
      int i = Integer.hashCode(this.left) * 31;
      int withTop = (Integer.hashCode(this.top) + i) * 31;
      int withRight = (Integer.hashCode(this.right) + withTop) * 31;
      return Integer.hashCode(this.bottom) + withRight;
   }

   @Override
   public final String toString() {
      return "PixelRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
   }
}
