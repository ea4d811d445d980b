/*
 * Routes each key event to whichever of two optional callbacks is set, wrapping it first; when a
 * callback is missing, the event is reported as unhandled.
 */
package input.key;

import modifier.KeyHandlerBase;

import android.view.KeyEvent;

import app.function.Function1;

/**
 * Forwards key events to optional callbacks.
 */
public class KeyHandler extends KeyHandlerBase implements KeyInputHandler {

   public Function1 onPreKeyEventCallback;
public boolean onPreKeyEvent(KeyEvent event) {
   Function1 function;
  if ((function = this.onPreKeyEventCallback) != null) {
    // A fresh wrapper is built for each event; the callback must return a Boolean, or the cast or
    // unboxing throws.
    return ((Boolean) function.invoke((new KeyEventWrapper(event)))).booleanValue();
  }
  return false;
}

public Function1 onKeyEventCallback;
public boolean onKeyEvent(KeyEvent event) {
   Function1 function;
  if ((function = this.onKeyEventCallback) != null) {
    return ((Boolean) function.invoke((new KeyEventWrapper(event)))).booleanValue();
  }
  return false;
}

}
