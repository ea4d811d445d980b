package app.data.watchhistory;

import state.MutableState;
import state.StateFlow;

import core.Unit;

import android.content.Context;
import android.view.KeyEvent;

import androidx.media3.common.Player;

import app.livetv.ItemContentSingletons;
import app.livetv.LiveTvViewModel;
import app.livetv.IdSelector;
import app.livetv.LiveTvState;
import app.download.ui.IndexedInvoker;
import app.download.ui.ScreenRoute;
import app.function.Function1;
import app.function.Function2;
import app.function.Function3;
import app.function.Producer;
import app.di.AppContainer;
import app.navigation.ComposableRouteBuilder;
import app.navigation.NavArgsConfig;
import app.navigation.PortalNavigation;
import app.navigation.RootRouteBuilder;
import app.navigation.VodRouteBuilder;
import app.playback.PlayerState;
import app.playback.PlayerViewModel;
import app.playback.StatusCard;
import app.portal.JsonOrPortalSelector;
import app.portal.PortalListItems;
import app.portal.PortalListState;
import app.portal.PortalViewModel;
import app.actions.LazyListScope;
import app.actions.LazyListScopeImpl;
import input.key.Key;
import input.key.KeyEventWrapper;

import java.util.List;

import builders.BuildersKt;

import nav.NamedNavArgument;
import nav.NavController;
import nav.NavDependencies;
import nav.NavGraphBuilder;
import nav.NavMoves;

import org.evbenor.app.ui.settings.QrPortalData;

import compose.ComposableLambda;
import navargs.NavArgumentKt;
import navcompose.NavGraphBuilderKt;
import collections.CollectionsKt;
import common.CommonKt;
import serialization.Json;
import scan.QrResult;
import text.StringsKt;
import checks.CoroutineUtils;
import lambdas.Lambda;

/**
 * One class stands in for several callbacks. The variant picks the body in invoke, renderList and
 * onKeyEvent: 0, 1 and 7 fill lazy lists; 2 handles remote keys; 3 and 4 build navigation graphs;
 * 5 and 6 handle player keys; 8 and up parse a QR result.
 */
public final class RouteLambda extends Lambda implements Function1 {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;
    /**
     * Each variant casts these three slots to its own types, so the names fit only some variants.
     * The caller must pass objects matching the variant or the casts fail at run time.
     */
    public final Object $portalsData;
    public final Object $navGraphBuilder;
    public final Object $portalsState;

