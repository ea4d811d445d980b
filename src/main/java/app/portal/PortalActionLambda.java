/*
 * A zero-argument callback that launches a coroutine in the view model's scope for one portal:
 * kind 0 runs the refresh job and any other kind runs the save job. invoke returns as soon as the
 * coroutine is launched, so the job's work happens asynchronously and ends if the view model scope
 * is cancelled.
 */
package app.portal;

import androidx.lifecycle.ViewModelKt;

import app.model.Portal;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PortalActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final PortalViewModel $viewModel;
    public final Portal $portal;

    public PortalActionLambda(PortalViewModel portalViewModel, Portal portal, int kind) {
        super(0);
        this.kind = kind;
        this.$viewModel = portalViewModel;
        this.$portal = portal;
    }

    public final void dispatch() {
        switch (kind) {
            case 0:
                PortalViewModel viewModel = this.$viewModel;
                Portal portal = this.$portal;
                Intrinsics.checkNotNullParameter(portal, "portal");
                // EmptyCoroutineContext adds nothing, so the refresh job runs in the scope's own
                // context and receives the view model, the captured portal and the coroutine's
                // continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PortalRefreshJobKt.portalRefreshJob(viewModel, portal, c));
                break;
            default:
                PortalViewModel vm = this.$viewModel;
                Portal portal2 = this.$portal;
                Intrinsics.checkNotNullParameter(portal2, "portal");
                // Same launch pattern as the refresh branch, but running the save job for the
                // captured portal.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PortalSaveJobKt.portalSaveJob(vm, portal2, c));
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical because dispatch already switches on kind.
        switch (kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }

    }
}
