/*
 * Computes a square size from the context's display metrics each time it is resolved, so a
 * rotation or display change shows up on the next call.
 */
package ui.size;

import resolve.ResolveScope;

import android.content.Context;
import android.util.DisplayMetrics;

import util.CoroutineUtils;

/**
 * Resolves to a square size whose sides are the larger of the display's width and height.
 */
public final class ViewportSizeProvider implements SizeProvider {
  public final Context context;

  public ViewportSizeProvider(Context context) {
    this.context = context;
  }

  @Override
  public Object resolve(ResolveScope self) {
    DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
    // Takes the longer side, so a 1080 by 1920 display gives a 1920 px square; a display reporting
    // zero on both sides makes PxDimension throw.
    PxDimension dimension = new PxDimension(Math.max(metrics.widthPixels, metrics.heightPixels));
    return new Size(dimension, dimension);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof ViewportSizeProvider &&
        CoroutineUtils.areEqual(this.context, ((ViewportSizeProvider) other).context);
  }

  @Override
  public int hashCode() {
    return this.context.hashCode();
  }
}
