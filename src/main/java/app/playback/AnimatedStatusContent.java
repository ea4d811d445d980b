package app.playback;

import G.D1_2;
import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.J_2;
import G.O1_2;
import G.V_2;
import G.k1_2;
import G.x1_2;

import I.N0_2;
import I.h0_2;
import I.n1_2;
import I.o1_2;
import I.t0_2;

import androidx.compose.foundation.layout.FillElement;

import m0.K_2;

import t.Z_2;
import t.a0_2;
import t.b0_2;

import app.content.StateContent;
import app.data.watchhistory.RouteLambda;
import app.seek.SeekChangeAction;
import app.seek.SeekFinishAction;
import app.state.StateValueLambda;
import app.theme.ThemeColors;
import app.ui.compose.StateUpdater;

/**
 * Compose content for the player overlay. It captures the state holders, focus requesters and
 * callbacks it reads, and the view model it forwards to button actions; the constructor passes 3,
 * matching the three arguments g receives.
 */
public final class AnimatedStatusContent extends f3.j_2 implements e3.f_2 {
    public final h0_2 $currentDuration;
    public final h0_2 $displayElapsed;
    public final h0_2 $isDragging;
    public final h0_2 $isExpanded$delegate;
    public final Y.k_2 $keyFocusRequester;
    public final h0_2 $keyPressedAt;
    public final e3.a_2 $onCancel;
    public final e3.a_2 $onClick;
    public final h0_2 $pauseMenuExpanded$delegate;
    public final Y.k_2 $playPauseFocusRequester;
    public final h0_2 $playbackPosition;
    public final h0_2 $showControls;
    public final n1_2 $uiState;
    public final PlayerViewModel parentContent;

