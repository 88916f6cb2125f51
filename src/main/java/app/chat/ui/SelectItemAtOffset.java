/*
 * An index callback that shifts the given index by offset and stores the id of the item at that
 * position in selectedTitleState.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.support.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SelectItemAtOffset implements Function1, m3.c_2 {
  public final List items;
  public final int offset;
  public final MutableState selectedTitleState;

  public SelectItemAtOffset(List items, int offset, MutableState selectedTitleState) {
    this.items = items;
    this.offset = offset;
    this.selectedTitleState = selectedTitleState;
  }

  @Override
  public final Object g(Object p) {
    return invoke(p);
  }

  @Override
  public final Object invoke(Object p) {
    // p must be a non-null Integer. Example: index 2 with offset 3 looks up position 5; when
    // getOrNull yields null, the state keeps its previous value.
    PendingId item = (PendingId) CollectionUtils.getOrNull(((Integer) p).intValue() + offset, items);
    if (item != null) {
      selectedTitleState.setValue(item.id);
    }

    return Unit.INSTANCE;
  }
}
