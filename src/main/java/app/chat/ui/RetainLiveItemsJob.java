/*
 * Trims the selection held in itemsState down to the ids that also appear in liveItems, and writes
 * the state only when the result differs. invoke builds a fresh instance through i, runs k with
 * Unit and returns Unit regardless of k's result.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.support.CollectionUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Set;

public final class RetainLiveItemsJob extends f3.i_2 implements Function2<Object, Object, Object> {
  public final Set liveItems;
  public final MutableState itemsState;

  public RetainLiveItemsJob(Set liveItems, MutableState itemsState, Continuation continuation) {
    super(2, continuation);
    this.liveItems = liveItems;
    this.itemsState = itemsState;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    RetainLiveItemsJob job = (RetainLiveItemsJob) this.i((Continuation) p2, p1);
    Unit unit = Unit.INSTANCE;
    job.k(unit);
    return unit;
  }

  @Override
  public final Continuation i(Continuation continuation, Object value) {
    return new RetainLiveItemsJob(liveItems, itemsState, continuation);
  }

  @Override
  public final Object k(Object result) {
    ResultKt.throwOnFailure(result);
    // Reading the field makes sure MessageComposables is initialized.
    SimpleDateFormat timeFormat = MessageComposables.timeFormat;
    // itemsState must hold a non-null CloudSelection, or the next reads of ids fail.
    CloudSelection current = (CloudSelection) itemsState.getValue();
    Set liveItems = this.liveItems;
    // A null liveItems throws here, before the state can be written.
    Intrinsics.checkNotNullParameter(liveItems, "live");
    Set selected = current.ids;
    // Drop selected entries that are no longer live.
    if (!selected.isEmpty()) {
      // retainAll runs on the set returned by toMutableSet, not directly on current.ids. Example:
      // selected {a, b, c} with live {b, c, d} leaves {b, c}.
      Set retained = CollectionUtils.toMutableSet((Collection) selected);
      retained.retainAll(liveItems instanceof Collection ? (Collection) liveItems : CollectionUtils.toList(liveItems));
      current = new CloudSelection(retained);
    }
    // Compares against a fresh read of the state; when equals reports no difference, nothing is
    // written and the state keeps its current object.
    if (!current.equals((CloudSelection) itemsState.getValue())) {
      itemsState.setValue(current);
    }

    return Unit.INSTANCE;
  }
}
