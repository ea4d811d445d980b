/*
 * Supplies the item and route composable bodies for several screens through one four-argument
 * callback chosen by variant. Variants 0 to 3 are lazy-list item content: invoke casts its
 * arguments to a scope, an index, a Composer and change flags, and calls itemContent. itemContent
 * reads the element at that index from source, remembers a click callback keyed on the element and
 * its callbacks, and draws the matching card for download tasks, favorites, watch history or
 * channels. Any other variant is a navigation destination that reads type, cmd and name from the
 * back stack entry, obtains a PlayerViewModel through its factory and hands both to the player
 * screen.
 */
package app.download.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import android.content.Context;
import android.os.BaseBundle;
import android.support.v4.media.t_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.actions.DeferredAction;
import app.common.SharedKt;
import app.data.watchhistory.HistoryViewModel;
import app.di.AppContainer;
import app.epg.ChannelAction;
import app.livetv.LiveTvViewModel;
import app.model.Channel;
import app.navigation.NavigateAction;
import app.playback.PlayerViewModel;
import app.playback.PlayerViewModelFactory;
import app.stream.ChannelRepository;
import app.stream.DownloadManager;
import app.stream.DownloadTask;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.ui.screens.ScreenUtilsKt;
import app.ui.screens2.MainScreensKt;
import app.ui2.BoundCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.URLDecoder;
import java.util.List;

import org.evbenor.app.data.local.entity.FavoriteEntity;
import org.evbenor.app.data.local.entity.WatchHistoryEntity;

public final class ScreenRoute extends Lambda implements Function4 {

    /**
     * 0 download tasks, 1 favorites, 2 watch history, 3 channels, any other value the player
     * route; itemContent sends every value above 2 to its channel branch, so only invoke separates
     * 3 from the route.
     */
    public final int variant;

    /**
     * The List of items indexed by position for variants 0 to 3; a Context for the player route.
     */
    public final Object source;

    /**
     * For variants 0 to 3, the function captured in each item's remembered click callback, which
     * for favorites is the first of two actions; for the route, the AppContainer supplying
     * repositories and settings.
     */
    public final Object dependency;

    /**
     * DownloadManager, second favorite action, HistoryViewModel, LiveTvViewModel, or the
     * NavController wrapped in NavigateAction, by variant.
     */
    public final Object handler;

    public ScreenRoute(Object source, Object dependency, Object handler, int variant) {
        // super(4) matches the four parameters of invoke.
        super(4);
        this.variant = variant;
        this.source = source;
        this.dependency = dependency;
        this.handler = handler;
    }

