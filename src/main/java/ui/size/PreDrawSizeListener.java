/*
 * Abstract pre-draw listener base that leaves onPreDraw for subclasses to implement.
 */
package ui.size;

import android.view.ViewTreeObserver;

public abstract class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
}
