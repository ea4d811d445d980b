package org.evbenor.app;

import I1.G_2;

import Q1.d_2;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.NavigationMenu;
import app.ui.MainContent;

import d.n_2;

import e.j_2;

import kotlin.jvm.functions.Function1;

import p0.q0_2;

import p2.a_2;

public final class MainActivity extends n_2 {
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        a_2.k("event", keyEvent);
        // Action 0 is KeyEvent.ACTION_DOWN, so only presses are logged and offered to keyHandler.
        // Releases always reach the default dispatch.
        if (keyEvent.getAction() == 0) {
            Log.d("KSKey", "keyCode=" + keyEvent.getKeyCode() + " (" + ((Object) KeyEvent.keyCodeToString(keyEvent.getKeyCode())) + ")");
            Function1 function1 = NavigationMenu.keyHandler;
            // keyHandler is static and may be null. A true result consumes the press and skips
            // super.
            if (function1 != null && ((Boolean) function1.invoke(Integer.valueOf(keyEvent.getKeyCode()))).booleanValue()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Q.c_2 content = MainContent.content;
        ViewGroup.LayoutParams layoutParams = j_2.a;
        // If the content view's first child is already a q0_2, its content is replaced in place
        // rather than adding another view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        q0_2 existingView = childAt instanceof q0_2 ? (q0_2) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            q0_2 composeView = new q0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each tag is set on the decor view only when absent, so an owner set earlier is kept.
            // The middle check registers this activity under view_tree_view_model_store_owner.
            if (d_2.p0(decorView) == null) {
                d_2.a1(decorView, this);
            }
            if (S0.d_2.n(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (G_2.Q0(decorView) == null) {
                G_2.r1(decorView, this);
            }
            setContentView(composeView, j_2.a);
        }
    }
}
