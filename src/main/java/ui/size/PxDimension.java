/*
 * A positive pixel length, used as a width or height dimension in Size.
 */
package ui.size;

import util.CoroutineUtils;

/**
 * [PxDimension] can be resolved to an absolute screen size.
 * */
public final class PxDimension extends CoroutineUtils {
  public final int px;

  public PxDimension(int px) {
    this.px = px;
    // Enforces px > 0: new PxDimension(0) throws IllegalArgumentException, so no zero or negative
    // instance is ever returned.
    if (px <= 0) throw new IllegalArgumentException("px must be > 0.".toString());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof PxDimension && this.px == ((PxDimension) other).px;
  }

  @Override
  public int hashCode() {
    return this.px;
  }

  @Override
  public String toString() {
    return String.valueOf(this.px);
  }
}
