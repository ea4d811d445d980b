/*
 * Serves as DropdownMenu content by holding three captured values and passing them to a settings
 * composable chosen by kind.
 */
package app.data.watchhistory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.settings.PortalViewModel;
import app.settings.SettingsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Merged DropdownMenu content lambdas; kind picks the body. 4 is the settings default-category
 * menu (state, view model, the menu's expanded flag).
 */
public final class ComposeContentLambda extends Lambda implements Function3 {
    /**
     * All three captured values are held as Object and cast only in invoke, so a wrong type
     * surfaces as a ClassCastException at composition rather than at construction.
     */
    public final Object state;
    public final Object viewModel;
    public final Object flag;
    public final int kind;

    public ComposeContentLambda(Object state, Object viewModel, Object flag, int kind) {
        super(3);
        this.state = state;
        this.viewModel = viewModel;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 4 is handled; any other kind throws IllegalArgumentException naming the kind.
        switch (kind) {
            case 4:
                SettingsDialogsKt.DefaultCategoryItems((State) state, (PortalViewModel) viewModel, (MutableState) flag, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ComposeContentLambda kind " + kind);
        }
    }
}
