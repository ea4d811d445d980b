package app.ui.screens2;

import A.e0_2;

import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.J_2;
import G.L_2;
import G.N_2;
import G.T0_2;
import G.V_2;
import G.Z0_2;
import G.p0_2;
import G.q2_2;

import I.N0_2;
import I.h0_2;
import I.n1_2;
import I.o1_2;
import I.q1_2;
import I.t0_2;
import I.z0_2;

import a0.M_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.ui.screens.ScreenUtilsKt;

import downloads.Download;
import downloads.DownloadRepository;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import app.livetv.LiveTvState;
import app.livetv.LiveTvViewModel;

import m0.K_2;

import app.model.ChannelCategory;
import app.model.Portal;

import org.evbenor.app.ui.settings.QrPortalData;

import app.settings.SettingsState;
import settings.SettingsViewModel;

import t.T_2;
import t.Z_2;
import t.a0_2;
import t.b0_2;

import theme.AppColors;

/**
 * Static-only holder for the main screens and their helpers. Being abstract, it cannot be
 * instantiated directly.
 */
public abstract class MainScreensKt {

    /**
     * Shared zero-length array, so callers need not allocate an empty one.
     */
    public static final W2.e_2[] EMPTY_CONTINUATIONS = new W2.e_2[0];
    public static final g1.t_2 NULL_MARKER = new g1.t_2("NULL", 1);
    public static final g1.t_2 UNINITIALIZED_MARKER = new g1.t_2("UNINITIALIZED", 1);

    /**
     * Category panel with an optional sort menu and search field above the list. Parameters
     * favoriteIds through modifier have defaults selected by defaultMask bits 8 through 1024, and
     * a set bit discards the passed value. 1920 sets bits 128, 256, 512 and 1024, so sortOptions,
     * selectedSortId, onSortSelect and modifier take defaults.
     */
    public static final void CategoryPicker(
            List categories,
            String selectedId,
            e3.c_2 onSelect,
            Set favoriteIds,
            e3.c_2 onToggleFavorite,
            String searchQuery,
            e3.c_2 onSearchChange,
            List sortOptions,
            String selectedSortId,
            e3.c_2 onSortSelect,
            U.q_2 modifier,
            I.m_2 composer,
            int changed,
            int changed1,
            int defaultMask
    ) {
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.a0(-2080382478);
        Set favorites = (defaultMask & 8) != 0 ? T2.v_2.j : favoriteIds;
        e3.c_2 toggleFavorite = (defaultMask & 16) != 0 ? null : onToggleFavorite;
        String query = (defaultMask & 32) != 0 ? null : searchQuery;
        e3.c_2 searchChange = (defaultMask & 64) != 0 ? null : onSearchChange;
        List sorts = (defaultMask & 128) != 0 ? T2.t_2.j : sortOptions;
        String selectedSort = (defaultMask & 256) != 0 ? null : selectedSortId;
        e3.c_2 sortSelect = (defaultMask & 512) != 0 ? null : onSortSelect;
        U.q_2 companion = U.n_2.b;
        U.q_2 modifier2 = (defaultMask & 1024) != 0 ? companion : modifier;
        List sortedCategories;
        // With no favorites the list is used as given. Otherwise one pass splits it into two
        // lists, each keeping its original order, which T2.r_2.E1 then joins.
        if (favorites.isEmpty()) {
            sortedCategories = categories;
        } else {
            ArrayList favoriteItems = new ArrayList<>();
            ArrayList otherItems = new ArrayList<>();
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                (favorites.contains(((S2.g_2) next).j) ? favoriteItems : otherItems).add(next);
            }
            sortedCategories = T2.r_2.E1(otherItems, favoriteItems);
        }

        composerImpl.Z(-945774364);
        // First composition finds the empty marker and stores a new value, and later compositions
        // get the same object back. The menu flag and the remembered callbacks below follow the
        // same pattern.
        Object rememberedFocus = composerImpl.P();
        a.a_2 empty = I.l_2.j;
        if (rememberedFocus == empty) {
            rememberedFocus = new Y.k_2();
            composerImpl.l0(rememberedFocus);
        }
        Y.k_2 focusRequester = (Y.k_2) rememberedFocus;
        composerImpl.t(false);
        S2.g_2 first = (S2.g_2) T2.r_2.t1(sortedCategories);

