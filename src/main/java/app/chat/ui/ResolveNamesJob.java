/*
 * Builds a map from each name in the set to the result of EmojiAssets.loadAppleBitmap for that
 * name, keeping the set's iteration order. invoke creates a fresh instance through i and runs k
 * immediately with Unit, so every load is called directly within that call.
 */
package app.chat.ui;

import android.content.Context;

import app.support.CollectionUtils3;
import app.support.MapCapacity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ResolveNamesJob extends f3.i_2 implements Function2<Object, Object, Object> {
  public final Set names;
  public final Context context;

  public ResolveNamesJob(Set names, Context context, Continuation continuation) {
    super(2, continuation);
    this.names = names;
    this.context = context;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ResolveNamesJob) this.i((Continuation) p2, p1)).k(Unit.INSTANCE);
  }

  @Override
  public final Continuation i(Continuation continuation, Object value) {
    return new ResolveNamesJob(names, context, continuation);
  }

  @Override
  public final Object k(Object result) {
    ResultKt.throwOnFailure(result);
    Iterable names = (Iterable) this.names;
    int capacity;
    // The initial capacity is MapCapacity.mapCapacity of the set's size, or of 10 when
    // CollectionUtils3 returns its default, raised to at least 16.
    Map map = new LinkedHashMap<>((capacity = MapCapacity.mapCapacity(CollectionUtils3.collectionSizeOrDefault(names, 10))) < 16 ? 16 : capacity);
    for (Object name : names) {
      String key = (String) name;
      kotlinx.coroutines.flow.MutableStateFlow catalog = EmojiAssets.catalogFlow;
      Context ctx = this.context;
      // The check is inside the loop, so a null context throws only when names is non-empty; an
      // empty set yields an empty map.
      Intrinsics.checkNotNull(ctx);
      // Keys are the original set elements, so no key is written twice.
      map.put(name, EmojiAssets.loadAppleBitmap(ctx, key));
    }

    return map;
  }
}