    public final void itemContent(LazyItemScope scope, int position, Composer composer, int changed) {
        // Each branch rebuilds its callback when rememberedValue returns this value, whatever
        // changed reported.
        Object empty = Composer.Companion.getEmpty();
        // Every branch keeps one order: derive flags, maybe skip, read the item, open a
        // replaceable group, remember the click callback, close the group, draw the card.
        switch (this.variant) {
            case 0: {
                int flags;
                // When changed has no bits in mask 14, they are filled here: 4 if changed(scope) is
                // true, otherwise 2.
                if ((changed & 14) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((((changed & 112) == 0 ? flags | (composer.changed(position) ? 32 : 16) : flags) & 731) == 146) {
                    Composer skippingComposer = composer;
                    // When getSkipping is false the composer requires a redraw, so matching flags
                    // alone never skip.
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // The item is read before the group starts, so an out-of-range position throws without
                // starting a group.
                DownloadTask task = (DownloadTask) ((List) this.source).get(position);
                Composer composerImpl = composer;
                // Each branch uses its own constant group key, so the remembered slot read below
                // belongs to that branch.
                composerImpl.startReplaceableGroup(1589746367);
                Function1 onSelect = (Function1) this.dependency;
                // Non-short-circuit | makes changed run for both values every time; || would skip the
                // second call.
                boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(task);
                Object remembered = composerImpl.rememberedValue();
                // remembered == empty covers the first composition, when the slot has no value
                // yet.
                if (invalid || remembered == empty) {
                    // Rebuilt only when onSelect or task changed or the slot was empty, so
                    // recompositions with equal inputs reuse the same click callback instance.
                    remembered = new BoundCallback(onSelect, 22, task);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Every group started in this method is ended before the row is drawn; keep
                // the pair together.
                composerImpl.endReplaceableGroup();
                // Four command handlers with variants 0 to 3 give pause, resume, restart and
                // remove; they are created anew on every draw rather than remembered.
                DownloadManager downloadManager = (DownloadManager) this.handler;
                MainScreensKt.DownloadItemCard(task, onClick, new ItemCommandHandler(downloadManager, task, 0),
                        new ItemCommandHandler(downloadManager, task, 1), new ItemCommandHandler(downloadManager, task, 2),
                        new ItemCommandHandler(downloadManager, task, 3), composerImpl, 0);
                return;
            }
            case 1: {
                // Same flag derivation and skip test as the download branch, traced there.
                int flags;
                if ((changed & 14) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (composer.changed(position) ? 32 : 16) : flags) & 731) == 146) {
                    Composer skippingComposer = composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                FavoriteEntity entity = (FavoriteEntity) ((List) this.source).get(position);
                Composer composerImpl = composer;
                composerImpl.startReplaceableGroup(-1135789210);
                // Both favorite actions join the entity in the invalidation check, so replacing
                // either action yields a new callback even when the entity is unchanged.
                boolean entityChanged = composerImpl.changed(entity);
                Function2 firstAction = (Function2) this.dependency;
                boolean invalid = entityChanged | composerImpl.changed(firstAction);
                Function2 secondAction = (Function2) this.handler;
                boolean allInvalid = invalid | composerImpl.changed(secondAction);
                Object remembered = composerImpl.rememberedValue();
                if (allInvalid || remembered == empty) {
                    remembered = new DeferredAction(entity, firstAction, secondAction, 7);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceableGroup();
                // The trailing 0 passes no change information on to FavoriteCard.
                ScreenUtilsKt.FavoriteCard(entity, onClick, composerImpl, 0);
                return;
            }
            case 2: {
                int flags;
                if ((changed & 14) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (composer.changed(position) ? 32 : 16) : flags) & 731) == 146) {
                    Composer skippingComposer = composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // Same pattern as the download branch, with a three-argument select function and
                // the HistoryViewModel from handler.
                WatchHistoryEntity entity = (WatchHistoryEntity) ((List) this.source).get(position);
                Composer composerImpl = composer;
                composerImpl.startReplaceableGroup(2043090078);
                Function3 onSelect = (Function3) this.dependency;
                boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(entity);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new BoundCallback(onSelect, 24, entity);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceableGroup();
                // This second callback is created on every call, unlike the click callback kept
                // through rememberedValue and updateRememberedValue.
                SharedKt.WatchHistoryItem(entity, onClick, new BoundCallback((HistoryViewModel) this.handler, 25, entity),
                        composerImpl, 0);
                return;
            }
            default: {
                int flags;
                if ((changed & 14) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (composer.changed(position) ? 32 : 16) : flags) & 731) == 146) {
                    Composer skippingComposer = composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                // Variant 3, and any higher value passed to itemContent directly, reads source as
                // a list of Channels here.
                Channel channel = (Channel) ((List) this.source).get(position);
                Composer composerImpl = composer;
                composerImpl.startReplaceableGroup(514199872);
                Function2 onSelect = (Function2) this.dependency;
                boolean invalid = composerImpl.changed(onSelect) | composerImpl.changed(channel);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    // ChannelAction captures onSelect and the channel under the same remember rule
                    // as the other branches' callbacks.
                    remembered = new ChannelAction(onSelect, channel, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceableGroup();
                t_2.a(channel, onClick, new BoundCallback((LiveTvViewModel) this.handler, 27, channel), null,
                        composerImpl, 0, 8);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Errors from the list branches go through the same catch and come out unchanged, so
        // callers see the original exception type.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                // Cases 0 to 3 unpack the same four arguments: item scope, boxed index, composer
                // and boxed change flags.
                case 0:
                    itemContent((LazyItemScope) arg1, ((Number) arg2).intValue(), (Composer) arg3, ((Number) arg4).intValue());
                    return unit;
                case 1:
                    itemContent((LazyItemScope) arg1, ((Number) arg2).intValue(), (Composer) arg3, ((Number) arg4).intValue());
                    return unit;
                case 2:
                    itemContent((LazyItemScope) arg1, ((Number) arg2).intValue(), (Composer) arg3, ((Number) arg4).intValue());
                    return unit;
                case 3:
                    itemContent((LazyItemScope) arg1, ((Number) arg2).intValue(), (Composer) arg3, ((Number) arg4).intValue());
                    return unit;
                default: {
                    // The route receives an animation scope and a back stack entry instead; its
                    // fourth argument is unboxed and ignored.
                    AnimatedContentScope composableScope = (AnimatedContentScope) arg1;
                    NavBackStackEntry entry = (NavBackStackEntry) arg2;
                    Composer composer = (Composer) arg3;
                    ((Number) arg4).intValue();
                    Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    BaseBundle arguments = entry.getArguments();
                    String type;
                    // A missing argument bundle and a missing type both fall back to "itv".
                    if (arguments == null || (type = arguments.getString("type")) == null) {
                        type = "itv";
                    }
                    BaseBundle arguments2 = entry.getArguments();
                    // A missing bundle or missing cmd or name decodes to an empty string rather
                    // than null.
                    String encodedName = "";
                    String encodedCmd;
                    if (arguments2 == null || (encodedCmd = arguments2.getString("cmd")) == null) {
                        encodedCmd = "";
                    }
                    // URLDecoder turns + into a space and percent sequences into UTF-8 characters,
                    // so "a%20b+c" becomes "a b c"; a malformed percent sequence throws
                    // IllegalArgumentException.
                    String cmd = URLDecoder.decode(encodedCmd, "UTF-8");
                    BaseBundle arguments3 = entry.getArguments();
                    if (arguments3 != null) {
                        String nameArgument = arguments3.getString("name");
                        if (nameArgument != null) {
                            encodedName = nameArgument;
                        }
                    }
                    String name = URLDecoder.decode(encodedName, "UTF-8");
                    // Repositories come from the container's holders through getValue, each cast
                    // to the type the factory constructor takes.
                    AppContainer container = (AppContainer) this.dependency;
                    // The view model outlives the activity, so it gets the application context.
                    PlayerViewModelFactory factory = new PlayerViewModelFactory(((Context) this.source).getApplicationContext(),
                            (ChannelRepository) container.indexRepository.getValue(),
                            (VodRepository) container.playlistRepository.getValue(), container.getSettings(),
                            container.getImageLoader(), (WatchHistoryRepository) container.downloadRepository.getValue());
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    // Without an owner there is no store to keep the view model in, so composition
                    // fails with IllegalStateException.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners that provide default extras pass them on; any other owner gets
                    // CreationExtras.Empty.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // viewModel returns the PlayerViewModel already in the owner's store under the
                    // default key and uses factory only when none exists, so the factory built
                    // above on each composition creates at most one instance per owner.
                    ViewModel viewModel = ViewModelKt.viewModel(PlayerViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
                    composerImpl.endReplaceableGroup();
                    PlayerViewModel playerViewModel = (PlayerViewModel) viewModel;
                    Intrinsics.checkNotNull(cmd);
                    Intrinsics.checkNotNull(name);
                    t_2.g(playerViewModel, type, cmd, name, new NavigateAction((NavController) this.handler, 6), composerImpl, 8);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones from URLDecoder.decode, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
