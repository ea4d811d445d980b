/*
 * A size provider that ignores its scope and resolves to the size fixed at construction.
 */
package ui.size;

import resolve.ResolveScope;

import util.CoroutineUtils;

/**
 * A [FixedSizeProvider] will resolve to a single possible [Size].
 * */
public final class FixedSizeProvider implements SizeProvider {
  public final Size size;

  public FixedSizeProvider() {
    // The only constructor sets Size.UNDEFINED, so every instance resolves to that same object and
    // shares its hash code.
    this.size = Size.UNDEFINED;
  }

  @Override
  public Object resolve(ResolveScope self) {
    return this.size;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof FixedSizeProvider &&
        CoroutineUtils.areEqual(this.size, ((FixedSizeProvider) other).size);
  }

  @Override
  public int hashCode() {
    return this.size.hashCode();
  }
}
