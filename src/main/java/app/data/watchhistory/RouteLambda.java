/*
 * Packs several unrelated one-argument callbacks into one class, chosen by variant. They fill lazy
 * lists with history, live TV channel or portal rows, turn remote key codes into menu focus moves
 * or navigation, and register the main and root navigation routes. They also handle player key
 * events and decode a scanned QR code into portal data. The three captured fields hold different
 * types in each variant, so each branch casts them and the caller must pass objects in the order
 * that branch expects. invoke dispatches to renderList and onKeyEvent for the variants that need
 * them.
 */
package app.data.watchhistory;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import android.content.Context;
import android.view.KeyEvent;

import androidx.media3.common.Player;

import app.livetv.ItemContentSingletons;
import app.livetv.LiveTvViewModel;
import app.livetv.IdSelector;
import app.livetv.LiveTvState;
import app.download.ui.IndexedInvoker;
import app.download.ui.ScreenRoute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.di.AppContainer;
import app.navigation.ComposableRouteBuilder;
import app.navigation.NavArgsConfig;
import app.navigation.NavigationMenu;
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
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.input.key.Key_androidKt;
import app.ui.ComposeBridge;

import java.util.List;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import org.evbenor.app.ui.settings.QrPortalData;

import com.journeyapps.barcodescanner.ScanIntentResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class RouteLambda extends Lambda implements Function1 {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;
    /**
     * Field names fit few variants. $portalsData holds a List (0, 2), a State (1, 7), an
     * AppContainer (3, 4), a PlayerViewModel (5, 6) or a Json (8 and above). $portalsState and
     * $navGraphBuilder hold the matching callbacks, states, view models, controllers or Context.
     */
    public final Object $portalsData;
    public final Object $navGraphBuilder;
    public final Object $portalsState;

    /**
     * The second argument goes to $portalsState and the third to $navGraphBuilder, the reverse of
     * the field declaration order. super(1) declares the lambda's arity of one.
     */
    public RouteLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.variant = i;
        this.$portalsData = obj;
        this.$portalsState = obj2;
        this.$navGraphBuilder = obj3;
    }

    public final void renderList(LazyListScope lazyListScope) {
        // Variant 0 renders history rows and 1 renders channel rows. Any other value renders
        // portal rows; invoke passes 7 for that.
        switch (this.variant) {
            // One row per history entry. The key comes from entityIdSelector and the content type
            // from nullSelector. Each row is drawn by ScreenRoute with the captured Function3 and
            // HistoryViewModel.
            case 0: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) this.$portalsData;
                WatchHistoryKeySelector keySelector = WatchHistoryKeySelector.entityIdSelector;
                Function3 function3 = (Function3) this.$portalsState;
                HistoryViewModel historyViewModel = (HistoryViewModel) this.$navGraphBuilder;
                WatchHistoryKeySelector contentTypeSelector = WatchHistoryKeySelector.nullSelector;
                // The row count is fixed from this list, and the key, content-type and content
                // lambdas all index into the same list object.
                int size = list.size();
                IndexedInvoker keyInvoker = new IndexedInvoker(keySelector, list, 6);
                IndexedInvoker contentTypeInvoker = new IndexedInvoker(contentTypeSelector, list, 7);
                ScreenRoute itemContent = new ScreenRoute(list, function3, historyViewModel, 2);
                ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-632812321, true, itemContent);
                lazyListScope.items(size, keyInvoker, contentTypeInvoker, (Function4) composableLambda);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                State stateFlow2 = (State) this.$portalsData;
                // Channels are read from the state's current value. The loading flag is read again
                // below, after the channel rows are added.
                List list3 = ((LiveTvState) stateFlow2.getValue()).channels;
                IdSelector idSelector = IdSelector.ALL;
                Function2 function2 = (Function2) this.$portalsState;
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.$navGraphBuilder;
                IdSelector idSelector2 = IdSelector.ID_ONLY;
                int size = list3.size();
                IndexedInvoker keyInvoker = new IndexedInvoker(idSelector, list3, 8);
                IndexedInvoker contentTypeInvoker = new IndexedInvoker(idSelector2, list3, 9);
                ScreenRoute itemContent = new ScreenRoute(list3, function2, liveTvViewModel, 3);
                ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-632812321, true, itemContent);
                lazyListScope.items(size, keyInvoker, contentTypeInvoker, (Function4) composableLambda);
                // While loading, one extra row from ItemContentSingletons.loadingItem follows the
                // last channel, with no key and no content type.
                if (((LiveTvState) stateFlow2.getValue()).isLoading) {
                    lazyListScope.item(null, null, (Function3) ItemContentSingletons.loadingItem);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                State stateFlow3 = (State) this.$portalsData;
                List list4 = ((PortalListState) stateFlow3.getValue()).portals;
                JsonOrPortalSelector jsonOrPortalSelector = JsonOrPortalSelector.PORTAL_ID;
                Function1 function1 = (Function1) this.$portalsState;
                PortalViewModel portalViewModel = (PortalViewModel) this.$navGraphBuilder;
                JsonOrPortalSelector jsonOrPortalSelector2 = JsonOrPortalSelector.NO_VALUE;
                int size = list4.size();
                IndexedInvoker keyInvoker = new IndexedInvoker(jsonOrPortalSelector, list4, 10);
                IndexedInvoker contentTypeInvoker = new IndexedInvoker(jsonOrPortalSelector2, list4, 11);
                // Unlike the other two branches, the row content gets the whole portal State as
                // well as the list snapshot.
                PortalListItems portalListItems = new PortalListItems(list4, function1, stateFlow3, portalViewModel);
                ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-632812321, true, portalListItems);
                lazyListScope.items(size, keyInvoker, contentTypeInvoker, (Function4) composableLambda);
                String str = ((PortalListState) stateFlow3.getValue()).error;
                // The status card (the connection error) is added after the portal rows only while
                // an error is set. A null error adds no extra row.
                if (str != null) {
                    StatusCard statusCard = new StatusCard(str, 2);
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1689815804, true, statusCard));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0, 1 and 7 all hand the LazyColumn scope to renderList, which does its own
            // switch.
            case 0:
                renderList((LazyListScope) obj);
                return unit;
            case 1:
                renderList((LazyListScope) obj);
                return unit;
            case 2: {
                // The argument is a key code, and returning false leaves the event unhandled. That
                // happens whenever the focused item held by the State is not one of this menu's
                // entries, whatever the key.
                int intValue = ((Number) obj).intValue();
                List list = (List) this.$portalsData;
                State focusedState = (State) this.$portalsState;
                if (!CollectionsKt.contains(list, focusedState.getValue())) {
                    return Boolean.FALSE;
                }
                // Remote-control key codes move the selection or jump to a section.
                boolean z = true;
                NavHostController navController = (NavHostController) this.$navGraphBuilder;
                // Codes in the first set move focus by +1 and the second set by -1; 183 opens vod
                // and 186 opens livetv. For example, 88 calls moveFocus with -1 and returns true,
                // while an unlisted code sets z to false.
                if (intValue == 87 || intValue == 93 || intValue == 166 || intValue == 170 || intValue == 174
                        || intValue == 178 || intValue == 258 || intValue == 185) {
                    NavigationMenu.moveFocus(focusedState, navController, 1);
                } else if (intValue == 88 || intValue == 92 || intValue == 167 || intValue == 184) {
                    NavigationMenu.moveFocus(focusedState, navController, -1);
                } else if (intValue == 183) {
                    navController.navigate("vod", new PortalNavigation(navController, 1));
                } else if (intValue == 186) {
                    navController.navigate("livetv", new PortalNavigation(navController, 1));
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 3: {
                // Builds the main section graph. Each route gets no arguments or deep links, and
                // its screen comes from a ComposableRouteBuilder with index 0 to 5 or from a
                // VodRouteBuilder.
                NavGraphBuilder obj2 = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(obj2, "$this$NavHost");
                AppContainer appContainer = (AppContainer) this.$portalsData;
                NavHostController navDependencies = (NavHostController) this.$portalsState;
                // Each route string here is a navigation target, so renaming one means updating
                // every navigate that uses it.
                NavGraphBuilderKt.composable(obj2, "livetv", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-381026082, true, new ComposableRouteBuilder(appContainer, navDependencies, 0)));
                NavGraphBuilderKt.composable(obj2, "epg", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-1376689913, true, new ComposableRouteBuilder(appContainer, navDependencies, 1)));
                // Only vod and series get this second controller, taken from $navGraphBuilder, and
                // both routes use identical VodRouteBuilder arguments.
                NavHostController navController = (NavHostController) this.$navGraphBuilder;
                NavGraphBuilderKt.composable(obj2, "vod", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(962130470, true, new VodRouteBuilder(appContainer, navDependencies, navController)));
                NavGraphBuilderKt.composable(obj2, "series", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-994016443, true, new VodRouteBuilder(appContainer, navDependencies, navController)));
                NavGraphBuilderKt.composable(obj2, "history", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(1344803940, true, new ComposableRouteBuilder(appContainer, navDependencies, 2)));
                NavGraphBuilderKt.composable(obj2, "favorites", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-611342973, true, new ComposableRouteBuilder(appContainer, navDependencies, 3)));
                NavGraphBuilderKt.composable(obj2, "downloads", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(1727477410, true, new ComposableRouteBuilder(appContainer, navDependencies, 4)));
                NavGraphBuilderKt.composable(obj2, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-228669503, true, new ComposableRouteBuilder(appContainer, navDependencies, 5)));
                return unit;
            }
            case 4: {
                // Builds the root graph: portal list, portal editor, home and player screens. Each
                // is drawn by a RootRouteBuilder, or by a ScreenRoute for the player.
                NavGraphBuilder obj2 = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(obj2, "$this$NavHost");
                AppContainer appContainer = (AppContainer) this.$portalsData;
                NavHostController navController = (NavHostController) this.$portalsState;
                NavGraphBuilderKt.composable(obj2, "portals", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-1172500328, true, new RootRouteBuilder(appContainer, navController, 0)));
                // The argument named here must match the {id} placeholder on the next route, and
                // NAV_ARG_FIVE configures it.
                List editArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("id", NavArgsConfig.NAV_ARG_FIVE));
                NavGraphBuilderKt.composable(obj2, "portals/edit?id={id}", editArguments, CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-650786879, true, new RootRouteBuilder(appContainer, navController, 1)));
                NavGraphBuilderKt.composable(obj2, "home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-1312376352, true, new RootRouteBuilder(appContainer, navController, 2)));
                // These three arguments pair with the player route's path placeholder {type} and
                // its query placeholders cmd and name.
                List playerArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("type", NavArgsConfig.NAV_ARG_SIX), NamedNavArgumentKt.navArgument("cmd", NavArgsConfig.NAV_ARG_SEVEN),
                        NamedNavArgumentKt.navArgument("name", NavArgsConfig.NAV_ARG_EIGHT)});
                // $navGraphBuilder holds a Context in this variant, and it is passed to the player
                // screen with the container and controller.
                ScreenRoute screenRoute = new ScreenRoute((Context) this.$navGraphBuilder, appContainer, navController, 4);
                NavGraphBuilderKt.composable(obj2, "player/{type}?cmd={cmd}&name={name}", playerArguments, CollectionsKt.emptyList(), null, null, null, null, (Function4) new ComposableLambdaImpl(-1973965825, true, screenRoute));
                return unit;
            }
            // Variants 5 and 6 unwrap the Compose key event into the platform KeyEvent. They
            // return onKeyEvent's Boolean, which tells Compose whether the key was consumed.
            case 5:
                return onKeyEvent(((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent());
            case 6:
                return onKeyEvent(((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent());
            // Variant 7 reaches renderList's last branch and so renders the portal list.
            case 7:
                renderList((LazyListScope) obj);
                return unit;
            // Any other variant handles a QR scan result. Null contents leave both captured states
            // untouched.
            default:
                ScanIntentResult qrResult = (ScanIntentResult) obj;
                String str2 = qrResult.getContents();
                if (str2 != null) {
                    try {
                        Json json = (Json) this.$portalsData;
                        json.getClass();
                        // A decoding failure throws, and the catch below turns any exception into
                        // the format error message. The captured states are written only after
                        // decoding succeeds.
                        QrPortalData qrPortalData = (QrPortalData) json.decodeFromString(QrPortalData.Companion.serializer(), str2);
                        // A decoded code with a blank URL sets the error and leaves the stored
                        // portal data unchanged. A good code stores the data and clears the error
                        // to null.
                        if (StringsKt.isBlank(qrPortalData.getUrl())) {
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
     * Returns true when the key was consumed. Variant 5 handles player keys according to whether
     * controls are showing. Any other variant, 6 from invoke, seeks on left and right.
     */
    public final Boolean onKeyEvent(android.view.KeyEvent keyEvent) {
        boolean z = false;
        switch (this.variant) {
            case 5: {
                Intrinsics.checkNotNullParameter(keyEvent, "ev");
                boolean z2 = ((PlayerState) ((State) this.$navGraphBuilder).getValue()).showControls;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.$portalsData;
                Function0 function0Producer = (Function0) this.$portalsState;
                // Only key-down events other than Tab are handled.
                if (ComposeBridge.keyType(keyEvent) == 2
                        && Key_androidKt.Key(keyEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_TAB)) {
                    // With controls hidden, D-pad, enter and media keys call the captured
                    // Function0 and are consumed. Any other key does nothing and is not consumed.
                    if (!z2) {
                        long keyOf2 = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PAUSE) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) || keyOf2 == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_REWIND)) {
                            function0Producer.invoke();
                            z = true;
                        }
                    } else {
                        // With controls shown, the three play and pause keys all toggle based on
                        // isPlaying. Fast-forward jumps 15000 ms ahead and rewind uses seekBack.
                        // Each of these calls the Function0 and is consumed.
                        long keyOf = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) || keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY) || keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PAUSE)) {
                            Player player = playerViewModel.player;
                            if (player.isPlaying()) {
                                player.pause();
                            } else {
                                player.play();
                            }
                            function0Producer.invoke();
                            z = true;
                        } else if (keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)) {
                            Player player = playerViewModel.player;
                            // For example, at 60000 ms this seeks to 75000 ms.
                            player.seekTo(player.getCurrentPosition() + 15000);
                            function0Producer.invoke();
                            z = true;
                        } else if (keyOf != Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_REWIND)) {
                            // Reached for any key not listed above, D-pad included. The Function0
                            // is still called, but z stays false, so the event is not consumed.
                            function0Producer.invoke();
                        } else {
                            playerViewModel.seekBack();
                            function0Producer.invoke();
                            z = true;
                        }
                    }
                }
                return z;
            }
            default: {
                Intrinsics.checkNotNullParameter(keyEvent, "ev");
                // Only key-down events are handled, matching the check in variant 5.
                if (ComposeBridge.keyType(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                // Right or fast-forward seeks 15000 ms ahead, and left or rewind calls seekBack.
                // Each then stores the new position, clamped to at least 0, and adds one to the
                // counter state. Other keys return false and touch neither state.
                long keyOf = Key_androidKt.Key(keyEvent.getKeyCode());
                if (keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) || keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)) {
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.$portalsData;
                    Player player = playerViewModel.player;
                    player.seekTo(player.getCurrentPosition() + 15000);
                    ((MutableState) this.$portalsState).setValue(RangesKt.coerceAtLeast(playerViewModel.player.getCurrentPosition(), 0L));
                    MutableState seekCounter = (MutableState) this.$navGraphBuilder;
                    // The counter rises on each handled key, so it changes even when two seeks
                    // leave the same stored position.
                    int count = ((Number) seekCounter.getValue()).intValue() + 1;
                    seekCounter.setValue(count);
                    z = true;
                } else if (keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) || keyOf == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_REWIND)) {
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.$portalsData;
                    playerViewModel.seekBack();
                    ((MutableState) this.$portalsState).setValue(RangesKt.coerceAtLeast(playerViewModel.player.getCurrentPosition(), 0L));
                    MutableState seekCounter = (MutableState) this.$navGraphBuilder;
                    int count = ((Number) seekCounter.getValue()).intValue() + 1;
                    seekCounter.setValue(count);
                    z = true;
                }
                return z;
            }
        }
    }
}
