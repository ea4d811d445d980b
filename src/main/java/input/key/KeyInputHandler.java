package input.key;

import android.view.KeyEvent;

import node.KeyEventListener;

/**
 * Both methods return true when the event is consumed and false to let it pass.
 */
public interface KeyInputHandler extends KeyEventListener {

  /**
   * Handle pre-key-event
   *
   * @param event the KeyEvent
   * @return true if the event handled
   */
  boolean onPreKeyEvent(KeyEvent event);

  /**
   * Handle key-event
   *
   * @param event the KeyEvent
   * @return true if the event handled
   */
  boolean onKeyEvent(KeyEvent event);
}