    /**
     * onCancel is stored as e3.a_2 and is the same callback captured by both menu-opening
     * FlagSetter instances.
     */
    public AnimatedStatusContent(e3.a_2 onClick, h0_2 uiState, CancelAction onCancel, h0_2 isExpanded, PlayerViewModel parentContent, h0_2 pauseMenuExpanded, Y.k_2 playPauseFocusRequester, h0_2 showControls, h0_2 currentDuration, h0_2 isDragging, h0_2 displayElapsed, h0_2 playbackPosition, Y.k_2 keyFocusRequester, h0_2 keyPressedAt) {
        super(3);
        this.$onClick = onClick;
        this.$uiState = uiState;
        this.$onCancel = onCancel;
        this.$isExpanded$delegate = isExpanded;
        this.parentContent = parentContent;
        this.$pauseMenuExpanded$delegate = pauseMenuExpanded;
        this.$playPauseFocusRequester = playPauseFocusRequester;
        this.$showControls = showControls;
        this.$currentDuration = currentDuration;
        this.$isDragging = isDragging;
        this.$displayElapsed = displayElapsed;
        this.$playbackPosition = playbackPosition;
        this.$keyFocusRequester = keyFocusRequester;
        this.$keyPressedAt = keyPressedAt;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        app.ui.F_2 animatedVisibilityScope = (app.ui.F_2) scopeArg;
        I.m_2 composerInterface = (I.m_2) composerArg;
        ((Number) changedArg).intValue();
        p2.a_2.k("$this$AnimatedVisibility", animatedVisibilityScope);
        U.n_2 modifier = U.n_2.b;
        FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
        long scrimColor = a0.s_2.b(a0.s_2.b, 0.4F);
        a0.F_2 shape = a0.G_2.a;
        U.q_2 background = androidx.compose.foundation.a_2.c(fillSize, scrimColor, shape);
        I.q_2 composer = (I.q_2) composerInterface;
        // outer box covering the whole player
        composer.Z(733328855);
        U.i_2 boxAlignment = U.b_2.j;
        K_2 boxPolicy = t.n_2.c(boxAlignment, false, composer);
        composer.Z(-1323940314);
        int compositeKey = composer.P;
        t0_2 localMap = composer.p();
        o0.l_2.g.getClass();
        o0.j_2 nodeFactory = o0.k_2.b;
        Q.c_2 materializer = androidx.compose.ui.layout.a_2.i(background);
        I.d_2 applier = composer.a;
        // instanceof is false only when applier is null, and the throw null that follows then
        // raises a NullPointerException. Every node opened below repeats this same guard.
        if (!(applier instanceof I.d_2)) {
            Q1.d_2.F0();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        o0.i_2 setMeasurePolicy = o0.k_2.e;
        f3.i_2.s(composer, boxPolicy, setMeasurePolicy);
        o0.i_2 setLocalMap = o0.k_2.d;
        f3.i_2.s(composer, localMap, setLocalMap);
        o0.i_2 setCompositeKey = o0.k_2.f;
        // The composite key is written on the first pass, or when the stored value no longer
        // equals compositeKey.
        if (composer.O || !p2.a_2.c(composer.P(), compositeKey)) {
            androidx.media3.datasource.cache.a_2.n(compositeKey, composer, compositeKey, setCompositeKey);
        }
        androidx.media3.datasource.cache.a_2.o(0, materializer, new N0_2(composer), composer, 2058660585);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
        // top row: leading button, title, menus and download status
        U.q_2 topRowModifier = boxScope.a(androidx.compose.foundation.layout.b_2.l(fillWidth, 16), boxAlignment);
        U.h_2 verticalAlignment = U.b_2.s;
        composer.Z(693286680);
        K_2 topRowPolicy = Z_2.a(t.i_2.a, verticalAlignment, composer);
        composer.Z(-1323940314);
        int topRowKey = composer.P;
        t0_2 topRowLocalMap = composer.p();
        Q.c_2 topRowMaterializer = androidx.compose.ui.layout.a_2.i(topRowModifier);
        if (!(applier instanceof I.d_2)) {
            Q1.d_2.F0();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        f3.i_2.s(composer, topRowPolicy, setMeasurePolicy);
        f3.i_2.s(composer, topRowLocalMap, setLocalMap);
        if (composer.O || !p2.a_2.c(composer.P(), topRowKey)) {
            androidx.media3.datasource.cache.a_2.n(topRowKey, composer, topRowKey, setCompositeKey);
        }
        androidx.media3.datasource.cache.a_2.o(0, topRowMaterializer, new N0_2(composer), composer, 2058660585);
        b0_2 rowScope = b0_2.a;
        Q.c_2 leadingContent = PlaybackButtons.leadingButtonContent;
        p3.F_2.f(this.$onClick, null, false, null, null, leadingContent, composer, 196608, 30);
        float spacing = 8;
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(modifier, spacing), composer);
        n1_2 uiState = this.$uiState;
        String title = ((PlayerUiState) uiState.getValue()).title;
        o1_2 localTypography = I2_2.a;
        v0.C_2 titleStyle = ((H2_2) composer.m(localTypography)).g;
        long textColor = ThemeColors.text;
        F2_2.b(title, a0_2.a(rowScope, modifier), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0,
                65528);
        composer.Z(1681763315);
        // The options button and its dropdown appear only when options is non-empty; an empty list
        // leaves no trace in the row.
        boolean hasOptions = !((PlayerUiState) uiState.getValue()).options.isEmpty();
        a.a_2 empty = I.l_2.j;
        e3.a_2 onCancel = this.$onCancel;
        PlayerViewModel viewModel = this.parentContent;
        if (hasOptions) {
            composer.Z(733328855);
            K_2 optionsBoxPolicy = t.n_2.c(boxAlignment, false, composer);
            composer.Z(-1323940314);
            int optionsBoxKey = composer.P;
            t0_2 optionsBoxLocalMap = composer.p();
            Q.c_2 optionsBoxMaterializer = androidx.compose.ui.layout.a_2.i(modifier);
            if (!(applier instanceof I.d_2)) {
                Q1.d_2.F0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            f3.i_2.s(composer, optionsBoxPolicy, setMeasurePolicy);
            f3.i_2.s(composer, optionsBoxLocalMap, setLocalMap);
            if (composer.O || !p2.a_2.c(composer.P(), optionsBoxKey)) {
                androidx.media3.datasource.cache.a_2.n(optionsBoxKey, composer, optionsBoxKey, setCompositeKey);
            }
            androidx.media3.datasource.cache.a_2.o(0, optionsBoxMaterializer, new N0_2(composer), composer, 2058660585);
            composer.Z(-1051459188);
            boolean cancelChanged = composer.g(onCancel);
            Object openMenu = composer.P();
            h0_2 isExpanded = this.$isExpanded$delegate;
            // A new FlagSetter is built only when cancelChanged is true or the slot still holds
            // the empty marker. Otherwise the stored instance is reused, so the click handler
            // keeps one identity across passes.
            if (cancelChanged || openMenu == empty) {
                openMenu = new FlagSetter(onCancel, isExpanded, 0);
                composer.l0(openMenu);
            }
            e3.a_2 onOpenMenu = (e3.a_2) openMenu;
            composer.t(false);
            p3.F_2.f(onOpenMenu, null, false, null, null, I1.G_2.r0(composer, -1232908657, new StateContent(uiState, 7)), composer, 196608, 30);
            boolean expanded = android.support.v4.media.t_2.m(isExpanded);
            composer.Z(-1051458667);
            Object dismiss = composer.P();
            // This is not keyed on onCancel, because the dismiss handler captures only isExpanded;
            // it is created once and then reused.
            if (dismiss == empty) {
                dismiss = new StateUpdater(7, isExpanded);
                composer.l0(dismiss);
            }
            e3.a_2 onDismiss = (e3.a_2) dismiss;
            composer.t(false);
            p3.F_2.c(expanded, onDismiss, null, 0L, null, null, I1.G_2.r0(composer, -1301568859, new DropdownMenuContent(viewModel, isExpanded, uiState)), composer, 1572912,
                    60);
            androidx.media3.datasource.cache.a_2.r(composer, false, true, false, false);
        }
        composer.t(false);
        composer.Z(1681764983);
        // The track picker is shown only for more than one track. With 0 or 1 tracks there is
        // nothing to choose, so no button is drawn.
        if (((PlayerUiState) uiState.getValue()).tracks.size() > 1) {
            composer.Z(733328855);
            K_2 tracksBoxPolicy = t.n_2.c(boxAlignment, false, composer);
            composer.Z(-1323940314);
            int tracksBoxKey = composer.P;
            t0_2 tracksBoxLocalMap = composer.p();
            Q.c_2 tracksBoxMaterializer = androidx.compose.ui.layout.a_2.i(modifier);
            if (!(applier instanceof I.d_2)) {
                Q1.d_2.F0();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            f3.i_2.s(composer, tracksBoxPolicy, setMeasurePolicy);
            f3.i_2.s(composer, tracksBoxLocalMap, setLocalMap);
            if (composer.O || !p2.a_2.c(composer.P(), tracksBoxKey)) {
                androidx.media3.datasource.cache.a_2.n(tracksBoxKey, composer, tracksBoxKey, setCompositeKey);
            }
            androidx.media3.datasource.cache.a_2.o(0, tracksBoxMaterializer, new N0_2(composer), composer, 2058660585);
            composer.Z(-1051457527);
            boolean cancelChanged = composer.g(onCancel);
            Object openMenu = composer.P();
            h0_2 pauseMenuExpanded = this.$pauseMenuExpanded$delegate;
            if (cancelChanged || openMenu == empty) {
                // The same FlagSetter type is used as for the options menu, but with
                // pauseMenuExpanded and selector 1 instead of isExpanded and 0.
                openMenu = new FlagSetter(onCancel, pauseMenuExpanded, 1);
                composer.l0(openMenu);
            }
            e3.a_2 onOpenMenu = (e3.a_2) openMenu;
            composer.t(false);
            p3.F_2.f(onOpenMenu, null, false, null, null, PlaybackButtons.tracksButtonContent, composer, 196608, 30);
            boolean expanded = android.support.v4.media.t_2.o(pauseMenuExpanded);
            composer.Z(-1051457051);
            Object dismiss = composer.P();
            if (dismiss == empty) {
                dismiss = new StateUpdater(8, pauseMenuExpanded);
                composer.l0(dismiss);
            }
            e3.a_2 onDismiss = (e3.a_2) dismiss;
            composer.t(false);
            p3.F_2.c(expanded, onDismiss, null, 0L, null, null, I1.G_2.r0(composer, -1273109604, new DropdownMenuContent(uiState, viewModel, pauseMenuExpanded)), composer,
                    1572912, 60);
            androidx.media3.datasource.cache.a_2.r(composer, false, true, false, false);
        }
        composer.t(false);
        composer.Z(-115246933);
        String downloadUrl = ((PlayerUiState) uiState.getValue()).downloadUrl;
        U.i_2 centerAlignment = U.b_2.m;
        // A null downloadUrl hides all download UI. When it is set, downloaded wins over
        // downloading, and only when neither holds is the download button offered.
        if (downloadUrl != null) {
            if (((PlayerUiState) uiState.getValue()).downloaded) {
                composer.Z(1681766377);
                p3.F_2.f(NoOpAction.INSTANCE, null, false, null, null, PlaybackButtons.downloadedContent, composer, 196614, 30);
                composer.t(false);
            } else if (((PlayerUiState) uiState.getValue()).downloading) {
                composer.Z(1681766909);
                composer.Z(733328855);
                K_2 progressBoxPolicy = t.n_2.c(centerAlignment, false, composer);
                composer.Z(-1323940314);
                int progressBoxKey = composer.P;
                t0_2 progressBoxLocalMap = composer.p();
                Q.c_2 progressBoxMaterializer = androidx.compose.ui.layout.a_2.i(modifier);
                if (!(applier instanceof I.d_2)) {
                    Q1.d_2.F0();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.o0();
                }
                f3.i_2.s(composer, progressBoxPolicy, setMeasurePolicy);
                f3.i_2.s(composer, progressBoxLocalMap, setLocalMap);
                if (composer.O || !p2.a_2.c(composer.P(), progressBoxKey)) {
                    androidx.media3.datasource.cache.a_2.n(progressBoxKey, composer, progressBoxKey, setCompositeKey);
                }
                androidx.media3.datasource.cache.a_2.o(0, progressBoxMaterializer, new N0_2(composer), composer, 2058660585);
                composer.Z(-1051455557);
                boolean stateChanged = composer.g(uiState);
                Object progress = composer.P();
                // The progress provider is rebuilt whenever uiState changes, so the indicator
                // reads the current state object.
                if (stateChanged || progress == empty) {
                    progress = new StateValueLambda(uiState, 8);
                    composer.l0(progress);
                }
                e3.a_2 progressProvider = (e3.a_2) progress;
                composer.t(false);
                k1_2.a(progressProvider, androidx.compose.foundation.layout.c_2.j(modifier, 36), ThemeColors.accent, 3, 0L, 0, composer, 3504, 48);
                // The int cast truncates toward zero. For example, 0.456 becomes 45.6 and shows
                // "45%", while 0.999 shows "99%".
                F2_2.b((int) (((PlayerUiState) uiState.getValue()).downloadProgress * 100) + "%", null, textColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((H2_2) composer.m(localTypography)).l, composer, 384, 0, 65530);
                androidx.media3.datasource.cache.a_2.r(composer, false, true, false, false);
                composer.t(false);
            } else {
                composer.Z(1681767765);
                PlayerAction downloadAction = new PlayerAction(viewModel, 1);
                Q.c_2 downloadContent = PlaybackButtons.downloadContent;
                p3.F_2.f(downloadAction, null, false, null, null, downloadContent, composer, 196608, 30);
                composer.t(false);
            }
        }
        androidx.media3.datasource.cache.a_2.r(composer, false, false, true, false);
        composer.t(false);
        String message = ((PlayerUiState) uiState.getValue()).message;
        composer.Z(-115244775);
        // Only null suppresses the card; an empty message still draws it.
        if (message != null) {
            U.q_2 messageModifier = androidx.compose.foundation.layout.b_2.p(boxScope.a(modifier, U.b_2.k), 0.0F, 72, 0.0F, 0.0F, 13);
            J_2 cardColors = V_2.d(a0.s_2.b(ThemeColors.accent, 0.9F), composer);
            Q1.d_2.u(messageModifier, z.f_2.a(spacing), cardColors, null, null, I1.G_2.r0(composer, 1112549821, new StatusCard(message, 0)), composer, 196608, 24);
        }
        composer.t(false);
        // centered playback controls
        U.q_2 controlsModifier = boxScope.a(modifier, centerAlignment);
        // The 32 spacing separates the three round controls. The side buttons are 56 and the
        // play/pause button is 72.
        t.f_2 controlsArrangement = new t.f_2(32);
        composer.Z(693286680);
        K_2 controlsPolicy = Z_2.a(controlsArrangement, verticalAlignment, composer);
        composer.Z(-1323940314);
        int controlsKey = composer.P;
        t0_2 controlsLocalMap = composer.p();
        Q.c_2 controlsMaterializer = androidx.compose.ui.layout.a_2.i(controlsModifier);
        if (!(applier instanceof I.d_2)) {
            Q1.d_2.F0();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.o0();
        }
        f3.i_2.s(composer, controlsPolicy, setMeasurePolicy);
        f3.i_2.s(composer, controlsLocalMap, setLocalMap);
        if (composer.O || !p2.a_2.c(composer.P(), controlsKey)) {
            androidx.media3.datasource.cache.a_2.n(controlsKey, composer, controlsKey, setCompositeKey);
        }
        // Unlike the other nodes, this row's materializer is invoked directly, and the 2058660585
        // group follows as a separate call.
        controlsMaterializer.g(new N0_2(composer), composer, 0);
        composer.Z(2058660585);
        PlayerAction leftAction = new PlayerAction(viewModel, 2);
        float sideButtonSize = 56;
        U.q_2 leftButtonSize = androidx.compose.foundation.layout.c_2.j(modifier, sideButtonSize);
        z.e_2 circleShape = z.f_2.a;
        U.q_2 leftButtonClip = androidx.compose.ui.draw.a_2.b(leftButtonSize, circleShape);
        long buttonColor = a0.s_2.c;
        p3.F_2.f(leftAction, androidx.compose.foundation.a_2.c(leftButtonClip, a0.s_2.b(buttonColor, 0.2F), shape), false, null, null, PlaybackButtons.leftButtonContent, composer,
                196608, 28);
        PlayerAction playPauseAction = new PlayerAction(viewModel, 3);
        U.q_2 playPauseClip = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 72), circleShape);
        long accent = ThemeColors.accent;
        // Only play/pause gets playPauseFocusRequester, so focus requests through it land on this
        // button.
        p3.F_2.f(playPauseAction,
                androidx.compose.ui.focus.a_2.j(androidx.compose.foundation.a_2.c(playPauseClip, a0.s_2.b(accent, 0.8F), shape), this.$playPauseFocusRequester),
                false, null, null, I1.G_2.r0(composer, -1952445604, new StateContent(uiState, 9)), composer, 196608, 28);
        p3.F_2.f(new PlayerAction(viewModel, 4),
                androidx.compose.foundation.a_2.c(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier,
                sideButtonSize), circleShape), a0.s_2.b(buttonColor, 0.2F), shape), false, null, null, PlaybackButtons.rightButtonContent, composer, 196608, 28);
        androidx.media3.datasource.cache.a_2.r(composer, false, true, false, false);
        composer.Z(-913496998);
        // seek bar with elapsed and total time
        if ((Boolean) this.$showControls.getValue()) {
            n1_2 duration = this.$currentDuration;
            if (((Number) duration.getValue()).longValue() > 0L) {
                n1_2 isDragging = this.$isDragging;
                boolean dragging = (Boolean) isDragging.getValue();
                n1_2 displayElapsed = this.$displayElapsed;
                h0_2 playbackPosition = this.$playbackPosition;
                // While dragging, the label and thumb follow displayElapsed instead of the live
                // playbackPosition, so playback updates do not pull the thumb away from the drag.
                long position = dragging ? ((Number) displayElapsed.getValue()).longValue() : android.support.v4.media.t_2.n(playbackPosition);
                U.q_2 sliderColumnModifier = androidx.compose.foundation.layout.b_2.m(boxScope.a(modifier, U.b_2.p).j(fillWidth), 24, 20);
                composer.Z(-483455358);
                K_2 columnPolicy = t.s_2.a(t.i_2.c, U.b_2.u, composer);
                composer.Z(-1323940314);
                int columnKey = composer.P;
                t0_2 columnLocalMap = composer.p();
                Q.c_2 columnMaterializer = androidx.compose.ui.layout.a_2.i(sliderColumnModifier);
                if (!(applier instanceof I.d_2)) {
                    Q1.d_2.F0();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.o0();
                }
                f3.i_2.s(composer, columnPolicy, setMeasurePolicy);
                f3.i_2.s(composer, columnLocalMap, setLocalMap);
                if (composer.O || !p2.a_2.c(composer.P(), columnKey)) {
                    androidx.media3.datasource.cache.a_2.n(columnKey, composer, columnKey, setCompositeKey);
                }
                androidx.media3.datasource.cache.a_2.o(0, columnMaterializer, new N0_2(composer), composer, 2058660585);
                // position is passed with bounds 0 and the current duration, and the result is the
                // slider value.
                float sliderValue = l2.r_2.G(position, 0L, ((Number) duration.getValue()).longValue());
                // The long-to-float conversion loses exactness above 2^24. For example, 16,777,217
                // becomes 16,777,216, so very long durations snap to nearby values.
                float sliderMax = ((Number) duration.getValue()).longValue();
                k3.d_2 valueRange = new k3.d_2(0.0F, sliderMax);
                x1_2 sliderColors = D1_2.f(accent, accent, composer);
                h0_2 keyPressedAt = this.$keyPressedAt;
                // Key events on the focused slider go to RouteLambda together with
                // playbackPosition and keyPressedAt. keyFocusRequester lets other code move focus
                // here.
                U.q_2 sliderModifier = androidx.compose.ui.input.key.a_2.e(androidx.compose.ui.focus.a_2.j(modifier, this.$keyFocusRequester),
                        new RouteLambda(viewModel, playbackPosition, keyPressedAt, 6));
                // The change handler receives isDragging, displayElapsed and keyPressedAt; the
                // finish handler receives displayElapsed, playbackPosition and isDragging. Both
                // must agree on these holders for the dragging branch above to work.
                O1_2.b(sliderValue, new SeekChangeAction(viewModel, isDragging, displayElapsed, keyPressedAt, 6), sliderModifier, false, valueRange, 0,
                        new SeekFinishAction(viewModel, displayElapsed, playbackPosition, isDragging, 3), sliderColors, null, composer, 0, 296);
                t.c_2 timeArrangement = t.i_2.f;
                composer.Z(693286680);
                K_2 timeRowPolicy = Z_2.a(timeArrangement, U.b_2.r, composer);
                composer.Z(-1323940314);
                int timeRowKey = composer.P;
                t0_2 timeRowLocalMap = composer.p();
                Q.c_2 timeRowMaterializer = androidx.compose.ui.layout.a_2.i(fillWidth);
                if (!(applier instanceof I.d_2)) {
                    Q1.d_2.F0();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.o0();
                }
                f3.i_2.s(composer, timeRowPolicy, setMeasurePolicy);
                f3.i_2.s(composer, timeRowLocalMap, setLocalMap);
                if (composer.O || !p2.a_2.c(composer.P(), timeRowKey)) {
                    androidx.media3.datasource.cache.a_2.n(timeRowKey, composer, timeRowKey, setCompositeKey);
                }
                androidx.media3.datasource.cache.a_2.o(0, timeRowMaterializer, new N0_2(composer), composer, 2058660585);
                // Both labels use the same formatter and style, so elapsed and total time stay
                // visually aligned at either end of the row.
                F2_2.b(android.support.v4.media.t_2.p(position), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((H2_2) composer.m(localTypography)).n, composer, 384, 0, 65530);
                F2_2.b(android.support.v4.media.t_2.p(((Number) duration.getValue()).longValue()), null, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2_2) composer.m(localTypography)).n, composer, 384, 0, 65530);
                androidx.media3.datasource.cache.a_2.r(composer, false, true, false, false);
                androidx.media3.datasource.cache.a_2.r(composer, false, true, false, false);
            }
        }
        androidx.media3.datasource.cache.a_2.r(composer, false, false, true, false);
        composer.t(false);
        return S2.u_2.a;
    }
}
