package app.download.ui;

import I.l_2;
import I.m_2;
import I.q_2;

import S2.u_2;

import android.content.Context;
import android.os.BaseBundle;
import android.support.v4.media.t_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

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

import f3.j_2;

import java.net.URLDecoder;
import java.util.List;

import o1.F_2;

import org.evbenor.app.data.local.entity.FavoriteEntity;
import org.evbenor.app.data.local.entity.WatchHistoryEntity;

/**
 * Four-argument callback; variants 0-3 draw the row at a position of source, any other variant
 * draws the player destination.
 */
public final class ScreenRoute extends j_2 implements e3.g_2 {

    public final int variant;

    /**
     * A List for variants 0-3, whose element type depends on variant; a Context for the player
     * variant.
     */
    public final Object source;

    /**
     * The click callback for variants 0-3, or the AppContainer that supplies the player
     * repositories.
     */
    public final Object dependency;

    /**
     * DownloadManager, second favorite action, HistoryViewModel, LiveTvViewModel, or the F_2
     * wrapped in NavigateAction, by variant.
     */
    public final Object handler;

    public ScreenRoute(Object source, Object dependency, Object handler, int variant) {
        // super(4) matches the four parameters of o.
        super(4);
        this.variant = variant;
        this.source = source;
        this.dependency = dependency;
        this.handler = handler;
    }

