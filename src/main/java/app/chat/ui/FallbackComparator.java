/*
 * A Comparator that orders by primaryComparator and, only on a tie, by each user's display name
 * through fallbackComparator.
 */
package app.chat.ui;

import app.chat2.CloudUser;
import app.common.ConnectionStrings;
import app.text.StringUtils;

import java.util.Comparator;

public final class FallbackComparator implements Comparator {
  public final ItemComparator primaryComparator;
  public final Comparator fallbackComparator;

  public FallbackComparator(ItemComparator primaryComparator, Comparator fallbackComparator) {
    this.primaryComparator = primaryComparator;
    this.fallbackComparator = fallbackComparator;
  }

  @Override
  public final int compare(Object left, Object right) {
    // Both arguments must be CloudUser when the primary comparator reports a tie, because the
    // casts happen only then. Example: on a tie where the left display name is blank with login
    // "ann" and the right display name is "Bo", the result is fallbackComparator.compare("ann",
    // "Bo").
    int primaryComparison = primaryComparator.compare(left, right);
    if (primaryComparison == 0) {
      // Ties are broken by display name, or by login when the display name is blank.
      CloudUser leftUser = (CloudUser) left;
      String leftDisplay = ConnectionStrings.displayName(leftUser);
      leftDisplay = StringUtils.isBlank(leftDisplay) ? leftUser.login : leftDisplay;

      CloudUser rightUser = (CloudUser) right;
      String rightDisplay = ConnectionStrings.displayName(rightUser);
      rightDisplay = StringUtils.isBlank(rightDisplay) ? rightUser.login : rightDisplay;

      primaryComparison = fallbackComparator.compare(leftDisplay, rightDisplay);
    }
    return primaryComparison;
  }
}