        I.s_2.b(first != null ? (String) first.j : null, new categorypicker.a_2(sortedCategories, focusRequester, null), composerImpl);
        U.q_2 panelModifier = androidx.compose.foundation.layout.c_2.m(modifier2.j(androidx.compose.foundation.layout.c_2.b), 220);
        long panelColor = AppColors.panelBackground;
        a0.F_2 rectangleShape = a0.G_2.a;
        U.q_2 backgroundModifier = androidx.compose.foundation.a_2.c(panelModifier, panelColor, rectangleShape);
        float padding = 8;
        U.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.l(backgroundModifier, padding);
        composerImpl.Z(-483455358);
        K_2 columnPolicy = t.s_2.a(t.i_2.c, U.b_2.u, composerImpl);
        composerImpl.Z(-1323940314);
        int keyHash = composerImpl.P;
        t0_2 locals = composerImpl.p();
        o0.j_2 constructor = o0.k_2.b;
        Q.c_2 content = androidx.compose.ui.layout.a_2.i(paddedModifier);
        boolean validApplier = composerImpl.a instanceof I.d_2;
        if (!validApplier) {
            Q1.d_2.F0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.o0();
        }
        f3.i_2.s(composerImpl, columnPolicy, o0.k_2.e);
        f3.i_2.s(composerImpl, locals, o0.k_2.d);
        o0.i_2 setKeyHash = o0.k_2.f;
        if (composerImpl.O || !p2.a_2.c(composerImpl.P(), keyHash)) {
            androidx.media3.datasource.cache.a_2.n(keyHash, composerImpl, keyHash, setKeyHash);
        }
        androidx.media3.datasource.cache.a_2.o(0, content, new N0_2(composerImpl), composerImpl, 2058660585);
        composerImpl.Z(-361608126);
        // Sort selector, shown only when sort options and a handler are given
        if (!sorts.isEmpty() && sortSelect != null) {
            composerImpl.Z(-361608036);
            Object rememberedExpanded = composerImpl.P();
            if (rememberedExpanded == empty) {
                rememberedExpanded = Q1.d_2.N0(Boolean.FALSE, q1_2.a);
                composerImpl.l0(rememberedExpanded);
            }
            h0_2 expanded = (h0_2) rememberedExpanded;
            composerImpl.t(false);
            // The selected option is looked up by id. A missing selection or a null label falls
            // back to the first option's label, which exists because sorts is not empty here.
            Iterator iterator = sorts.iterator();
            Object found;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (p2.a_2.c(((S2.g_2) next).j, selectedSort)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            S2.g_2 selectedPair = (S2.g_2) found;
            String sortLabel;
            if (selectedPair == null || (sortLabel = (String) selectedPair.k) == null) {
                sortLabel = (String) ((S2.g_2) T2.r_2.r1(sorts)).k;
            }
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            U.q_2 boxModifier = androidx.compose.foundation.layout.b_2.p(fillWidth, 0.0F, 0.0F, 0.0F, 6, 7);
            composerImpl.Z(733328855);
            K_2 boxPolicy = t.n_2.c(U.b_2.j, false, composerImpl);
            composerImpl.Z(-1323940314);
            int boxKeyHash = composerImpl.P;
            t0_2 boxLocals = composerImpl.p();
            o0.j_2 boxConstructor = o0.k_2.b;
            Q.c_2 boxContent = androidx.compose.ui.layout.a_2.i(boxModifier);
            if (!validApplier) {
                Q1.d_2.F0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(boxConstructor);
            } else {
                composerImpl.o0();
            }
            o0.i_2 setMeasurePolicy = o0.k_2.e;
            f3.i_2.s(composerImpl, boxPolicy, setMeasurePolicy);
            o0.i_2 setLocals = o0.k_2.d;
            f3.i_2.s(composerImpl, boxLocals, setLocals);
            o0.i_2 setBoxKeyHash = o0.k_2.f;
            if (composerImpl.O || !p2.a_2.c(composerImpl.P(), boxKeyHash)) {
                androidx.media3.datasource.cache.a_2.n(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, boxContent, new N0_2(composerImpl), composerImpl, 2058660585);
            U.q_2 clipped = androidx.compose.ui.draw.a_2.b(fillWidth, z.f_2.a(padding));
            long accent = AppColors.accent;
            U.q_2 tinted = androidx.compose.foundation.a_2.c(clipped, a0.s_2.b(accent, 0.15F), rectangleShape);
            composerImpl.Z(-1712173511);
            Object rememberedOpen = composerImpl.P();
            if (rememberedOpen == empty) {
                rememberedOpen = new categorypicker.b_2(0, expanded);
                composerImpl.l0(rememberedOpen);
            }
            e3.a_2 openMenu = (e3.a_2) rememberedOpen;
            composerImpl.t(false);

            U.q_2 rowModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.g(tinted, openMenu), 10, padding);
            U.h_2 centerVertically = U.b_2.s;
            composerImpl.Z(693286680);
            K_2 rowPolicy = Z_2.a(t.i_2.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowKeyHash = composerImpl.P;
            t0_2 rowLocals = composerImpl.p();
            Q.c_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
            if (!validApplier) {
                Q1.d_2.F0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(boxConstructor);
            } else {
                composerImpl.o0();
            }
            f3.i_2.s(composerImpl, rowPolicy, setMeasurePolicy);
            f3.i_2.s(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !p2.a_2.c(composerImpl.P(), rowKeyHash)) {
                androidx.media3.datasource.cache.a_2.n(rowKeyHash, composerImpl, rowKeyHash, setBoxKeyHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, rowContent, new N0_2(composerImpl), composerImpl, 2058660585);

            b0_2 rowScope = b0_2.a;
            // Lazily built and cached "Filled.Sort" vector icon
            e0.e_2 sortIcon = l2.r_2.i;
            if (sortIcon == null) {
                e0.d_2 iconBuilder = new e0.d_2("Filled.Sort", false);
                int defaultFillType = e0.z_2.a;
                M_2 fill = new M_2(a0.s_2.b);
                M.e_2 path = new M.e_2(4);
                path.y(3.0F, 18.0F);
                path.v(6.0F);
                path.R(-2.0F);
                path.w(3.0F, 16.0F);
                path.R(2.0F);
                path.i();
                path.y(3.0F, 6.0F);
                path.R(2.0F);
                path.v(18.0F);
                path.w(21.0F, 6.0F);
                path.w(3.0F, 6.0F);
                path.i();
                path.y(3.0F, 13.0F);
                path.v(12.0F);
                path.R(-2.0F);
                path.w(3.0F, 11.0F);
                path.R(2.0F);
                path.i();
                e0.d_2.a(iconBuilder, (ArrayList) path.a, fill);
                sortIcon = iconBuilder.b();
                l2.r_2.i = sortIcon;
            }
            float iconSize = 18;
            p0_2.b(sortIcon, "Sort", androidx.compose.foundation.layout.c_2.j(companion, iconSize), accent, composerImpl, 3504, 0);
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(companion, padding), composerImpl);
            v0.C_2 labelStyle = ((H2_2) composerImpl.m(I2_2.a)).l;
            long onSurface = ((L_2) composerImpl.m(N_2.a)).q;
            F2_2.b(sortLabel, a0_2.a(rowScope, companion), onSurface, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0,
                    3120, 55288);
            p0_2.b(S0.d_2.p(), null, androidx.compose.foundation.layout.c_2.j(companion, iconSize), AppColors.textSecondary, composerImpl, 3504, 0);
            androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
            boolean menuExpanded = (Boolean) expanded.getValue();
            composerImpl.Z(-1712172273);
            Object rememberedDismiss = composerImpl.P();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new categorypicker.b_2(1, expanded);
                composerImpl.l0(rememberedDismiss);
            }
            e3.a_2 dismissMenu = (e3.a_2) rememberedDismiss;
            composerImpl.t(false);

            p3.F_2.c(menuExpanded, dismissMenu, null, 0L, null, null,
                    I1.G_2.r0(composerImpl, 2057217000, new o.i_2(sorts, sortSelect, expanded, selectedSort, 3)), composerImpl, 1572912, 60);
            androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
        }
        composerImpl.t(false);
        composerImpl.Z(-361605398);
        // Search field, shown only when a search handler is given
        if (searchChange != null) {
            String queryText = query == null ? "" : query;
            // The clear icon appears only for a non-empty query, and a null query shows as an
            // empty field.
            Q.c_2 trailingIcon = (query == null || query.length() == 0)
                    ? null
                    : I1.G_2.r0(composerImpl, 469768275, new o.g_2(14, searchChange));
            v0.C_2 textStyle = new v0.C_2(0L, Q1.d_2.A0(13), null, 0L, 16777213);
            e0_2 keyboardOptions = new e0_2(0, 0, 3, 23);
            T0_2 textFieldDefaults = T0_2.a;
            long accentColor = AppColors.accent;
            q2_2 textFieldColors = T0_2.d(accentColor, accentColor, composerImpl);
            Z0_2.a(queryText, searchChange,
                    androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.c_2.a, 0.0F, 0.0F, 0.0F,
                    6, 7), false, false, textStyle, null, categorypicker.i_2.b, categorypicker.i_2.c, trailingIcon, null, null, null, false, null, keyboardOptions, null,
                    true, 0, 0, null, null, textFieldColors, composerImpl, changed >> 15 & 0x70 | 0x6c30180, 12779520, 0, 4029528);
        }
        composerImpl.t(false);
        f3.i_2.h(null, null, null, false, new t.f_2(2), null, null, false, new t.p_2(sortedCategories, selectedId, favorites, focusRequester, onSelect, toggleFavorite), composerImpl,
                24576, 239);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        z0_2 scopeUpdate = composerImpl.x();
        if (scopeUpdate != null) {
            // The restart receives the resolved values with the original masks, so defaults
            // resolve the same way when this runs again.
            scopeUpdate.d = new categorypicker.g_2(categories, selectedId, onSelect, favorites, toggleFavorite, query, searchChange, sorts, selectedSort, sortSelect, modifier2,
                    changed, changed1, defaultMask);
        }
    }

    /**
     * Lists downloadRepository.downloads, or shows a centered "No downloads" message when the list
     * is empty. Bit 2 of defaultMask replaces onDownloadClick with downloadui.c_2.k.
     */
    public static final void DownloadsScreen(DownloadRepository downloadRepository, e3.c_2 onDownloadClick, I.m_2 composer, int changed, int defaultMask) {
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.a0(-1789922310);
        e3.c_2 onClick = (defaultMask & 2) != 0 ? downloadui.c_2.k : onDownloadClick;
        n1_2 downloadsState = Q1.d_2.U(downloadRepository.downloads, composerImpl);
        U.n_2 companion = U.n_2.b;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        composerImpl.Z(-483455358);
        K_2 columnPolicy = t.s_2.a(t.i_2.c, U.b_2.u, composerImpl);
        composerImpl.Z(-1323940314);
        int keyHash = composerImpl.P;
        t0_2 locals = composerImpl.p();
        o0.j_2 constructor = o0.k_2.b;
        Q.c_2 content = androidx.compose.ui.layout.a_2.i(fillMaxSize);
        boolean validApplier = composerImpl.a instanceof I.d_2;
        if (!validApplier) {
            Q1.d_2.F0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.o0();
        }
        o0.i_2 setMeasurePolicy = o0.k_2.e;
        f3.i_2.s(composerImpl, columnPolicy, setMeasurePolicy);
        o0.i_2 setLocals = o0.k_2.d;
        f3.i_2.s(composerImpl, locals, setLocals);
        o0.i_2 setKeyHash = o0.k_2.f;
        if (composerImpl.O || !p2.a_2.c(composerImpl.P(), keyHash)) {
            androidx.media3.datasource.cache.a_2.n(keyHash, composerImpl, keyHash, setKeyHash);
        }
        androidx.media3.datasource.cache.a_2.o(0, content, new N0_2(composerImpl), composerImpl, 2058660585);
        o1_2 localTypography = I2_2.a;
        v0.C_2 titleStyle = ((H2_2) composerImpl.m(localTypography)).f;
        float horizontalPadding = 16;
        F2_2.b("Downloads", androidx.compose.foundation.layout.b_2.l(companion, horizontalPadding), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composerImpl, 54, 0, 65532);
        if (((List) downloadsState.getValue()).isEmpty()) {
            composerImpl.Z(-986697570);
            U.i_2 center = U.b_2.m;
            composerImpl.Z(733328855);
            K_2 boxPolicy = t.n_2.c(center, false, composerImpl);
            composerImpl.Z(-1323940314);
            int boxKeyHash = composerImpl.P;
            t0_2 boxLocals = composerImpl.p();
            Q.c_2 boxContent = androidx.compose.ui.layout.a_2.i(fillMaxSize);
            if (!validApplier) {
                Q1.d_2.F0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.o0();
            }
            f3.i_2.s(composerImpl, boxPolicy, setMeasurePolicy);
            f3.i_2.s(composerImpl, boxLocals, setLocals);
            if (composerImpl.O || !p2.a_2.c(composerImpl.P(), boxKeyHash)) {
                androidx.media3.datasource.cache.a_2.n(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, boxContent, new N0_2(composerImpl), composerImpl, 2058660585);
            F2_2.b("No downloads", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((H2_2) composerImpl.m(localTypography)).j, composerImpl, 390, 0, 65530);
            androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
            composerImpl.t(false);
        } else {
            composerImpl.Z(-986697356);
            float verticalPadding = 8;
            T_2 contentPadding = new T_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            t.f_2 spacing = new t.f_2(verticalPadding);
            e.g_2 itemsContent = new e.g_2(downloadsState, onClick, downloadRepository, 28);
            f3.i_2.h(fillMaxSize, null, contentPadding, false, spacing, null, null, false, itemsContent, composerImpl, 24966, 234);
            composerImpl.t(false);
        }
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        z0_2 scopeUpdate = composerImpl.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new u.m_2(downloadRepository, onClick, changed, defaultMask);
        }
    }

    public static final B3.x_2 wrapSerializer(String name, KSerializer serializer) {
        return new B3.x_2(name, new B3.y_2(serializer));
    }

    /**
     * Category picker beside the channel list. While loading with no channels, the indicator
     * shows. With an error and no channels, the error shows; with no channels otherwise, "No
     * channels found" shows. Once any channel is loaded, the list stays and an error is not shown.
     */
    public static final void ChannelsScreen(LiveTvViewModel viewModel, e3.e_2 onChannelClick, I.m_2 composer, int changed) {
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.a0(-495910112);
        n1_2 stateCollectAsState = Q1.d_2.U(viewModel.state, composerImpl);
        app.actions.H_2 listState = app.actions.K_2.a(composerImpl);
        composerImpl.Z(-1521085774);
        Object rememberedShouldLoad = composerImpl.P();
        a.a_2 empty = I.l_2.j;
        if (rememberedShouldLoad == empty) {
            rememberedShouldLoad = Q1.d_2.c0(new q.T_2(listState, 28, stateCollectAsState));
            composerImpl.l0(rememberedShouldLoad);
        }
        n1_2 shouldLoadMore = (n1_2) rememberedShouldLoad;
        composerImpl.t(false);
        Boolean loadMore = (Boolean) shouldLoadMore.getValue();
        Boolean hasMore = ((LiveTvState) stateCollectAsState.getValue()).hasMore;
        Boolean loading = ((LiveTvState) stateCollectAsState.getValue()).isLoading;
        livetv.c_2 loadEffect = new livetv.c_2(viewModel, shouldLoadMore, stateCollectAsState, null);
        composerImpl.Z(-54093371);
        W2.j_2 coroutineContext = composerImpl.b.g();
        composerImpl.Z(1618982084);
        // Relaunch the paging effect whenever one of its keys changes
        boolean keysChanged = composerImpl.g(loadMore) | composerImpl.g(hasMore) | composerImpl.g(loading);
        Object rememberedEffect = composerImpl.P();
        // Also stores the effect on first composition, when the slot still holds the empty marker.
        if (keysChanged || rememberedEffect == empty) {
            composerImpl.l0(new I.Z_2(coroutineContext, loadEffect));
        }
        composerImpl.t(false);
        composerImpl.t(false);

        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        composerImpl.Z(693286680);
        K_2 rowPolicy = Z_2.a(t.i_2.a, U.b_2.r, composerImpl);
        composerImpl.Z(-1323940314);
        int rowKeyHash = composerImpl.P;
        t0_2 rowLocals = composerImpl.p();
        o0.j_2 rowConstructor = o0.k_2.b;
        Q.c_2 rowContent = androidx.compose.ui.layout.a_2.i(fillMaxSize);
        boolean validApplier = composerImpl.a instanceof I.d_2;
        if (!validApplier) {
            Q1.d_2.F0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(rowConstructor);
        } else {
            composerImpl.o0();
        }
        f3.i_2.s(composerImpl, rowPolicy, o0.k_2.e);
        f3.i_2.s(composerImpl, rowLocals, o0.k_2.d);
        o0.i_2 setRowKeyHash = o0.k_2.f;
        if (composerImpl.O || !p2.a_2.c(composerImpl.P(), rowKeyHash)) {
            androidx.media3.datasource.cache.a_2.n(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash);
        }
        androidx.media3.datasource.cache.a_2.o(0, rowContent, new N0_2(composerImpl), composerImpl, 2058660585);
        b0_2 rowScope = b0_2.a;
        composerImpl.Z(-2099589221);
        // The picker is left out entirely while there are no categories.
        if (!((LiveTvState) stateCollectAsState.getValue()).categories.isEmpty()) {
            Iterable categories = ((LiveTvState) stateCollectAsState.getValue()).categories;
            ArrayList list = new ArrayList<>(T2.o_2.e1(categories, 10));
            for (ChannelCategory channelCategory : (Iterable<ChannelCategory>) categories) {
                String id = channelCategory.id;
                list.add(new S2.g_2(id, channelCategory.title));
            }
            // Mask 1920 defaults the sort options, sort selection, sort handler and modifier, so
            // no sort menu appears on this screen.
            CategoryPicker(list, ((LiveTvState) stateCollectAsState.getValue()).selectedCategoryId, new livetv.d_2(viewModel, 0),
                    ((LiveTvState) stateCollectAsState.getValue()).favoriteCategoryIds, new livetv.d_2(viewModel, 1),
                    ((LiveTvState) stateCollectAsState.getValue()).searchQuery, new livetv.d_2(viewModel, 2), null, null, null, null,
                    composerImpl, 4104, 0, 1920);
        }
        composerImpl.t(false);
        U.q_2 modifierWeight = a0_2.a(rowScope, U.n_2.b);
        composerImpl.Z(733328855);
        K_2 boxPolicy = t.n_2.c(U.b_2.j, false, composerImpl);
        composerImpl.Z(-1323940314);
        int boxKeyHash = composerImpl.P;
        t0_2 boxLocals = composerImpl.p();
        o0.j_2 boxConstructor = o0.k_2.b;
        Q.c_2 boxContent = androidx.compose.ui.layout.a_2.i(modifierWeight);
        if (!validApplier) {
            Q1.d_2.F0();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(boxConstructor);
        } else {
            composerImpl.o0();
        }
        o0.i_2 setMeasurePolicy = o0.k_2.e;
        f3.i_2.s(composerImpl, boxPolicy, setMeasurePolicy);
        o0.i_2 setLocals = o0.k_2.d;
        f3.i_2.s(composerImpl, boxLocals, setLocals);
        o0.i_2 setKeyHash = o0.k_2.f;
        if (composerImpl.O || !p2.a_2.c(composerImpl.P(), boxKeyHash)) {
            androidx.media3.datasource.cache.a_2.n(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        androidx.media3.datasource.cache.a_2.o(0, boxContent, new N0_2(composerImpl), composerImpl, 2058660585);
        if (((LiveTvState) stateCollectAsState.getValue()).isLoading && ((LiveTvState) stateCollectAsState.getValue()).channels.isEmpty()) {
            composerImpl.Z(-1358765062);
            ScreenUtilsKt.LoadingIndicator(null, composerImpl, 0, 1);
            composerImpl.t(false);
        } else {
            String currentError = ((LiveTvState) stateCollectAsState.getValue()).error;
            U.i_2 center = U.b_2.m;
            if (currentError == null || !((LiveTvState) stateCollectAsState.getValue()).channels.isEmpty()) {
                if (((LiveTvState) stateCollectAsState.getValue()).channels.isEmpty()) {
                    composerImpl.Z(-1358764435);
                    FillElement messageModifier = androidx.compose.foundation.layout.c_2.c;
                    composerImpl.Z(733328855);
                    K_2 messagePolicy = t.n_2.c(center, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int messageKeyHash = composerImpl.P;
                    t0_2 messageLocals = composerImpl.p();
                    Q.c_2 messageContent = androidx.compose.ui.layout.a_2.i(messageModifier);
                    if (!validApplier) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(boxConstructor);
                    } else {
                        composerImpl.o0();
                    }
                    f3.i_2.s(composerImpl, messagePolicy, setMeasurePolicy);
                    f3.i_2.s(composerImpl, messageLocals, setLocals);
                    if (composerImpl.O || !p2.a_2.c(composerImpl.P(), messageKeyHash)) {
                        androidx.media3.datasource.cache.a_2.n(messageKeyHash, composerImpl, messageKeyHash, setKeyHash);
                    }
                    androidx.media3.datasource.cache.a_2.o(0, messageContent, new N0_2(composerImpl), composerImpl, 2058660585);
                    F2_2.b("No channels found", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, ((H2_2) composerImpl.m(I2_2.a)).j, composerImpl, 390, 0, 65530);
                    androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                    composerImpl.t(false);
                } else {
                    composerImpl.Z(-1358763974);
                    U.q_2 modifierPadding = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.c_2.c, 12,
                            0.0F, 2);
                    t.d_2 startArrangement = t.i_2.a;
                    t.f_2 spacing = new t.f_2(6);
                    f3.i_2.h(modifierPadding, listState, androidx.compose.foundation.layout.b_2.a(8, 1), false, spacing, null, null, false,
                            new channels.g_2(stateCollectAsState, onChannelClick, viewModel, 1), composerImpl, 24966, 232);
                    composerImpl.t(false);
                }
            } else {
                composerImpl.Z(-1358764936);
                FillElement errorModifier = androidx.compose.foundation.layout.c_2.c;
                composerImpl.Z(733328855);
                K_2 errorPolicy = t.n_2.c(center, false, composerImpl);
                composerImpl.Z(-1323940314);
                int errorKeyHash = composerImpl.P;
                t0_2 errorLocals = composerImpl.p();
                Q.c_2 errorContent = androidx.compose.ui.layout.a_2.i(errorModifier);
                if (!validApplier) {
                    Q1.d_2.F0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.o(boxConstructor);
                } else {
                    composerImpl.o0();
                }
                f3.i_2.s(composerImpl, errorPolicy, setMeasurePolicy);
                f3.i_2.s(composerImpl, errorLocals, setLocals);
                if (composerImpl.O || !p2.a_2.c(composerImpl.P(), errorKeyHash)) {
                    androidx.media3.datasource.cache.a_2.n(errorKeyHash, composerImpl, errorKeyHash, setKeyHash);
                }
                androidx.media3.datasource.cache.a_2.o(0, errorContent, new N0_2(composerImpl), composerImpl, 2058660585);
                String error = ((LiveTvState) stateCollectAsState.getValue()).error;
                // The error is read from state again here, and the fallback text covers a null
                // value.
                String message = error == null ? "Error loading channels" : error;
                F2_2.b(message, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((H2_2) composerImpl.m(I2_2.a)).j, composerImpl, 384, 0, 65530);
                androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                composerImpl.t(false);
            }
        }
        androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        z0_2 scopeUpdate = composerImpl.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new q.w_2(viewModel, onChannelClick, changed, 11);
        }
    }

    /**
     * Settings column with QR share and import dialogs. The whole body sits in a try, so
     * throwables from QR encoding are rethrown as they are.
     */
    public static final void SettingsScreen(SettingsViewModel viewModel, e3.a_2 onPortals, I.m_2 composer, int changed) {
        try {
            I.q_2 composerImpl = (I.q_2) composer;
            composerImpl.a0(1158304756);
            h0_2 stateCollectAsState = Q1.d_2.U(viewModel.state, composerImpl);
            composerImpl.Z(1127200633);
            Object rememberedShowQr = composerImpl.P();
            a.a_2 empty = I.l_2.j;
            q1_2 structuralPolicy = q1_2.a;
            if (rememberedShowQr == empty) {
                rememberedShowQr = Q1.d_2.N0(Boolean.FALSE, structuralPolicy);
                composerImpl.l0(rememberedShowQr);
            }
            h0_2 showQr = (h0_2) rememberedShowQr;
            composerImpl.t(false);
            composerImpl.Z(1127200696);
            Object rememberedImported = composerImpl.P();
            if (rememberedImported == empty) {
                rememberedImported = Q1.d_2.N0(null, structuralPolicy);
                composerImpl.l0(rememberedImported);
            }
            h0_2 importedPortal = (h0_2) rememberedImported;
            composerImpl.t(false);
            composerImpl.Z(1127200766);
            Object rememberedScanStatus = composerImpl.P();
            if (rememberedScanStatus == empty) {
                rememberedScanStatus = Q1.d_2.N0(null, structuralPolicy);
                composerImpl.l0(rememberedScanStatus);
            }
            h0_2 scanStatus = (h0_2) rememberedScanStatus;
            composerImpl.t(false);
            composerImpl.Z(1127200825);
            Object rememberedJson = composerImpl.P();
            // Created on first composition and reused afterwards. The same instance serializes the
            // QR payload and goes to the scan result handler.
            if (rememberedJson == empty) {
                rememberedJson = ScreenUtilsKt.createJson(settings.g_2.k);
                composerImpl.l0(rememberedJson);
            }
            C3.b_2 json = (C3.b_2) rememberedJson;
            composerImpl.t(false);
            e.m_2 scanLauncher = Q1.d_2.X0(new A0.a_2(0), new channels.g_2(json, scanStatus, importedPortal, 8), composerImpl);
            composerImpl.Z(1127201492);
            // The QR dialog needs both the flag and a connected portal. With no portal it stays
            // hidden even while showQr is true.
            if ((Boolean) showQr.getValue() && ((SettingsState) stateCollectAsState.getValue()).connectedPortal != null) {
                Portal portal = ((SettingsState) stateCollectAsState.getValue()).connectedPortal;
                p2.a_2.h(portal);
                String url = portal.url;
                String mac = portal.mac;
                String name = portal.name;
                QrPortalData qrPortalData = new QrPortalData(name, url, mac);
                String payload = json.b(QrPortalData.Companion.serializer(), qrPortalData);
                composerImpl.Z(1127201770);
                // The key is the whole JSON string, so any change to name, url or mac builds a new
                // code.
                boolean payloadChanged = composerImpl.g(payload);
                Object rememberedBitmap = composerImpl.P();
                // Encode the portal payload as a 512x512 QR code bitmap, cached per payload
                encodeQr: {
                    if (payloadChanged || rememberedBitmap == empty) {
                        // An empty payload is rejected before a mode is chosen. The loops below
                        // assume at least one character.
                        if (payload.isEmpty()) {
                            throw new IllegalArgumentException("Found empty contents");
                        }
                        // Error correction is fixed at level L, the lowest, which leaves the most
                        // room for data.
                        N2.b_2 ecLevel = N2.b_2.L;
                        Charset defaultCharset = P2.b_2.b;
                        N2.d_2 byteMode = N2.d_2.BYTE;
                        Charset shiftJis = x2.g_2.b;
                        N2.d_2 mode;
                        // Pick the most compact encoding mode for the payload
                        if (shiftJis == null || !shiftJis.equals(defaultCharset) || !P2.b_2.a(payload)) {
                            // Kanji mode is used only when the Shift JIS charset exists, equals
                            // defaultCharset, and the payload passes P2.b_2.a. Otherwise, digits
                            // only give numeric mode and digits mixed with table characters give
                            // alphanumeric. Any other character gives byte mode at once, including
                            // everything at or above '`', such as lowercase letters.
                            int index = 0;
                            int hasAlphanumeric = 0;
                            int hasNumeric = 0;
                            while (true) {
                                if (index < payload.length()) {
                                    char ch = payload.charAt(index);
                                    if (ch >= '0' && ch <= '9') {
                                        hasNumeric = 1;
                                        index++;
                                        continue;
                                    }
                                    // The '`' bound keeps the index inside the table. A -1 entry
                                    // marks a character with no alphanumeric code.
                                    if (ch < '`' && P2.b_2.a[ch] != -1) {
                                        hasAlphanumeric = 1;
                                        index++;
                                        continue;
                                    }
                                } else {
                                    if (hasAlphanumeric != 0) {
                                        mode = N2.d_2.ALPHANUMERIC;
                                        break;
                                    }
                                    if (hasNumeric != 0) {
                                        mode = N2.d_2.NUMERIC;
                                        break;
                                    }
                                }
                                mode = byteMode;
                                break;
                            }
                        } else {
                            mode = N2.d_2.KANJI;
                        }
                        x2.a_2 headerBits = new x2.a_2();
                        // The 4-bit mode indicator is kept in its own buffer so its length can be
                        // added separately when sizing.
                        headerBits.b(mode.k, 4);
                        x2.a_2 dataBits = new x2.a_2();
                        // Ordinal 1 takes the digit path, 2 the alphanumeric path, 4 the byte path
                        // and 6 the Shift JIS path. Any other mode throws.
                        int ordinal = mode.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 4) {
                                    if (ordinal != 6) {
                                        String message = "Invalid mode: " + mode;
                                        throw new r2.p_2(message);
                                    }
                                    Charset sjis = x2.g_2.b;
                                    if (sjis == null) {
                                        throw new r2.p_2("SJIS Charset not supported on this platform");
                                    }
                                    byte[] bytes = payload.getBytes(sjis);
                                    // Shift JIS Kanji come in byte pairs, so an odd length cannot
                                    // be encoded in this mode.
                                    if (bytes.length % 2 != 0) {
                                        throw new r2.p_2("Kanji byte size not even");
                                    }
                                    int limit = bytes.length - 1;
                                    for (int i = 0; i < limit; i += 2) {
                                        int high = bytes[i] & 0xff;
                                        int code = bytes[i + 1] & 0xff | high << 8;
                                        int subtracted;
                                        // Pairs in 0x8140-0x9FFC are shifted down by 0x8140, and
                                        // pairs in 0xE040-0xEBBF by 0xC140; anything else throws.
                                        // Example: 0x935F - 0x8140 = 0x121F, and 0x12 * 192 + 0x1F
                                        // = 3487 is written in 13 bits.
                                        if (code >= 33088 && code <= 40956) {
                                            subtracted = code - 33088;
                                        } else if (code >= 57408 && code <= 60351) {
                                            subtracted = code - 49472;
                                        } else {
                                            subtracted = -1;
                                        }
                                        if (subtracted == -1) {
                                            throw new r2.p_2("Invalid byte sequence");
                                        }
                                        dataBits.b((subtracted >> 8) * 192 + (subtracted & 0xff), 13);
                                    }
                                } else {
                                    byte[] bytes = payload.getBytes(defaultCharset);
                                    for (byte value : bytes) {
                                        dataBits.b(value, 8);
                                    }
                                }
                            } else {
                                int length = payload.length();
                                int position = 0;
                                while (position < length) {
                                    char firstChar = payload.charAt(position);
                                    int[] alphanumericTable = P2.b_2.a;
                                    int firstCode;
                                    if (firstChar < '`') {
                                        firstCode = alphanumericTable[firstChar];
                                    } else {
                                        firstCode = -1;
                                    }
                                    if (firstCode == -1) {
                                        throw new r2.p_2();
                                    }
                                    int nextPosition = position + 1;
                                    if (nextPosition < length) {
                                        char secondChar = payload.charAt(nextPosition);
                                        int secondCode;
                                        if (secondChar < '`') {
                                            secondCode = alphanumericTable[secondChar];
                                        } else {
                                            secondCode = -1;
                                        }
                                        if (secondCode == -1) {
                                            throw new r2.p_2();
                                        }
                                        // Two characters share 11 bits as first * 45 + second, so
                                        // codes 10 and 11 give 461. An odd final character takes 6
                                        // bits, and a character without a code throws.
                                        dataBits.b(firstCode * 45 + secondCode, 11);
                                        position += 2;
                                    } else {
                                        dataBits.b(firstCode, 6);
                                        position = nextPosition;
                                    }
                                }
                            }
                        } else {
                            int length = payload.length();
                            int position = 0;
                            while (position < length) {
                                int firstDigit = payload.charAt(position) - 48;
                                int thirdPosition = position + 2;
                                if (thirdPosition < length) {
                                    // Three digits go in 10 bits, two in 7 and one in 4, so
                                    // "12345" is 123 in 10 bits and then 45 in 7, 17 bits in all.
                                    // The terms are written in a different order but still equal
                                    // the three-digit value.
                                    dataBits.b((payload.charAt(position + 1) - 48) * 10 + firstDigit * 100 + (payload.charAt(thirdPosition) - 48), 10);
                                    position += 3;
                                } else if (++position < length) {
                                    dataBits.b(firstDigit * 10 + (payload.charAt(position) - 48), 7);
                                    position = thirdPosition;
                                } else {
                                    dataBits.b(firstDigit, 4);
                                }
                            }
                        }
                        // Find the smallest version that fits the data
                        N2.f_2 firstVersion = N2.f_2.c(1);
                        int headerSize = headerBits.k;
                        // The count field width depends on the version, so sizing runs twice. The
                        // first pass uses version 1's width to find a provisional version, and the
                        // second uses that version's width. If either pass finds no version up to
                        // 40, "Data too big" is thrown.
                        int provisionalBits = mode.a(firstVersion) + headerSize + dataBits.k;
                        for (int provisional = 1; provisional <= 40; provisional++) {
                            N2.f_2 provisionalVersion = N2.f_2.c(provisional);
                            if (P2.b_2.b(provisionalBits, provisionalVersion, ecLevel)) {
                                int provisionalHeaderSize = headerBits.k;
                                int totalBits = mode.a(provisionalVersion) + provisionalHeaderSize + dataBits.k;
                                for (int versionNumber = 1; versionNumber <= 40; versionNumber++) {
                                    N2.f_2 version = N2.f_2.c(versionNumber);
                                    if (P2.b_2.b(totalBits, version, ecLevel)) {
                                        x2.a_2 bits = new x2.a_2();
                                        int headerLength = headerBits.k;
                                        bits.c(headerLength);
                                        for (int i = 0; i < headerLength; i++) {
                                            bits.a(headerBits.d(i));
                                        }
                                        int count;
                                        // Byte mode takes its count from the encoded data rather
                                        // than payload.length(). The two differ whenever a
                                        // character encodes to more than one byte.
                                        if (mode == byteMode) {
                                            count = dataBits.g();
                                        } else {
                                            count = payload.length();
                                        }
                                        int countBits = mode.a(version);
                                        // The count must fit the version's count field. With 8
                                        // bits the largest count is 255, and 256 throws.
                                        int countLimit = 1 << countBits;
                                        if (count >= countLimit) {
                                            countLimit--;
                                            String message = count + " is bigger than " + countLimit;
                                            throw new r2.p_2(message);
                                        }
                                        bits.b(count, countBits);
                                        int dataLength = dataBits.k;
                                        bits.c(bits.k + dataLength);
                                        for (int i = 0; i < dataLength; i++) {
                                            bits.a(dataBits.d(i));
                                        }
                                        o0.y_2 ecBlocks = version.c[0];
                                        int ecCodewordsPerBlock = ecBlocks.a;
                                        W0.j_2[] blockGroups = (W0.j_2[]) ecBlocks.b;
                                        int blockCount = 0;
                                        for (W0.j_2 group : blockGroups) {
                                            blockCount += group.a();
                                        }
                                        int totalBytes = version.d;
                                        // Data capacity is what the version's total leaves after
                                        // all EC bytes. 100 total bytes with 3 blocks of 10 EC
                                        // bytes leaves 70 data bytes, or 560 bits.
                                        int dataBytes = totalBytes - blockCount * ecCodewordsPerBlock;
                                        int capacityBits = dataBytes * 8;
                                        // Checked before the terminator is added, because the
                                        // terminator may be cut short but data bits may not.
                                        if (bits.k > capacityBits) {
                                            String message = "data bits cannot fit in the QR Code" + bits.k + " > " + capacityBits;
                                            throw new r2.p_2(message);
                                        }
                                        // Terminator, byte alignment and pad bytes
                                        for (int i = 0; i < 4 && bits.k < capacityBits; i++) {
                                            bits.a(false);
                                        }
                                        // The terminator is up to four zero bits and stops early
                                        // at capacity. Example: 85 bits gets 4 to reach 89; 89 & 7
                                        // = 1, so seven more zeros make 96 bits, exactly 12 bytes.
                                        int remainder = bits.k & 7;
                                        if (remainder > 0) {
                                            for (; remainder < 8; remainder++) {
                                                bits.a(false);
                                            }
                                        }
                                        // Pad bytes alternate 236 and 17, which are 0xEC and 0x11
                                        // in the QR standard. With 12 bytes written and dataBytes
                                        // 16, four are added: 236, 17, 236, 17.
                                        int padBytes = dataBytes - bits.g();
                                        for (int i = 0; i < padBytes; i++) {
                                            bits.b((i & 1) == 0 ? 236 : 17, 8);
                                        }
                                        // After padding, the bit count must land exactly on
                                        // capacity. A mismatch means the counts above disagree.
                                        if (bits.k != capacityBits) {
                                            throw new r2.p_2("Bits size does not equal capacity");
                                        }
                                        W0.j_2[] blockGroups2 = (W0.j_2[]) ecBlocks.b;
                                        int numBlocks = 0;
                                        for (W0.j_2 group : blockGroups2) {
                                            numBlocks += group.a();
                                        }
                                        if (bits.g() != dataBytes) {
                                            throw new r2.p_2("Number of bits and data bytes does not match");
                                        }
                                        // Split into blocks and compute Reed-Solomon error correction bytes
                                        ArrayList blocks = new ArrayList<>(numBlocks);
                                        int blockId = 0;
                                        int dataOffset = 0;
                                        int maxEcBytes = 0;
                                        int maxDataBytes = 0;
                                        while (blockId < numBlocks) {
                                            int[] numDataInBlock = new int[1];
                                            int[] numEcInBlock = new int[1];
                                            if (blockId >= numBlocks) {
                                                throw new r2.p_2("Block ID too large");
                                            }
                                            // The first group_1 holds group1Blocks blocks of
                                            // group1Data bytes and the rest hold one byte more,
                                            // all with the same EC count. For example, 100 total
                                            // bytes, 3 blocks and 70 data bytes give group2Blocks
                                            // 1, group1Data 23, group2Data 24 and 10 EC bytes
                                            // each. Check: (24 + 10) * 1 + (23 + 10) * 2 = 100.
                                            int group2Blocks = totalBytes % numBlocks;
                                            int group1Blocks = numBlocks - group2Blocks;
                                            int group1Total = totalBytes / numBlocks;
                                            int group1Data = dataBytes / numBlocks;
                                            int group2Data = group1Data + 1;
                                            int group1Ec = group1Total - group1Data;
                                            int group2Ec = group1Total + 1 - group2Data;
                                            // Rejects any split where the two groups need
                                            // different EC counts or the sizes do not add back to
                                            // totalBytes.
                                            if (group1Ec != group2Ec) {
                                                throw new r2.p_2("EC bytes mismatch");
                                            }
                                            if (numBlocks != group1Blocks + group2Blocks) {
                                                throw new r2.p_2("RS blocks mismatch");
                                            }
                                            if (totalBytes != (group2Data + group2Ec) * group2Blocks + (group1Data + group1Ec) * group1Blocks) {
                                                throw new r2.p_2("Total bytes mismatch");
                                            }
                                            if (blockId < group1Blocks) {
                                                numDataInBlock[0] = group1Data;
                                                numEcInBlock[0] = group1Ec;
                                            } else {
                                                numDataInBlock[0] = group2Data;
                                                numEcInBlock[0] = group2Ec;
                                            }
                                            int blockDataSize = numDataInBlock[0];
                                            byte[] dataBlock = new byte[blockDataSize];
                                            // dataOffset counts the bytes taken by earlier blocks,
                                            // so each block reads its own slice of bits.
                                            int bitOffset = dataOffset * 8;
                                            for (int i = 0; i < blockDataSize; i++) {
                                                int value = 0;
                                                for (int bit = 0; bit < 8; bit++) {
                                                    if (bits.d(bitOffset)) {
                                                        // The first bit of each group of eight becomes the
                                                        // byte's high bit: 1,0,0,0,0,0,0,1 gives 129.
                                                        value = 1 << 7 - bit | value;
                                                    }
                                                    bitOffset++;
                                                }
                                                dataBlock[i] = (byte) value;
                                            }
                                            int ecSize = numEcInBlock[0];
                                            int blockTotal = blockDataSize + ecSize;
                                            int[] toEncode = new int[blockTotal];
                                            for (int i = 0; i < blockDataSize; i++) {
                                                toEncode[i] = dataBlock[i] & 0xff;
                                            }
                                            z2.a_2 field = z2.a_2.l;
                                            ArrayList generators = new ArrayList<>();
                                            int[] one = {1};
                                            generators.add(new z2.b_2(field, one));
                                            if (ecSize == 0) {
                                                throw new IllegalArgumentException("No error correction bytes");
                                            }
                                            int dataSize = blockTotal - ecSize;
                                            if (dataSize <= 0) {
                                                throw new IllegalArgumentException("No data bytes provided");
                                            }
                                            if (ecSize >= generators.size()) {
                                                z2.b_2 lastGenerator = (z2.b_2) generators.get(generators.size() - 1);
                                                // Each pass multiplies by one more degree-one
                                                // factor, so generators.get(n) has degree n. Index 0
                                                // is the constant 1, which is why the loop starts at
                                                // the current list size.
                                                for (int degree = generators.size(); degree <= ecSize; degree++) {
                                                    int[] factor = new int[2];
                                                    factor[0] = 1;
                                                    int expIndex = degree - 1 + field.g;
                                                    factor[1] = field.a[expIndex];
                                                    lastGenerator = lastGenerator.g(new z2.b_2(field, factor));
                                                    generators.add(lastGenerator);
                                                }
                                            }
                                            z2.b_2 generator = (z2.b_2) generators.get(ecSize);
                                            int[] infoCoefficients = new int[dataSize];
                                            System.arraycopy(toEncode, 0, infoCoefficients, 0, dataSize);
                                            if (dataSize == 0) {
                                                throw new IllegalArgumentException();
                                            }
                                            // Leading zero data bytes are dropped so the first
                                            // coefficient is non-zero. All-zero data collapses to
                                            // the single coefficient 0.
                                            if (dataSize > 1 && infoCoefficients[0] == 0) {
                                                int firstNonZero;
                                                for (firstNonZero = 1; firstNonZero < dataSize && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                                                if (firstNonZero == dataSize) {
                                                    infoCoefficients = new int[]{0};
                                                } else {
                                                    int trimmedLength = dataSize - firstNonZero;
                                                    int[] trimmed = new int[trimmedLength];
                                                    System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                                                    infoCoefficients = trimmed;
                                                }
                                            }
                                            if (ecSize < 0) {
                                                throw new IllegalArgumentException();
                                            }
                                            int infoLength = infoCoefficients.length;
                                            // The ecSize trailing zeros multiply the data
                                            // polynomial by x^ecSize, so the remainder of the
                                            // division forms the EC bytes.
                                            int[] shifted = new int[infoLength + ecSize];
                                            for (int i = 0; i < infoLength; i++) {
                                                shifted[i] = field.c(infoCoefficients[i], 1);
                                            }
                                            z2.b_2 remainderPoly = new z2.b_2(field, shifted);
                                            if (!field.equals(generator.a)) {
                                                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                                            }
                                            if (generator.e()) {
                                                throw new IllegalArgumentException("Divide by 0");
                                            }
                                            int inverseLead = field.b(generator.c(generator.d()));
                                            z2.b_2 quotient = field.c;
                                            z2.b_2 term;
                                            // Long division: each step cancels the remainder's
                                            // leading term with a scaled, shifted copy of the
                                            // generator. It stops once the remainder's degree is
                                            // below the generator's or the remainder is zero.
                                            for (; remainderPoly.d() >= generator.d() && !remainderPoly.e(); remainderPoly = remainderPoly.a(term)) {
                                                int degreeDiff = remainderPoly.d() - generator.d();
                                                int scale = field.c(remainderPoly.c(remainderPoly.d()), inverseLead);
                                                term = generator.h(degreeDiff, scale);
                                                quotient = quotient.a(field.a(degreeDiff, scale));
                                            }
                                            int[] remainderCoefficients = (new z2.b_2[]{quotient, remainderPoly})[1].b;
                                            // A remainder with leading zero coefficients comes
                                            // back shorter than ecSize. Zero-filling in front
                                            // keeps it right-aligned: with ecSize 10 and 8
                                            // coefficients, two zeros go first.
                                            int zeroCount = ecSize - remainderCoefficients.length;
                                            for (int i = 0; i < zeroCount; i++) {
                                                toEncode[dataSize + i] = 0;
                                            }
                                            System.arraycopy(remainderCoefficients, 0, toEncode, dataSize + zeroCount, remainderCoefficients.length);
                                            byte[] ecBlock = new byte[ecSize];
                                            for (int i = 0; i < ecSize; i++) {
                                                // EC bytes sit after the data bytes in toEncode, and
                                                // the cast keeps the low 8 bits of each coefficient.
                                                ecBlock[i] = (byte) toEncode[blockDataSize + i];
                                            }
                                            blocks.add(new P2.a_2(dataBlock, ecBlock));
                                            maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                                            maxEcBytes = Math.max(maxEcBytes, ecSize);
                                            dataOffset += numDataInBlock[0];
                                            blockId++;
                                        }
                                        if (dataBytes != dataOffset) {
                                            throw new r2.p_2("Data bytes does not match offset");
                                        }
                                        // Interleave data bytes, then error correction bytes
                                        x2.a_2 finalBits = new x2.a_2();
                                        for (int i = 0; i < maxDataBytes; i++) {
                                            for (P2.a_2 block : (ArrayList<P2.a_2>) blocks) {
                                                byte[] blockData = block.a;
                                                // First-group blocks are one data byte shorter, so
                                                // in the last round only the longer blocks
                                                // contribute. With data sizes 23, 23 and 24, round
                                                // 23 emits a byte from the third block alone.
                                                if (i < blockData.length) {
                                                    finalBits.b(blockData[i], 8);
                                                }
                                            }
                                        }
                                        for (int i = 0; i < maxEcBytes; i++) {
                                            for (P2.a_2 block : (ArrayList<P2.a_2>) blocks) {
                                                byte[] blockEc = block.b;
                                                if (i < blockEc.length) {
                                                    finalBits.b(blockEc[i], 8);
                                                }
                                            }
                                        }
                                        // The interleaved stream must hold exactly totalBytes
                                        // bytes. Any other count means the block sizes above did
                                        // not add up.
                                        if (totalBytes != finalBits.g()) {
                                            String message = androidx.media3.datasource.cache.a_2.j("Interleaving error: ",
                                                    totalBytes, " and ").append(finalBits.g()).append(" differ.").toString();
                                            throw new r2.p_2(message);
                                        }
                                        // Side length grows by 4 per step of version.a: 1 gives 21
                                        // and 40 gives 177.
                                        int dimension = version.a * 4 + 17;
                                        t2.a_2 matrix = new t2.a_2(dimension, dimension, 1);
                                        int minPenalty = Integer.MAX_VALUE;
                                        int maskPattern = 0;
                                        int bestMaskPattern = -1;
                                        int width;
                                        int height;
                                        // Try all eight mask patterns and keep the one with the lowest penalty
                                        while (true) {
                                            width = matrix.b;
                                            height = matrix.c;
                                            if (maskPattern >= 8) {
                                                break;
                                            }
                                            P2.c_2.a(finalBits, ecLevel, version, maskPattern, matrix);
                                            // Row and column run penalties come first, and every
                                            // later term is added on top of this sum.
                                            int horizontalRunPenalty = p2.a_2.b(matrix, true);
                                            int penalty = p2.a_2.b(matrix, false) + horizontalRunPenalty;
                                            byte[][] cells = (byte[][]) matrix.d;
                                            int sameColorBlocks = 0;
                                            for (int y = 0; y < height - 1; y++) {
                                                byte[] row = cells[y];
                                                int nextX;
                                                for (int x = 0; x < width - 1; x = nextX) {
                                                    byte cell = row[x];
                                                    nextX = x + 1;
                                                    if (cell == row[nextX]) {
                                                        byte[] nextRow = cells[y + 1];
                                                        if (cell == nextRow[x] && cell == nextRow[nextX]) {
                                                            sameColorBlocks++;
                                                        }
                                                    }
                                                }
                                            }
                                            // Each 2x2 square of one color costs 3. Overlapping
                                            // squares count separately, so a solid 3x3 area counts
                                            // 4.
                                            int blockPenalty = sameColorBlocks * 3 + penalty;
                                            int finderLikePatterns = 0;
                                            for (int y = 0; y < height; y++) {
                                                for (int x = 0; x < width; x++) {
                                                    byte[] row = cells[y];
                                                    int patternEnd = x + 6;
                                                    horizontalCheck: {
                                                        // Matches the 1:1:3:1:1 run across x to x + 6. A
                                                        // value of 1 is a dark cell, which the bitmap fill
                                                        // below paints black.
                                                        if (patternEnd < width && (row[x] == 1 && row[x + 1] == 0
                                                                && row[x + 2] == 1 && row[x + 3] == 1
                                                                && row[x + 4] == 1 && row[x + 5] == 0 && row[patternEnd] == 1)) {
                                                            int before = x - 4;
                                                            horizontalFound: {
                                                                if (before >= 0 && row.length >= x) {
                                                                    while (true) {
                                                                        if (before >= x) {
                                                                            break horizontalFound;
                                                                        }
                                                                        if (row[before] == 1) {
                                                                            break;
                                                                        }
                                                                        before++;
                                                                    }
                                                                }
                                                                int after = x + 7;
                                                                int afterEnd = x + 11;
                                                                if (after >= 0 && row.length >= afterEnd) {
                                                                    while (true) {
                                                                        if (after >= afterEnd) {
                                                                            break horizontalFound;
                                                                        }
                                                                        if (row[after] == 1) {
                                                                            break;
                                                                        }
                                                                        after++;
                                                                    }
                                                                }
                                                                break horizontalCheck;
                                                            }
                                                            finderLikePatterns++;
                                                        }
                                                    }
                                                    int verticalEnd = y + 6;
                                                    if (verticalEnd < height && cells[y][x] == 1 && cells[y + 1][x] == 0
                                                            && cells[y + 2][x] == 1 && cells[y + 3][x] == 1
                                                            && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                                            && cells[verticalEnd][x] == 1) {
                                                        int above = y - 4;
                                                        verticalFound: {
                                                            if (above >= 0 && cells.length >= y) {
                                                                while (true) {
                                                                    if (above >= y) {
                                                                        break verticalFound;
                                                                    }
                                                                    if (cells[above][x] == 1) {
                                                                        break;
                                                                    }
                                                                    above++;
                                                                }
                                                            }
                                                            int below = y + 7;
                                                            int belowEnd = y + 11;
                                                            if (below >= 0 && cells.length >= belowEnd) {
                                                                while (true) {
                                                                    if (below >= belowEnd) {
                                                                        break verticalFound;
                                                                    }
                                                                    if (cells[below][x] == 1) {
                                                                        break;
                                                                    }
                                                                    below++;
                                                                }
                                                            }
                                                            continue;
                                                        }
                                                        finderLikePatterns++;
                                                    }
                                                }
                                            }
                                            // Each dark, light, three dark, light, dark run with
                                            // four light cells on one side costs 40.
                                            int finderPenalty = finderLikePatterns * 40 + blockPenalty;
                                            int darkCells = 0;
                                            for (int y = 0; y < height; y++) {
                                                byte[] row = cells[y];
                                                for (int x = 0; x < width; x++) {
                                                    if (row[x] == 1) {
                                                        darkCells++;
                                                    }
                                                }
                                            }
                                            int totalCells = height * width;
                                            // Dark-balance term: each full 5% step away from half
                                            // dark adds 10. With 625 cells and 350 dark, |700 -
                                            // 625| * 10 / 625 = 1, so 10 is added. Integer
                                            // division drops partial steps.
                                            int totalPenalty = Math.abs(darkCells * 2 - totalCells) * 10 / totalCells * 10 + finderPenalty;
                                            if (totalPenalty < minPenalty) {
                                                minPenalty = totalPenalty;
                                                bestMaskPattern = maskPattern;
                                            }
                                            maskPattern++;
                                        }
                                        // The loop leaves the matrix holding mask 7, so the
                                        // winning mask has to be applied again before the matrix
                                        // is read. Without this line every image would use mask 7.
                                        // Ties go to the earlier pattern because the comparison is
                                        // strict.
                                        P2.c_2.a(finalBits, ecLevel, version, bestMaskPattern, matrix);
                                        // Scale the matrix with a quiet zone into the output size
                                        int quietWidth = width + 8;
                                        int quietHeight = height + 8;
                                        // Adding 8 leaves four blank modules on every side. For a
                                        // side of 21, quietWidth is 29 and multiple is 512 / 29 =
                                        // 17. leftPadding is (512 - 21 * 17) / 2 = 77, so the code
                                        // spans pixels 77 to 433. The output stays 512 wide only
                                        // while quietWidth is at most 512, and the bitmap loop
                                        // below copies exactly 512 by 512.
                                        int outputWidth = Math.max(512, quietWidth);
                                        int outputHeight = Math.max(512, quietHeight);
                                        int multiple = Math.min(outputWidth / quietWidth, outputHeight / quietHeight);
                                        // Centers the code. Integer division leaves any odd pixel
                                        // on the right or bottom edge.
                                        int leftPadding = (outputWidth - width * multiple) / 2;
                                        int topPadding = (outputHeight - height * multiple) / 2;
                                        x2.b_2 output = new x2.b_2(outputWidth, outputHeight);
                                        int inputY = 0;
                                        while (inputY < height) {
                                            int outputX = leftPadding;
                                            int inputX = 0;
                                            while (inputX < width) {
                                                if (matrix.a(inputX, inputY) == 1) {
                                                    output.i(outputX, topPadding, multiple, multiple);
                                                }
                                                inputX++;
                                                outputX += multiple;
                                            }
                                            inputY++;
                                            // topPadding is advanced in place and serves as the
                                            // current output row.
                                            topPadding += multiple;
                                        }
                                        // RGB_565 has no alpha. -16777216 is opaque black
                                        // (0xFF000000) and -1 is opaque white.
                                        Bitmap qrBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
                                        rememberedBitmap = qrBitmap;
                                        // Every pixel of the 512 by 512 bitmap is written, so
                                        // nothing depends on its initial contents.
                                        for (int x = 0; x < 512; x++) {
                                            for (int y = 0; y < 512; y++) {
                                                qrBitmap.setPixel(x, y, output.b(x, y) ? -16777216 : -1);
                                            }
                                        }
                                        composerImpl.l0(rememberedBitmap);
                                        break encodeQr;
                                    }
                                }
                                throw new r2.p_2("Data too big");
                            }
                        }
                        throw new r2.p_2("Data too big");
                    }
                }
                Bitmap bitmap = (Bitmap) rememberedBitmap;
                composerImpl.t(false);
                composerImpl.Z(1127201851);
                Object rememberedDismiss = composerImpl.P();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new categorypicker.b_2(12, showQr);
                    composerImpl.l0(rememberedDismiss);
                }
                e3.a_2 dismissQr = (e3.a_2) rememberedDismiss;
                composerImpl.t(false);
                Q1.d_2.x(dismissQr, null, I1.G_2.r0(composerImpl, -1496420478, new v.h_2(bitmap, portal, showQr, 6)), composerImpl, 390, 2);
            }
            composerImpl.t(false);
            QrPortalData imported = (QrPortalData) importedPortal.getValue();
            composerImpl.Z(1127203569);
            // A non-null importedPortal is what shows the import dialog. The scan launcher's
            // handler is given this holder.
            if (imported != null) {
                long containerColor = AppColors.surface;
                composerImpl.Z(1119534676);
                Object rememberedDismissImport = composerImpl.P();
                if (rememberedDismissImport == empty) {
                    rememberedDismissImport = new categorypicker.b_2(14, importedPortal);
                    composerImpl.l0(rememberedDismissImport);
                }
                e3.a_2 dismissImport = (e3.a_2) rememberedDismissImport;
                composerImpl.t(false);
                G.n_2.a(dismissImport, I1.G_2.r0(composerImpl, -1288471100, new v.h_2(viewModel, imported, importedPortal, 7)), null,
                        I1.G_2.r0(composerImpl, -1761706750, new G.q_2(4, importedPortal)), null, settings.c_2.d,
                        I1.G_2.r0(composerImpl, 1823407071, new o.g_2(18, imported)), null, containerColor, 0L, 0L, 0L, 0.0F, null, composerImpl,
                        102435894, 0, 16020);
            }
            composerImpl.t(false);
            U.n_2 companion = U.n_2.b;
            U.q_2 columnModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.c_2.c,
                    androidx.compose.foundation.a_2.i(composerImpl)), 24);
            t.d_2 startArrangement = t.i_2.a;
            t.f_2 spacing = new t.f_2(16);
            composerImpl.Z(-483455358);
            K_2 columnPolicy = t.s_2.a(spacing, U.b_2.u, composerImpl);
            composerImpl.Z(-1323940314);
            int keyHash = composerImpl.P;
            t0_2 locals = composerImpl.p();
            o0.j_2 constructor = o0.k_2.b;
            Q.c_2 content = androidx.compose.ui.layout.a_2.i(columnModifier);
            if (!(composerImpl.a instanceof I.d_2)) {
                Q1.d_2.F0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.o0();
            }
            f3.i_2.s(composerImpl, columnPolicy, o0.k_2.e);
            f3.i_2.s(composerImpl, locals, o0.k_2.d);
            o0.i_2 setKeyHash = o0.k_2.f;
            if (composerImpl.O || !p2.a_2.c(composerImpl.P(), keyHash)) {
                androidx.media3.datasource.cache.a_2.n(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, content, new N0_2(composerImpl), composerImpl, 2058660585);
            v0.C_2 headlineStyle = ((H2_2) composerImpl.m(I2_2.a)).e;
            F2_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 6, 0,
                    65534);
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(companion, 8), composerImpl);
            long cardColor = AppColors.surface;
            Q1.d_2.u(null, null, V_2.d(cardColor, composerImpl), null, null, I1.G_2.r0(composerImpl, -968980724, new settings.f_2(stateCollectAsState, viewModel, 0)), composerImpl,
                    196608, 27);
            Q1.d_2.u(null, null, V_2.d(cardColor, composerImpl), null, null,
                    I1.G_2.r0(composerImpl, -2066331019, new o.i_2(stateCollectAsState, showQr, scanLauncher, scanStatus, 4)), composerImpl, 196608, 27);
            Q1.d_2.u(null, null, V_2.d(cardColor, composerImpl), null, null, I1.G_2.r0(composerImpl, -1811941612, new o.e_2(14, onPortals)), composerImpl,
                    196608, 27);
            Q1.d_2.u(null, null, V_2.d(cardColor, composerImpl), null, null, I1.G_2.r0(composerImpl, -1557552205, new settings.f_2(stateCollectAsState, viewModel, 1)), composerImpl,
                    196608, 27);
            Q1.d_2.u(null, null, V_2.d(cardColor, composerImpl), null, null, I1.G_2.r0(composerImpl, -1303162798, new settings.f_2(stateCollectAsState, viewModel, 2)), composerImpl,
                    196608, 27);
            Q1.d_2.u(null, null, V_2.d(cardColor, composerImpl), null, null, settings.c_2.o, composerImpl, 196608, 27);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            z0_2 scopeUpdate = composerImpl.x();
            if (scopeUpdate != null) {
                scopeUpdate.d = new q.w_2(viewModel, onPortals, changed, 13);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only marks the end of this path for the
            // compiler. Any throwable from the body, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final void LabeledIcon(e0.e_2 icon, String label, long tint, e3.a_2 onClick, I.m_2 composer, int changed) {
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.a0(-268149751);
        int dirty;
        // A zero slot in changed means the caller gave no information, so the value is compared
        // here.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(tint) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onClick) ? 2048 : 1024;
        }
        // Each parameter owns a 3-bit slot in dirty, with 2 meaning unchanged and 4 meaning
        // changed. 1170 is 2 + 16 + 128 + 1024, every slot unchanged, and only then may the body
        // be skipped.
        if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            p3.F_2.f(onClick, null, false, null, null, I1.G_2.r0(composerImpl, -1358387226, new G.H_2(icon, label, tint)), composerImpl,
                    dirty >> 9 & 0xe | 0x30000, 30);
        }
        z0_2 scopeUpdate = composerImpl.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new downloadui.a_2(icon, label, tint, onClick, changed);
        }
    }

    public static final void DownloadItemCard(Download download, e3.a_2 onOpen, e3.a_2 onPause, e3.a_2 onResume, e3.a_2 onRetry, e3.a_2 onDelete, I.m_2 composer, int changed) {
        I.q_2 composerImpl = (I.q_2) composer;
        composerImpl.a0(-2107476924);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(download) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onOpen) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onPause) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onResume) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.i(onRetry) ? 16384 : 8192;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, all six slots unchanged. onDelete's bits
        // are merged only for this test.
        if ((((0x70000 & changed) == 0 ? dirty | (composerImpl.i(onDelete) ? 131072 : 65536) : dirty) & 0x5b6db) == 74898 && composerImpl.G()) {
            composerImpl.U();
        } else {
            J_2 cardColors = V_2.d(AppColors.surface, composerImpl);
            Q1.d_2.u(null, z.f_2.a(12), cardColors, null, null,
                    I1.G_2.r0(composerImpl, 2024682806, new downloadui.b_2(download, onPause, onRetry, onDelete, onResume, onOpen)), composerImpl, 196608, 25);
        }
        z0_2 scopeUpdate = composerImpl.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new app.ui.E(download, onOpen, onPause, onResume, onRetry, onDelete, changed, 3);
        }
    }

    public static final SettingsState unwrapState(n1_2 state) {
        return (SettingsState) state.getValue();
    }

    /**
     * Zero or negative timestamps mean never set. Each call uses a new SimpleDateFormat in the
     * default locale and time zone, with hours on a 24-hour clock.
     */
    public static final String formatTimestamp(long timestamp) {
        if (timestamp <= 0L) {
            return "Never";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d, HH:mm", Locale.getDefault());
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static final e.g_2 createAction(e3.c_2 function, Object value, W2.j_2 context) {
        return new e.g_2(function, value, context, 27);
    }

    /**
     * Returns existing unchanged when the handler succeeds. On the first failure, or when existing
     * already wraps this same throwable, a new D1.c_2 naming the element is returned. Otherwise
     * the throwable goes to m2.B_2.f with existing, and existing is returned.
     */
    public static final D1.c_2 invokeOrCapture(e3.c_2 handler, Object element, D1.c_2 existing) {
        try {
            handler.invoke(element);
        } catch (Throwable thrown) {
            if (existing == null || existing.getCause() == thrown) {
                return new D1.c_2("Exception in undelivered element handler for " + element, thrown);
            }
            m2.B_2.f(existing, thrown);
        }
        return existing;
    }

    /**
     * Only characters below '~' index D3.d_2.b, so the table needs at least 126 entries. '~' and
     * above map to 0.
     */
    public static final byte lookupByte(char c) {
        if (c < '~') {
            return D3.d_2.b[c];
        }
        return (byte) 0;
    }

    /**
     * Writing starts in OBJ mode. A fresh reuse cache, sized by D3.y_2.q.c(), is made per call, so
     * no encoder state carries between calls. json.a.e picks D3.h_2 or D3.e_2 for the writer.
     */
    public static final void encodeToJson(C3.b_2 json, D3.p_2 writer, KSerializer serializer, Object value) {
        D3.y_2 writeMode = D3.y_2.OBJ;
        D3.u_2[] modeReuseCache = new D3.u_2[D3.y_2.q.c()];
        D3.e_2 jsonComposer = json.a.e ? new D3.h_2(writer, json) : new D3.e_2(writer);
        new D3.u_2(jsonComposer, json, writeMode, modeReuseCache).j(serializer, value);
    }

    /**
     * Below 1024 prints bytes, and below 1048576 whole KB by integer division, so 1536 gives "1
     * KB". Below 1073741824 prints MB with one decimal, so 1572864 gives "1.5 MB"; larger sizes
     * print GB with two. String.format follows the default locale, so the separator can be a
     * comma. Negative sizes take the bytes branch.
     */
    public static final String formatFileSize(long size) {
        StringBuilder sb;
        String str;
        if (size < 1024L) {
            sb = new StringBuilder();
            sb.append(size);
            str = " B";
        } else {
            if (size < 1048576L) {
                sb = new StringBuilder();
                sb.append(size / 1024);
                str = " KB";
            } else {
                double d = size;
                String number;
                String unit;
                if (size < 1073741824L) {
                    number = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d / 1.048576E06)}, 1));
                    unit = " MB";
                } else {
                    number = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d / 1.073741824E09)}, 1));
                    unit = " GB";
                }
                return number.concat(unit);
            }
        }
        sb.append(str);
        return sb.toString();
    }

    /**
     * Maps a token code to text for messages. Codes not listed, 0 and 3 among them, read as "valid
     * token".
     */
    public static final String describeToken(byte b) {
        return b == 1 ? "quotation mark '\"'" : b == 2 ? "string escape sequence '\\'" : b == 4 ? "comma ','" : b == 5 ? "colon ':'" : b == 6 ? "start of the object '{'" : b == 7 ? "end of the object '}'" : b == 8 ? "start of the array '['" : b == 9 ? "end of the array ']'" : b == 10 ? "end of the input" : b == 127 ? "invalid token" : "valid token";
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
