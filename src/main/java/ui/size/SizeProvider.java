/*
 * resolve returns Object; FixedSizeProvider and ViewportSizeProvider both return a Size.
 */
package ui.size;

import resolve.ResolveScope;

public interface SizeProvider {
  Object resolve(ResolveScope scope);
}
