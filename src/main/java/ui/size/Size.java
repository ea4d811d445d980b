/*
 * Value type pairing two dimensions, compared and hashed by both fields; UNDEFINED puts the
 * undefined singleton on each side.
 */
package ui.size;

import util.CoroutineUtils;

/**
 * A complete size, with a dimension for width and height.
 * */
public final class Size {
  public static final Size UNDEFINED = new Size(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);
  public final CoroutineUtils width;
  public final CoroutineUtils height;

  public Size(CoroutineUtils width, CoroutineUtils height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Width is compared before height, and a mismatch in either returns false.
    if (!(other instanceof Size)) return false;
    Size that = (Size) other;
    if (!CoroutineUtils.areEqual(this.width, that.width)) return false;
    if (!CoroutineUtils.areEqual(this.height, that.height)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the hashes as 31 * width hash + height hash, using the same fields that equals
    // compares; both fields must be non-null here.
    int result = this.width.hashCode();
    result = 31 * result + this.height.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Size(width=" + this.width + ", height=" + this.height + ")";
  }
}
