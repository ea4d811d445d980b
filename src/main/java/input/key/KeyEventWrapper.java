/*
 * Wraps an Android KeyEvent so it can be passed to key callbacks as a value, with equality and
 * hashing based on the wrapped event.
 */
package input.key;

import android.view.KeyEvent;

import util.CoroutineUtils;

public final class KeyEventWrapper {
  public final KeyEvent nativeKeyEvent;

  public KeyEventWrapper(KeyEvent nativeKeyEvent) {
    this.nativeKeyEvent = nativeKeyEvent;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof KeyEventWrapper &&
        CoroutineUtils.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) other).nativeKeyEvent);
  }

  public int hashCode() {
    // Calls hashCode on the wrapped event, so the wrapped event must be non-null.
    return this.nativeKeyEvent.hashCode();
  }

  public String toString() {
    return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
  }
}
