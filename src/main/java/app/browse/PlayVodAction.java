package app.browse;

import app.builders.BuildersKt;
import app.common.CoroutineUtils;
import app.core.Unit;
import app.function.Producer;
import app.internal.Lambda;
import app.lifecycle.ViewModelKt;
import app.model.Portal;
import app.model.VodItem;
import app.scope.CoroutineScope;

/**
 * Kind 0 launches PlayVodCoroutine for the item. Any other kind only selects the item in the view
 * model.
 */
public final class PlayVodAction extends Lambda implements Producer {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final  VodItem item;

    public PlayVodAction (LibraryViewModel libraryviewmodel , VodItem vodItem , int i) {
        super(0);
        this.kind=i;
        this.viewModel=libraryviewmodel;
        this.item=vodItem;
    }

    public final void run() {
        int i=kind;
        VodItem vodItem=item;
        LibraryViewModel libraryviewmodel=viewModel;
        switch (i ) {
            case 0:
                CoroutineScope viewmodelscope;
                PlayVodCoroutine playvodcoroutine;
                libraryviewmodel.getClass();
                // A null item throws here, before the portal is read.
                CoroutineUtils.checkNotNullParameter("vod", vodItem);
                Portal portal = libraryviewmodel.authManager.currentPortal;
                // Without a current portal nothing is launched, and the call returns without any
                // signal.
                if (portal != null) {

                    viewmodelscope = ViewModelKt.getViewModelScope(libraryviewmodel);
                    playvodcoroutine = new PlayVodCoroutine(null, portal, vodItem, libraryviewmodel);

                    BuildersKt.launch(viewmodelscope, null, null, playvodcoroutine, 3);

                }
                return;

            default:

                libraryviewmodel.selectItem(vodItem);
                return;

        }
    }


    @Override
    public final Object produce() {
        Unit unit=Unit.INSTANCE;
        switch (kind ) {
            case 0:
                this.run();
                return unit;
            default:
                this.run();
                return unit;
        }
    }
}