    /**
     * The second argument lands in $portalsState and the third in $navGraphBuilder, not in
     * declaration order.
     */
    public RouteLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.$portalsData = obj;
        this.$portalsState = obj2;
        this.$navGraphBuilder = obj3;
        super(1);
    }

    /**
     * Variant 0 lists watch history, 1 lists live channels, and every other variant (7 in
     * practice) lists portals.
     */
    public final void renderList(LazyListScope lazyListScope) {
        switch (this.variant) {
            case 0: {
                CoroutineUtils.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                List list = (List) this.$portalsData;
                WatchHistoryKeySelector keySelector = WatchHistoryKeySelector.KEY;
                Function3 function3 = (Function3) this.$portalsState;
                HistoryViewModel historyViewModel = (HistoryViewModel) this.$navGraphBuilder;
                WatchHistoryKeySelector contentTypeSelector = WatchHistoryKeySelector.CONTENT_TYPE;
                int size = list.size();
                // The key and content-type invokers index into the same list as the item content.
                // Row count, keys and rows must all come from one list instance.
                IndexedInvoker keyInvoker = new IndexedInvoker(keySelector, list, 6);
                IndexedInvoker contentTypeInvoker = new IndexedInvoker(contentTypeSelector, list, 7);
                ScreenRoute itemContent = new ScreenRoute(list, function3, historyViewModel, 2);
                ComposableLambda composableLambda = new ComposableLambda(-632812321, itemContent, true);
                ((LazyListScopeImpl) lazyListScope).items(size, keyInvoker, contentTypeInvoker, composableLambda);
                return;
            }
            case 1: {
                CoroutineUtils.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                StateFlow stateFlow2 = (StateFlow) this.$portalsData;
                // Variant 1 reads the state flow value here and again for isLoading below, so the
                // two reads are separate snapshots.
                List list3 = ((LiveTvState) stateFlow2.getValue()).channels;
                IdSelector idSelector = IdSelector.ALL;
                Function2 function2 = (Function2) this.$portalsState;
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.$navGraphBuilder;
                IdSelector idSelector2 = IdSelector.ID_ONLY;
                int size = list3.size();
                IndexedInvoker keyInvoker = new IndexedInvoker(idSelector, list3, 8);
                IndexedInvoker contentTypeInvoker = new IndexedInvoker(idSelector2, list3, 9);
                ScreenRoute itemContent = new ScreenRoute(list3, function2, liveTvViewModel, 3);
                ComposableLambda composableLambda = new ComposableLambda(-632812321, itemContent, true);
                ((LazyListScopeImpl) lazyListScope).items(size, keyInvoker, contentTypeInvoker, composableLambda);
                // The loading row comes after all channel rows, so it shows at the end of the
                // list.
                if (((LiveTvState) stateFlow2.getValue()).isLoading) {
                    LazyListScope.item(lazyListScope, ItemContentSingletons.loadingItem);
                }
                return;
            }
            default: {
                CoroutineUtils.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                StateFlow stateFlow3 = (StateFlow) this.$portalsData;
                // Both the list and connectedPortalId come from this flow's value, read at the
                // time the list is built.
                List list4 = ((PortalListState) stateFlow3.getValue()).portals;
                JsonOrPortalSelector jsonOrPortalSelector = JsonOrPortalSelector.KEY;
                Function1 function1 = (Function1) this.$portalsState;
                PortalViewModel portalViewModel = (PortalViewModel) this.$navGraphBuilder;
                JsonOrPortalSelector jsonOrPortalSelector2 = JsonOrPortalSelector.CONTENT_TYPE;
                int size = list4.size();
                IndexedInvoker keyInvoker = new IndexedInvoker(jsonOrPortalSelector, list4, 10);
                IndexedInvoker contentTypeInvoker = new IndexedInvoker(jsonOrPortalSelector2, list4, 11);
                PortalListItems portalListItems = new PortalListItems(list4, function1, stateFlow3, portalViewModel);
                ComposableLambda composableLambda = new ComposableLambda(-632812321, portalListItems, true);
                ((LazyListScopeImpl) lazyListScope).items(size, keyInvoker, contentTypeInvoker, composableLambda);
                String str = ((PortalListState) stateFlow3.getValue()).connectedPortalId;
                // The status card is added after the portal rows only while a portal ID is set. A
                // null ID adds no extra row.
                if (str != null) {
                    StatusCard statusCard = new StatusCard(str, 2);
                    LazyListScope.item(lazyListScope, new ComposableLambda(-1689815804, statusCard, true));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderList((LazyListScope) obj);
                return unit;
            case 1:
                renderList((LazyListScope) obj);
                return unit;
            case 2: {
                int intValue = ((Number) obj).intValue();
                List list = (List) this.$portalsData;
                StateFlow focusedState = (StateFlow) this.$portalsState;
                // If the focused value is not in this list, the key is left unhandled (false) so
                // other handlers can act on it.
                if (!CollectionsKt.contains(list, focusedState.getValue())) {
                    return Boolean.FALSE;
                }
                // Remote-control key codes move the selection or jump to a section.
                boolean z = true;
                NavController navController = (NavController) this.$navGraphBuilder;
                if (intValue == 87 || intValue == 93 || intValue == 166 || intValue == 170 || intValue == 174
                        || intValue == 178 || intValue == 258 || intValue == 185) {
                    // The first group of key codes moves focus forward by one and the second moves
                    // it back by one.
                    NavMoves.moveFocus(focusedState, navController, 1);
                } else if (intValue == 88 || intValue == 92 || intValue == 167 || intValue == 184) {
                    NavMoves.moveFocus(focusedState, navController, -1);
                } else if (intValue == 183) {
                    // These route strings must match the routes registered in variant 3, or
                    // navigation fails to resolve.
                    navController.navigateTo("vod", new PortalNavigation(navController, 1));
                } else if (intValue == 186) {
                    navController.navigateTo("livetv", new PortalNavigation(navController, 1));
                } else {
                    // Returning false for any other code lets the event continue to other
                    // handlers.
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 3: {
                NavGraphBuilder obj2 = (NavGraphBuilder) obj;
                CoroutineUtils.checkNotNullParameter("$this$NavHost", obj2);
                AppContainer appContainer = (AppContainer) this.$portalsData;
                NavDependencies navDependencies = (NavDependencies) this.$portalsState;
                // Each route string here is a navigation target, so renaming one means updating
                // every navigateTo that uses it.
                NavGraphBuilderKt.composable(obj2, "livetv", null, new ComposableLambda(-381026082, new ComposableRouteBuilder(appContainer, navDependencies, 0), true), 126);
                NavGraphBuilderKt.composable(obj2, "epg", null, new ComposableLambda(-1376689913, new ComposableRouteBuilder(appContainer, navDependencies, 1), true), 126);
                NavController navController = (NavController) this.$navGraphBuilder;
                NavGraphBuilderKt.composable(obj2, "vod", null, new ComposableLambda(962130470, new VodRouteBuilder(appContainer, navDependencies, navController), true), 126);
                NavGraphBuilderKt.composable(obj2, "series", null, new ComposableLambda(-994016443, new VodRouteBuilder(appContainer, navController, navDependencies), true), 126);
                NavGraphBuilderKt.composable(obj2, "history", null, new ComposableLambda(1344803940, new ComposableRouteBuilder(appContainer, navDependencies, 2), true), 126);
                NavGraphBuilderKt.composable(obj2, "favorites", null, new ComposableLambda(-611342973, new ComposableRouteBuilder(appContainer, navDependencies, 3), true), 126);
                NavGraphBuilderKt.composable(obj2, "downloads", null, new ComposableLambda(1727477410, new ComposableRouteBuilder(appContainer, navDependencies, 4), true), 126);
                NavGraphBuilderKt.composable(obj2, "settings", null, new ComposableLambda(-228669503, new ComposableRouteBuilder(appContainer, navDependencies, 5), true), 126);
                return unit;
            }
            case 4: {
                NavGraphBuilder obj2 = (NavGraphBuilder) obj;
                CoroutineUtils.checkNotNullParameter("$this$NavHost", obj2);
                AppContainer appContainer = (AppContainer) this.$portalsData;
                NavController navController = (NavController) this.$portalsState;
                NavGraphBuilderKt.composable(obj2, "portals", null, new ComposableLambda(-1172500328, new RootRouteBuilder(appContainer, navController, 0), true), 126);
                // An argument name must match the placeholder in its route pattern, here {id}. A
                // mismatch leaves the argument unbound.
                List editArguments = BuildersKt.listOf(NavArgumentKt.navArgument("id", NavArgsConfig.NAV_ARG_FIVE));
                NavGraphBuilderKt.composable(obj2, "portals/edit?id={id}", editArguments, new ComposableLambda(-650786879, new RootRouteBuilder(appContainer, navController, 1), true), 124);
                NavGraphBuilderKt.composable(obj2, "home", null, new ComposableLambda(-1312376352, new RootRouteBuilder(appContainer, navController, 2), true), 126);
                // The names type, cmd and name must match the placeholders in the player route
                // pattern below.
                List playerArguments = BuildersKt.listOfArray(new NamedNavArgument[]{NavArgumentKt.navArgument("type", NavArgsConfig.NAV_ARG_SIX), NavArgumentKt.navArgument("cmd", NavArgsConfig.NAV_ARG_SEVEN),
                        NavArgumentKt.navArgument("name", NavArgsConfig.NAV_ARG_EIGHT)});
                ScreenRoute screenRoute = new ScreenRoute((Context) this.$navGraphBuilder, appContainer, navController, 4);
                NavGraphBuilderKt.composable(obj2, "player/{type}?cmd={cmd}&name={name}", playerArguments, new ComposableLambda(-1973965825, screenRoute, true), 124);
                return unit;
            }
            case 5:
                return onKeyEvent(((KeyEventWrapper) obj).nativeKeyEvent);
            case 6:
                return onKeyEvent(((KeyEventWrapper) obj).nativeKeyEvent);
            case 7:
                renderList((LazyListScope) obj);
                return unit;
            // The QR branch takes any variant above 7.
            default:
                QrResult qrResult = (QrResult) obj;
                String str2 = qrResult.contents;
                // A null scan result changes nothing: neither the error nor the parsed data is
                // touched.
                if (str2 != null) {
                    try {
                        Json json = (Json) this.$portalsData;
                        json.getClass();
                        // A decode failure of any kind lands in the catch and shows a generic
                        // format error. Parsed data is left as it was.
                        QrPortalData qrPortalData = (QrPortalData) json.decode(QrPortalData.Companion.serializer(), str2);
                        // A blank URL counts as invalid even if the JSON parsed. On success the
                        // data is stored first, then the error is cleared.
                        if (StringsKt.isBlank(qrPortalData.url)) {
                            ((MutableState) this.$portalsState).setValue("Invalid QR: missing URL");
                        } else {
                            ((MutableState) this.$navGraphBuilder).setValue(qrPortalData);
                            ((MutableState) this.$portalsState).setValue(null);
                        }
                    } catch (Exception e) {
                        ((MutableState) this.$portalsState).setValue("Invalid QR code format");
                    }
                }
                return unit;
        }
    }

    /**
     * Returns true only when the key was consumed. False lets the event go on to focus handling.
     */
    public final Boolean onKeyEvent(android.view.KeyEvent keyEvent) {
        boolean z = false;
        switch (this.variant) {
            case 5: {
                CoroutineUtils.checkNotNullParameter("ev", keyEvent);
                boolean z2 = ((PlayerState) ((StateFlow) this.$navGraphBuilder).getValue()).showControls;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.$portalsData;
                Producer function0Producer = (Producer) this.$portalsState;
                // Only key-down events other than Tab are handled.
                if (CommonKt.isSameType(androidx.compose.ui.input.key.a_2.c(keyEvent), 2)
                        && !Key.isSameCode(androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()), Key.TAB)) {
                    // While controls are hidden, only the listed navigation and media keys invoke
                    // the producer and consume the event. Other keys pass through.
                    if (!z2) {
                        long keyOf2 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                        if (Key.isSameCode(keyOf2, Key.DPAD_LEFT) || Key.isSameCode(keyOf2, Key.DPAD_RIGHT) || Key.isSameCode(keyOf2, Key.DPAD_UP) || Key.isSameCode(keyOf2, Key.DPAD_DOWN) || Key.isSameCode(keyOf2, Key.DPAD_CENTER) || Key.isSameCode(keyOf2, Key.ENTER) || Key.isSameCode(keyOf2, Key.NUMPAD_ENTER) || Key.isSameCode(keyOf2, Key.MEDIA_PLAY_PAUSE) || Key.isSameCode(keyOf2, Key.MEDIA_PLAY) || Key.isSameCode(keyOf2, Key.MEDIA_PAUSE) || Key.isSameCode(keyOf2, Key.MEDIA_FAST_FORWARD) || Key.isSameCode(keyOf2, Key.MEDIA_REWIND)) {
                            function0Producer.produce();
                            z = true;
                        }
                    } else {
                        // With controls shown, media keys act on the player directly.
                        long keyOf = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                        if (Key.isSameCode(keyOf, Key.MEDIA_PLAY_PAUSE) || Key.isSameCode(keyOf, Key.MEDIA_PLAY) || Key.isSameCode(keyOf, Key.MEDIA_PAUSE)) {
                            Player player = playerViewModel.player;
                            if (player.isPlaying()) {
                                player.pause();
                            } else {
                                player.play();
                            }
                            function0Producer.produce();
                            z = true;
                        } else if (Key.isSameCode(keyOf, Key.MEDIA_FAST_FORWARD)) {
                            Player player = playerViewModel.player;
                            // Player positions are in milliseconds, so this jumps 15 seconds
                            // ahead. For example, 30000 becomes 45000.
                            player.seekTo(player.getCurrentPosition() + 15000);
                            function0Producer.produce();
                            z = true;
                        } else if (!Key.isSameCode(keyOf, Key.MEDIA_REWIND)) {
                            function0Producer.produce();
                        } else {
                            playerViewModel.seekBack();
                            function0Producer.produce();
                            z = true;
                        }
                    }
                }
                return z;
            }
            // Same event-type filter as variant 5, but Tab is not excluded and there is no
            // controls check.
            default: {
                CoroutineUtils.checkNotNullParameter("ev", keyEvent);
                if (!CommonKt.isSameType(androidx.compose.ui.input.key.a_2.c(keyEvent), 2)) {
                    return Boolean.FALSE;
                }
                long keyOf = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                // Right and fast-forward both seek 15000 ms ahead. Left and rewind both call
                // seekBack.
                if (Key.isSameCode(keyOf, Key.DPAD_RIGHT) || Key.isSameCode(keyOf, Key.MEDIA_FAST_FORWARD)) {
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.$portalsData;
                    Player player = playerViewModel.player;
                    player.seekTo(player.getCurrentPosition() + 15000);
                    ((MutableState) this.$portalsState).setValue(BuildersKt.coerceAtLeast(playerViewModel.player.getCurrentPosition(), 0L));
                    // Every handled seek bumps this counter by one, even if the position did not
                    // change, so observers see each press.
                    MutableState seekCounter = (MutableState) this.$navGraphBuilder;
                    int count = android.support.v4.media.t_2.h(seekCounter) + 1;
                    seekCounter.setValue(count);
                    z = true;
                } else if (Key.isSameCode(keyOf, Key.DPAD_LEFT) || Key.isSameCode(keyOf, Key.MEDIA_REWIND)) {
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.$portalsData;
                    playerViewModel.seekBack();
                    ((MutableState) this.$portalsState).setValue(BuildersKt.coerceAtLeast(playerViewModel.player.getCurrentPosition(), 0L));
                    MutableState seekCounter = (MutableState) this.$navGraphBuilder;
                    int count = android.support.v4.media.t_2.h(seekCounter) + 1;
                    seekCounter.setValue(count);
                    z = true;
                }
                return z;
            }
        }
    }
}
