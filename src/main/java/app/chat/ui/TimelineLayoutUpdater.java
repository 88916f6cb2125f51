/*
 * A layout callback that turns a fresh layout result into paint positions for emoji images drawn
 * over their character spans. It stores the layout in layoutState, then writes one of two results
 * to resultState. The first is a DraftPaint holding one DraftEmojiPaint for each span that has a
 * measured image; the second, used otherwise, is TextFieldComposables.EmptyText.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.common.ConnectionStrings;
import draw.Room;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TimelineLayoutUpdater implements Function1, m3.c_2 {
  public final List items;
  public final J0.z_2 expectedLayout;
  public final int padding;
  public final MutableState layoutState;
  public final MutableState measuredItems;
  public final MutableState resultState;

  public TimelineLayoutUpdater(
    List items,
    J0.z_2 expectedLayout,
    int padding,
    MutableState layoutState,
    MutableState measuredItems,
    MutableState resultState
  ) {
    this.items = items;
    this.expectedLayout = expectedLayout;
    this.padding = padding;
    this.layoutState = layoutState;
    this.measuredItems = measuredItems;
    this.resultState = resultState;
  }

  @Override
  public final Object g(Object p1) {
    return invoke(p1);
  }

  @Override
  public final Object invoke(Object p) {
    D0.G_2 layout = (D0.G_2) p;
    Intrinsics.checkNotNullParameter(layout, "layout");
    // The layout is stored before the checks, so layoutState updates even when resultState
    // receives EmptyText.
    layoutState.setValue(layout);
    D0.F input;
    DraftPaint result;
    // EmptyText is chosen when items is empty or when layout.a.a.a differs from
    // expectedLayout.a.a.
    if (!items.isEmpty() && Intrinsics.areEqual((input = layout.a).a.a, expectedLayout.a.a)) {
      Map measured = (Map) measuredItems.getValue();
      ArrayList matched = new ArrayList<>(items.size());
      for (DraftEmojiSpan item : (List<DraftEmojiSpan>) items) {
        d0.e_2 bitmap = (d0.e_2) measured.get(item.image);
        // Spans whose image has no entry in measuredItems are skipped, so matched can hold fewer
        // entries than items.
        if (bitmap == null) {
          continue;
        }

        // These bounds stay infinite when start is not below end, and the offset math then
        // produces non-finite values, so each span needs start < end.
        float right = Float.NEGATIVE_INFINITY;
        float top = Float.POSITIVE_INFINITY;
        float bottom = Float.NEGATIVE_INFINITY;
        float left = Float.POSITIVE_INFINITY;
        // Union of the bounding boxes of the span's characters.
        for (int index = item.start; index < item.end; ++index) {
          c0.d_2 rect = layout.b(index);
          left = Math.min(left, rect.a);
          top = Math.min(top, rect.b);
          right = Math.max(right, rect.c);
          bottom = Math.max(bottom, rect.d);
        }

        // The image is centered on that box.
        float x = (float) padding;
        float y = (float) padding;
        // padding serves both as the width and height of the painted box and as the amount
        // subtracted when centering. Example: with left 10, right 30, top 5, bottom 25 and padding
        // 16, x is (30 − 10 − 16) / 2 + 10 = 12 and y is (25 − 5 − 16) / 2 + 5 = 7. Both values
        // pass through p3.a_2.T before Room.offset.
        long offset = Room.offset(p3.a_2.T((right - left - x) / (float) 2 + left), p3.a_2.T((bottom - top - y) / (float) 2 + top));
        matched.add(new DraftEmojiPaint(bitmap, offset, ConnectionStrings.size(padding, padding)));
      }
      result = new DraftPaint(input.a.a, matched);
    } else {
      result = TextFieldComposables.EmptyText;
    }

    resultState.setValue(result);
    return Unit.INSTANCE;
  }
}
