package app.portal;

import app.common.CoroutineUtils;
import app.common.Unit;
import app.function.Producer;
import app.lambda.Lambda;
import app.model.Portal;

import helpers.ComposeHelpers;

import jobs.JobLauncher;

/**
 * kind 0 launches a refresh job for the portal; every other kind launches a save job.
 */
public final class PortalActionLambda extends Lambda implements Producer {
    public final int kind;
    public final PortalViewModel $viewModel;
    public final Portal $portal;

    public PortalActionLambda(PortalViewModel portalViewModel, Portal portal, int kind) {
        super(0);
        this.kind = kind;
        this.$viewModel = portalViewModel;
        this.$portal = portal;
    }

    /**
     * Every call launches a new job. Nothing prevents repeated calls from running several jobs at
     * once.
     */
    public final void dispatch() {
        switch (kind) {
            case 0:
                PortalViewModel viewModel = this.$viewModel;
                Portal portal = this.$portal;
                // A null portal fails here, before any job is launched.
                CoroutineUtils.checkNotNullParameter("portal", portal);
                JobLauncher.launch(ComposeHelpers.viewModelScope(viewModel), null, null, new PortalRefreshJob(viewModel, portal, null), 3);
                break;
            default:
                PortalViewModel vm = this.$viewModel;
                Portal portal2 = this.$portal;
                CoroutineUtils.checkNotNullParameter("portal", portal2);
                JobLauncher.launch(ComposeHelpers.viewModelScope(vm), null, null, new PortalSaveJob(vm, portal2, null), 3);
                break;
        }
    }

    @Override // app.function.Producer
    public final Object produce() {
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
