/*
 * Single shared instance, used by Size.UNDEFINED for width and height, that prints as
 * Dimension.Undefined.
 */
package ui.size;

import util.CoroutineUtils;

/**
 * No size restrictions imposed.
 * */
public final class UndefinedDimension extends CoroutineUtils {
  public static final UndefinedDimension INSTANCE = new UndefinedDimension();

  @Override
  public String toString() {
    return "Dimension.Undefined";
  }
}
