/*
 * A flow collector that works in two modes chosen by kind. Kind 0 receives connection states and
 * logs each one. On CONNECTED while no categories are loaded, it launches CategoriesLoad when a
 * portal exists and loads channel page 1. Any other kind receives a set of favourite category ids
 * and stores it in the view model state through a compare-and-set loop.
 */
package app.livetv;

import android.util.Log;

import java.util.Set;

import app.model.Portal;

import app.stalker.ConnectionState;

import app.stalker.AuthManager;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateCollector implements FlowCollector {

    public final int kind;

    public final LiveTvViewModel viewModel;

    public StateCollector(LiveTvViewModel liveTvViewModel, int kind) {
        this.kind = kind;
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LiveTvViewModel liveTvViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // First successful connection triggers the initial load
                ConnectionState connectionState = (ConnectionState) obj;
                int size = ((LiveTvState) liveTvViewModel.stateFlow.getValue()).categories.size();
                AuthManager stalkerAuthManager = liveTvViewModel.authManager;
                Portal portal = stalkerAuthManager.getPortal();
                Log.d("LiveTvVM", "connectionState=" + connectionState + ", categories=" + size + ", portal=" + (portal != null ? portal.name : null));
                // The empty-categories check stops later CONNECTED emissions from starting another
                // load once categories are present.
                if (connectionState == ConnectionState.CONNECTED && ((LiveTvState) liveTvViewModel.stateFlow.getValue()).categories.isEmpty()) {
                    Log.d("LiveTvVM", "Loading categories and channels");
                    Portal currentPortal = stalkerAuthManager.getPortal();
                    if (currentPortal != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(liveTvViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoriesLoad(liveTvViewModel, currentPortal));
                    }
                    // Mask 3 forces page 1 with no category. This call also runs when
                    // CategoriesLoad was not launched, but loadChannels returns at once without a
                    // portal.
                    LiveTvViewModel.loadChannels$default(liveTvViewModel, 0, 3);
                }
                return unit;
            default:
                Set set = (Set) obj;
                MutableStateFlow mutableStateFlow = liveTvViewModel.stateFlow;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 767 sets every bit except 256, so only favoriteCategoryIds takes the
                    // emitted set.
                    if (mutableStateFlow.compareAndSet(value, LiveTvState.copy((LiveTvState) value, null, null, null, false, null, 0, 0, false, set, null, 767))) {
                        return unit;
                    }
                }
        }
    }
}