    /**
     * Called only for variants 0-3; an element of the wrong type for the variant throws
     * ClassCastException.
     */
    public final void itemContent(u.b_2 scope, int position, m_2 composer, int changed) {
        // Each branch rebuilds its callback when P returns this value, whatever g reported.
        a.a_2 empty = l_2.j;
        switch (this.variant) {
            case 0: {
                int flags;
                // When changed has no bits in mask 14, they are filled here: 4 if g(scope) is
                // true, otherwise 2.
                if ((changed & 14) == 0) {
                    flags = changed | (((q_2) composer).g(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((((changed & 112) == 0 ? flags | (((q_2) composer).e(position) ? 32 : 16) : flags) & 731) == 146) {
                    // Mask 731 keeps bits 1, 2, 8, 16, 64, 128 and 512; equality with 146 needs 2,
                    // 16 and 128 set and the rest clear. Example: changed 128 with both checks
                    // false gives 128|2|16 = 146.
                    q_2 skippingComposer = (q_2) composer;
                    if (skippingComposer.G()) {
                        skippingComposer.U();
                        return;
                    }
                }
                // The item is read before Z, so an out-of-range position throws without starting a
                // Z/t(false) pair.
                DownloadTask task = (DownloadTask) ((List) this.source).get(position);
                q_2 composerImpl = (q_2) composer;
                composerImpl.Z(1589746367);
                e3.c_2 onSelect = (e3.c_2) this.dependency;
                // Non-short-circuit | makes g run for both values every time; || would skip the
                // second call.
                boolean invalid = composerImpl.g(onSelect) | composerImpl.g(task);
                Object remembered = composerImpl.P();
                if (invalid || remembered == empty) {
                    remembered = new BoundCallback(onSelect, 22, task);
                    composerImpl.l0(remembered);
                }
                e3.a_2 onClick = (e3.a_2) remembered;
                // Every Z call in this method is matched by t(false) before the row is drawn; keep
                // the pair together.
                composerImpl.t(false);
                DownloadManager downloadManager = (DownloadManager) this.handler;
                // The four handlers map to perform variants 0-3 in argument order: pause, resume,
                // restart, remove.
                MainScreensKt.ToolbarRow(task, onClick, new ItemCommandHandler(downloadManager, task, 0),
                        new ItemCommandHandler(downloadManager, task, 1), new ItemCommandHandler(downloadManager, task, 2),
                        new ItemCommandHandler(downloadManager, task, 3), composerImpl, 0);
                return;
            }
            case 1: {
                int flags;
                if ((changed & 14) == 0) {
                    flags = changed | (((q_2) composer).g(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (((q_2) composer).e(position) ? 32 : 16) : flags) & 731) == 146) {
                    q_2 skippingComposer = (q_2) composer;
                    if (skippingComposer.G()) {
                        skippingComposer.U();
                        return;
                    }
                }
                FavoriteEntity entity = (FavoriteEntity) ((List) this.source).get(position);
                q_2 composerImpl = (q_2) composer;
                composerImpl.Z(-1135789210);
                boolean entityChanged = composerImpl.g(entity);
                e3.e_2 firstAction = (e3.e_2) this.dependency;
                boolean invalid = entityChanged | composerImpl.g(firstAction);
                e3.e_2 secondAction = (e3.e_2) this.handler;
                // The entity and both actions all feed the rebuild check, so a change to any one
                // rebuilds the click callback.
                boolean allInvalid = invalid | composerImpl.g(secondAction);
                Object remembered = composerImpl.P();
                if (allInvalid || remembered == empty) {
                    remembered = new DeferredAction(entity, firstAction, secondAction, 7);
                    composerImpl.l0(remembered);
                }
                e3.a_2 onClick = (e3.a_2) remembered;
                composerImpl.t(false);
                ScreenUtilsKt.FavoriteCard(entity, onClick, composerImpl, 0);
                return;
            }
            case 2: {
                int flags;
                if ((changed & 14) == 0) {
                    flags = changed | (((q_2) composer).g(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (((q_2) composer).e(position) ? 32 : 16) : flags) & 731) == 146) {
                    q_2 skippingComposer = (q_2) composer;
                    if (skippingComposer.G()) {
                        skippingComposer.U();
                        return;
                    }
                }
                WatchHistoryEntity entity = (WatchHistoryEntity) ((List) this.source).get(position);
                q_2 composerImpl = (q_2) composer;
                composerImpl.Z(2043090078);
                e3.f_2 onSelect = (e3.f_2) this.dependency;
                boolean invalid = composerImpl.g(onSelect) | composerImpl.g(entity);
                Object remembered = composerImpl.P();
                if (invalid || remembered == empty) {
                    remembered = new BoundCallback(onSelect, 24, entity);
                    composerImpl.l0(remembered);
                }
                e3.a_2 onClick = (e3.a_2) remembered;
                composerImpl.t(false);
                // This second callback is created on every call, unlike the click callback kept
                // through P and l0.
                SharedKt.WatchHistoryItem(entity, onClick, new BoundCallback((HistoryViewModel) this.handler, 25, entity),
                        composerImpl, 0);
                return;
            }
            default: {
                int flags;
                if ((changed & 14) == 0) {
                    flags = changed | (((q_2) composer).g(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (((q_2) composer).e(position) ? 32 : 16) : flags) & 731) == 146) {
                    q_2 skippingComposer = (q_2) composer;
                    if (skippingComposer.G()) {
                        skippingComposer.U();
                        return;
                    }
                }
                Channel channel = (Channel) ((List) this.source).get(position);
                q_2 composerImpl = (q_2) composer;
                composerImpl.Z(514199872);
                e3.e_2 onSelect = (e3.e_2) this.dependency;
                boolean invalid = composerImpl.g(onSelect) | composerImpl.g(channel);
                Object remembered = composerImpl.P();
                if (invalid || remembered == empty) {
                    remembered = new ChannelAction(onSelect, channel, 1);
                    composerImpl.l0(remembered);
                }
                e3.a_2 onClick = (e3.a_2) remembered;
                composerImpl.t(false);
                // As with watch history, the second callback is rebuilt on every call rather than
                // kept.
                t_2.a(channel, onClick, new BoundCallback((LiveTvViewModel) this.handler, 27, channel), null,
                        composerImpl, 0, 8);
                return;
            }
        }
    }

    @Override
    public final Object o(Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            u_2 unit = u_2.a;
            switch (this.variant) {
                case 0:
                    // arg2 is the row position and arg4 the flags; itemContent switches on variant
                    // again.
                    itemContent((u.b_2) arg1, ((Number) arg2).intValue(), (m_2) arg3, ((Number) arg4).intValue());
                    return unit;
                case 1:
                    itemContent((u.b_2) arg1, ((Number) arg2).intValue(), (m_2) arg3, ((Number) arg4).intValue());
                    return unit;
                case 2:
                    itemContent((u.b_2) arg1, ((Number) arg2).intValue(), (m_2) arg3, ((Number) arg4).intValue());
                    return unit;
                case 3:
                    itemContent((u.b_2) arg1, ((Number) arg2).intValue(), (m_2) arg3, ((Number) arg4).intValue());
                    return unit;
                default: {
                    // This variant expects a different argument shape than rows, so row arguments
                    // here throw ClassCastException.
                    o.o_2 composableScope = (o.o_2) arg1;
                    o1.m_2 entry = (o1.m_2) arg2;
                    m_2 composer = (m_2) arg3;
                    ((Number) arg4).intValue();
                    p2.a_2.k("$this$composable", composableScope);
                    p2.a_2.k("entry", entry);
                    // The arguments are fetched once per key, and each fetch is null-checked
                    // separately.
                    BaseBundle arguments = entry.g();
                    String type;
                    // Missing arguments or a missing type key fall back to "itv".
                    if (arguments == null || (type = arguments.getString("type")) == null) {
                        type = "itv";
                    }
                    BaseBundle arguments2 = entry.g();
                    String encodedName = "";
                    String encodedCmd;
                    if (arguments2 == null || (encodedCmd = arguments2.getString("cmd")) == null) {
                        encodedCmd = "";
                    }
                    // Decoding turns + into a space and %XX escapes into UTF-8 bytes, so "a%2Fb+c"
                    // becomes "a/b c"; a malformed escape throws IllegalArgumentException.
                    String cmd = URLDecoder.decode(encodedCmd, "UTF-8");
                    BaseBundle arguments3 = entry.g();
                    if (arguments3 != null) {
                        String nameArgument = arguments3.getString("name");
                        if (nameArgument != null) {
                            encodedName = nameArgument;
                        }
                    }
                    // A missing name decodes to an empty string, the same way a missing cmd does.
                    String name = URLDecoder.decode(encodedName, "UTF-8");
                    AppContainer container = (AppContainer) this.dependency;
                    PlayerViewModelFactory factory = new PlayerViewModelFactory((Context) this.source,
                            (ChannelRepository) container.indexRepository.getValue(),
                            (VodRepository) container.playlistRepository.getValue(), container.getSettings(),
                            container.getImageLoader(), (WatchHistoryRepository) container.downloadRepository.getValue());
                    q_2 composerImpl = (q_2) composer;
                    composerImpl.Z(1729797275);
                    ViewModelStoreOwner owner = l1.b_2.a(composerImpl);
                    // Without an owner the call ends with IllegalStateException and no player is
                    // drawn.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners that provide default extras pass them on; any other owner gets
                    // k1.a_2.b.
                    k1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).d()
                            : k1.a_2.b;
                    ViewModel viewModel = I1.G_2.y1(PlayerViewModel.class, owner, null, factory, extras, composerImpl);
                    composerImpl.t(false);
                    PlayerViewModel playerViewModel = (PlayerViewModel) viewModel;
                    p2.a_2.h(cmd);
                    p2.a_2.h(name);
                    // type is passed as read; cmd and name are passed already decoded.
                    t_2.g(playerViewModel, type, cmd, name, new NavigateAction((F_2) this.handler, 6), composerImpl, 8);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this method end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones from URLDecoder.decode, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
