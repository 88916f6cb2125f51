/*
 * Holds the arguments of one MessageComposables.textDialog call and replays that call each time it
 * is invoked with a composer.
 */
package app.chat.ui;

public final class ContentLambda2 implements m3.e_2 {
   public final String label;
   public final String hint;
   public final long tint;
   public final m3.e_2 leadingIcon;
   public final m3.e_2 trailingIcon;
   public final m3.a_2 onClick;
   public final m3.f_2 content;
   public final int changed;
   public final int defaultBits;

   public ContentLambda2(String label, String hint, long tint, m3.e_2 leadingIcon, m3.e_2 trailingIcon, m3.a_2 onClick, m3.f_2 content, int changed, int defaultBits) {
      this.label = label;
      this.hint = hint;
      this.tint = tint;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.onClick = onClick;
      this.content = content;
      this.changed = changed;
      this.defaultBits = defaultBits;
   }

   /**
    * Re-invokes textDialog with the stored arguments, passing the stored changed mask with bit 0
    * ORed in through K.d_2.a0; the stored content must really be an S.a_2 or the cast throws
    * ClassCastException, and the shared Z2.z_2.a value is returned.
    */
   @Override
   public final Object e(Object composerArg, Object changedArg) {
      K.p_2 composer = (K.p_2)composerArg;
      int updatedChanged = K.d_2.a0(this.changed | 1);
      m3.f_2 content = this.content;
      int defaultBits = this.defaultBits;
      MessageComposables.textDialog(this.label, this.hint, this.tint, this.leadingIcon, this.trailingIcon, this.onClick, (S.a_2) content, composer, updatedChanged, defaultBits);
      return Z2.z_2.a;
   }
}
