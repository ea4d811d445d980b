/*
 * Hosts the Compose content from MainContent.content and offers key presses to
 * NavigationMenu.keyHandler before normal dispatch. onCreate reuses an existing ComposeView under
 * the content root if there is one. Otherwise it creates a ComposeView, registers this activity as
 * the view-tree owners the view needs, then sets it as the content view.
 */
package org.evbenor.app;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.navigation.NavigationMenu;
import app.ui.MainContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // A null event throws here, before any dispatch.
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only presses are logged and offered to keyHandler.
        // Releases always reach the default dispatch.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            Log.d("KSKey", "keyCode=" + keyEvent.getKeyCode() + " (" + KeyEvent.keyCodeToString(keyEvent.getKeyCode()) + ")");
            // keyHandler may be null, in which case every key goes to default dispatch. When it
            // returns true the event is consumed, and when it returns false the event continues as
            // usual.
            Function1 function1 = NavigationMenu.keyHandler;
            if (function1 != null && ((Boolean) function1.invoke(Integer.valueOf(keyEvent.getKeyCode()))).booleanValue()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Function2 content = MainContent.content;
        // Used only when a new ComposeView is added.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the content view's first child is already a ComposeView, its content is replaced in place
        // rather than adding another view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            // A null parent context makes the view compose as its own root.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // ComposeView looks up the lifecycle, ViewModel store and saved-state owners from the
            // view tree when it attaches. Each one is set only if absent, so owners already
            // present are not overwritten.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                // Stores the owner under the tag id that ViewTreeViewModelStoreOwner.get reads.
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // Runs after the owners are registered, so they exist when the view attaches.
            setContentView(composeView, layoutParams);
        }
    }
}
