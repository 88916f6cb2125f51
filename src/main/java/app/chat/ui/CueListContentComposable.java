/*
 * Re-invokes TextFieldComposables.EmojiTextField with ten captured values, adding only the
 * Composer and a flag value derived from changed. The Composer is cast straight to K.p_2 rather
 * than wrapped, so the caller's Composer must already be one. Several field names do not match
 * their types: itemCount is a boolean, shape an int, and changedFlags holds a Function3, while the
 * flag bits live in changed. Go by type when changing call sites.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CueListContentComposable implements Function2 {
  public final J0.z_2 layoutState;
  public final Function1 onSelect;
  public final Modifier contentPadding;
  public final D0.J_2 colors;
  public final d0.o_2 enabled;
  public final boolean itemCount;
  public final int shape;
  public final z.V_2 content;
  public final Function3 changedFlags;
  /**
   * invoke sets the lowest bit of these flags with "| 1" before K.d_2.a0.
   */
  public final int changed;

  public CueListContentComposable(
    J0.z_2 layoutState,
    Function1 onSelect,
    Modifier contentPadding,
    D0.J_2 colors,
    d0.o_2 enabled,
    boolean itemCount,
    int shape,
    z.V_2 content,
    Function3 changedFlags,
    int changed
  ) {
    super();
    this.layoutState = layoutState;
    this.onSelect = onSelect;
    this.contentPadding = contentPadding;
    this.colors = colors;
    this.enabled = enabled;
    this.itemCount = itemCount;
    this.shape = shape;
    this.content = content;
    this.changedFlags = changedFlags;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // A null p2 throws a NullPointerException from getClass, and a non-Integer throws a
    // ClassCastException; the value itself is ignored.
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    int updatedFlags = K.d_2.a0(changed | 1);
    TextFieldComposables.EmojiTextField(layoutState,
                                            (m3.c_2) onSelect,
                                            (W.q) contentPadding,
                                            colors,
                                            enabled,
                                            itemCount,
                                            shape,
                                            content,
                                            (m3.f_2) changedFlags,
                                            (K.p_2) composer,
                                            updatedFlags
    );
    return Unit.INSTANCE;
  }
}
