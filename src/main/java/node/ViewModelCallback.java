package node;

import app.portal.PortalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A view-model action without arguments (kind 27: Disconnect on a portal row drops the session). */
public final class ViewModelCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object $viewModel;

    public ViewModelCallback(int kind, Object viewModel) {
        super(0);
        this.kind = kind;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ((PortalViewModel) this.$viewModel).authManager.disconnect();
        return Unit.INSTANCE;
    }
}
