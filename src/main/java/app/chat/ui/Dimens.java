/*
 * Shared float size constants; the class is abstract and holds only static values.
 */
package app.chat.ui;

public abstract class Dimens {
  public static final float iconSize = 36;
  public static final float largeSize = 56;
  public static final float spacing = 8;
}
