/*
 * A zero-argument action bound to a view model and a VodItem, with kind choosing the effect. Kind
 * 0 reads the current portal from authManager. If one is present, it launches a PlayVodCoroutine
 * on the view-model scope with the portal, the item and the view model; with no portal it does
 * nothing. Any other kind calls selectItem with the item immediately. invoke runs the chosen
 * branch and returns Unit.
 */
package app.browse;

import androidx.lifecycle.ViewModelKt;
import app.model.Portal;
import app.model.VodItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlayVodAction extends Lambda implements Function0 {
    public final int kind;
    public final BrowseViewModel viewModel;
    public final  VodItem item;

    public PlayVodAction (BrowseViewModel libraryviewmodel , VodItem vodItem , int i) {
        super(0);
        this.kind=i;
        this.viewModel=libraryviewmodel;
        this.item=vodItem;
    }

    public final void run() {
        int i=kind;
        VodItem vodItem=item;
        BrowseViewModel libraryviewmodel=viewModel;
        switch (i ) {
            case 0:
                CoroutineScope viewmodelscope;
                PlayVodCoroutine playvodcoroutine;
                libraryviewmodel.getClass();
                // The null check runs before the portal lookup, so a null item throws even when no
                // portal is available.
                Intrinsics.checkNotNullParameter(vodItem, "vod");
                Portal portal = libraryviewmodel.authManager.getPortal();
                if (portal != null) {

                    viewmodelscope = ViewModelKt.getViewModelScope(libraryviewmodel);
                    playvodcoroutine = new PlayVodCoroutine(portal, vodItem, libraryviewmodel);

                    // launch returns at once and the work happens inside the coroutine, so run
                    // returns before that work finishes.
                    BuildersKt.launch(viewmodelscope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, playvodcoroutine);

                }
                return;

            default:

                libraryviewmodel.selectItem(vodItem);
                return;

        }
    }


    @Override
    public final Object invoke() {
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
