package app.epg;

import A.B_2;

import G.F2_2;
import G.H2_2;
import G.I2_2;

import I.N0_2;
import I.h0_2;
import I.m_2;
import I.n1_2;
import I.o1_2;
import I.q_2;
import I.s_2;
import I.t0_2;

import S2.u_2;

import T2.t_2;

import U.n_2;

import a0.F_2;
import a0.G_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import m0.K_2;

import app.model.Channel;
import model.Program;
import model.SeasonProgress;
import model.Series;

import o0.k_2;

import app.ui2.P0_2;
import app.ui2.R0_2;

import series.SeasonClick;

import t.Z_2;
import t.a0_2;
import t.b0_2;

import theme.AppColors;

import v.p_2;

import v0.C_2;

/**
 * Renders one list item in one of two forms chosen by kind: 0 draws a guide row for a channel, any
 * other value draws a season card. The fields change meaning with kind. For 0, epgState holds
 * EpgState, viewModel is EpgViewModel, onClick is the channel callback and listState is the shared
 * scroll state. Otherwise, epgState is a Series, viewModel maps season to SeasonProgress, onClick
 * holds an index, and listState is the season callback.
 */
public final class EpgContent extends f3.j_2 implements e3.g_2 {
    public final int kind;
    public final List items;
    public final Object epgState;
    public final Object viewModel;
    public final Object onClick;
    public final Object listState;

    public EpgContent(List items, Object epgState, Object viewModel, Object onClick, Object listState, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.epgState = epgState;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.listState = listState;
    }

    @Override
    public final Object o(Object scope, Object idx, Object composer, Object flags) {
        u_2 unit = u_2.a;
        switch (kind) {
            case 0:
                {
                    u.b_2 item = (u.b_2) scope;
                    int index = ((Number) idx).intValue();
                    m_2 $composer = (m_2) composer;
                    int changedFlags = ((Number) flags).intValue();
                    int dirty;
                    // Bits 0xe being zero means the caller did not report whether the item
                    // changed, so it is compared here: 4 means changed, 2 means unchanged.
                    if ((changedFlags & 0xe) == 0) {
                        dirty = changedFlags | (!((q_2) $composer).g(item) ? 2 : 4);
                    } else {
                        dirty = changedFlags;
                    }
                    // skip when the inputs are unchanged and the composer allows skipping
                    if ((((changedFlags & 0x70) == 0 ? dirty | (((q_2) $composer).e(index) ? 32 : 16) : dirty) & 0x2db) == 146) {
                        q_2 skipping = (q_2) $composer;
                        if (skipping.G()) {
                            skipping.U();
                            return unit;
                        }
                    }
                    // For kind 0, items holds Channel values, and index must lie within it.
                    Channel channel = (Channel) items.get(index);
                    n1_2 stateHolder = (n1_2) epgState;
                    // epgData is keyed by channel id. A channel with no entry gets the empty list,
                    // which shows the placeholder cell below.
                    List programs = (List) ((EpgState) stateHolder.getValue()).epgData.get(channel.id);
                    if (programs == null) {
                        programs = t_2.j;
                    }
                    // The effect is built with this row's channel, view model and state holder,
                    // and keyed by channel.id.
                    ChannelEffect effect = new ChannelEffect(channel, (EpgViewModel) viewModel, stateHolder, null);
                    s_2.b(channel.id, effect, $composer);
                    n_2 modifier = n_2.b;
                    // Each channel row is 60 high.
                    U.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 60);
                    q_2 composerImpl = (q_2) $composer;
                    // row: channel name cell followed by the channel's programs
                    composerImpl.Z(693286680);
                    t.d_2 arrangement = t.i_2.a;
                    U.h_2 verticalAlignment = U.b_2.r;
                    K_2 rowPolicy = Z_2.a(arrangement, verticalAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int rowHash = composerImpl.P;
                    t0_2 rowLocals = composerImpl.p();
                    o0.j_2 nodeFactory = k_2.b;
                    Q.c_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
                    // The applier check is repeated before every node is emitted; a composer with
                    // another applier type ends in a throw.
                    boolean hasApplier = composerImpl.a instanceof I.d_2;
                    if (!hasApplier) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    o0.i_2 setPolicy = k_2.e;
                    f3.i_2.s(composerImpl, rowPolicy, setPolicy);
                    o0.i_2 setLocals = k_2.d;
                    f3.i_2.s(composerImpl, rowLocals, setLocals);
                    o0.i_2 setHash = k_2.f;
                    // The composite hash is written only on insert or when it differs from the
                    // stored value.
                    if (composerImpl.O || !p2.a_2.c(composerImpl.P(), rowHash)) {
                        androidx.media3.datasource.cache.a_2.n(rowHash, composerImpl, rowHash, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.o(0, rowContent, new N0_2(composerImpl), composerImpl, 2058660585);
                    b0_2 rowScope = b0_2.a;
                    // The name cell is 140 wide, fills the row height and gets 8 of horizontal
                    // padding.
                    U.q_2 nameCell = androidx.compose.foundation.layout.c_2.m(modifier, 140);
                    FillElement fill = androidx.compose.foundation.layout.c_2.b;
                    U.q_2 filledCell = nameCell.j(fill);
                    long cellColor = AppColors.channelCell;
                    F_2 rectangle = G_2.a;
                    U.q_2 coloredCell = androidx.compose.foundation.a_2.c(filledCell, cellColor, rectangle);
                    composerImpl.Z(-1227916064);
                    e3.e_2 click = (e3.e_2) onClick;
                    // The click action is rebuilt only when the callback or the channel changes;
                    // otherwise the remembered instance is reused.
                    boolean invalid = composerImpl.g(click) | composerImpl.g(channel);
                    Object remembered = composerImpl.P();
                    if (invalid || remembered == I.l_2.j) {
                        remembered = new ChannelClick(click, channel, 0);
                        composerImpl.l0(remembered);
                    }
                    e3.a_2 clickAction = (e3.a_2) remembered;
                    composerImpl.t(false);
                    U.q_2 clickableCell = androidx.compose.foundation.a_2.g(coloredCell, clickAction);
                    float padding = 8;
                    U.q_2 paddedCell = androidx.compose.foundation.layout.b_2.n(clickableCell, padding, 0.0F, 2);
                    U.i_2 boxAlignment = U.b_2.l;
                    composerImpl.Z(733328855);
                    K_2 boxPolicy = t.n_2.c(boxAlignment, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int boxHash = composerImpl.P;
                    t0_2 boxLocals = composerImpl.p();
                    Q.c_2 boxContent = androidx.compose.ui.layout.a_2.i(paddedCell);
                    if (!hasApplier) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    f3.i_2.s(composerImpl, boxPolicy, setPolicy);
                    f3.i_2.s(composerImpl, boxLocals, setLocals);
                    if (composerImpl.O || !p2.a_2.c(composerImpl.P(), boxHash)) {
                        androidx.media3.datasource.cache.a_2.n(boxHash, composerImpl, boxHash, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.o(0, boxContent, new N0_2(composerImpl), composerImpl, 2058660585);
                    o1_2 typographyLocal = I2_2.a;
                    C_2 nameStyle = ((H2_2) composerImpl.m(typographyLocal)).l;
                    F2_2.b(channel.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle, composerImpl, 0,
                            3120, 55294);
                    // Closes the name box opened above; every group start in this method must be
                    // matched by an end, in reverse order.
                    androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                    U.q_2 programsRow = a0_2.a(rowScope, modifier).j(fill);
                    R0_2 scrollState = (R0_2) listState;
                    // Every row built by this instance receives the same listState, so all program
                    // rows scroll horizontally together.
                    U.q_2 scrollableRow = I1.G_2.s0(programsRow, new P0_2(scrollState, null, false, false, true));
                    composerImpl.Z(693286680);
                    K_2 programsPolicy = Z_2.a(arrangement, verticalAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int programsHash = composerImpl.P;
                    t0_2 programsLocals = composerImpl.p();
                    Q.c_2 programsContent = androidx.compose.ui.layout.a_2.i(scrollableRow);
                    if (!hasApplier) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    f3.i_2.s(composerImpl, programsPolicy, setPolicy);
                    f3.i_2.s(composerImpl, programsLocals, setLocals);
                    if (composerImpl.O || !p2.a_2.c(composerImpl.P(), programsHash)) {
                        androidx.media3.datasource.cache.a_2.n(programsHash, composerImpl, programsHash, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.o(0, programsContent, new N0_2(composerImpl), composerImpl, 2058660585);
                    // Separate groups for the empty and non-empty branches keep their slots apart
                    // when a channel's list switches between the two.
                    if (programs.isEmpty()) {
                        composerImpl.Z(-1118015660);
                        // The placeholder is 600 wide and padded by the same 8 as the name cell.
                        U.q_2 emptyCell = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier,
                                600).j(fill), AppColors.emptyCell, rectangle), padding);
                        composerImpl.Z(733328855);
                        K_2 emptyPolicy = t.n_2.c(boxAlignment, false, composerImpl);
                        composerImpl.Z(-1323940314);
                        int emptyHash = composerImpl.P;
                        t0_2 emptyLocals = composerImpl.p();
                        Q.c_2 emptyContent = androidx.compose.ui.layout.a_2.i(emptyCell);
                        if (!hasApplier) {
                            Q1.d_2.F0();
                            throw null;
                        }
                        composerImpl.c0();
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        f3.i_2.s(composerImpl, emptyPolicy, setPolicy);
                        f3.i_2.s(composerImpl, emptyLocals, setLocals);
                        if (composerImpl.O || !p2.a_2.c(composerImpl.P(), emptyHash)) {
                            androidx.media3.datasource.cache.a_2.n(emptyHash, composerImpl, emptyHash, setHash);
                        }
                        androidx.media3.datasource.cache.a_2.o(0, emptyContent, new N0_2(composerImpl), composerImpl, 2058660585);
                        C_2 emptyStyle = ((H2_2) composerImpl.m(typographyLocal)).l;
                        F2_2.b("No program info", null, AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, emptyStyle, composerImpl, 390, 0, 65530);
                        androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                        composerImpl.t(false);
                    } else {
                        composerImpl.Z(-1118014911);
                        Iterator iterator = programs.iterator();
                        while (iterator.hasNext()) {
                            // One cell is drawn per program, in list order.
                            android.support.v4.media.t_2.k((Program) iterator.next(), composerImpl, 0);
                        }
                        composerImpl.t(false);
                    }
                    // The first call closes the programs row and the second closes the outer
                    // channel row.
                    androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                    androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                    return unit;
                }
            default:
                {
                    p_2 item2 = (p_2) scope;
                    int index2 = ((Number) idx).intValue();
                    m_2 $composer2 = (m_2) composer;
                    int changedFlags = ((Number) flags).intValue();
                    int dirty;
                    if ((changedFlags & 0xe) == 0) {
                        dirty = changedFlags | (((q_2) $composer2).g(item2) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    // skip when the inputs are unchanged and the composer allows skipping
                    if ((((changedFlags & 0x70) == 0 ? dirty | (((q_2) $composer2).e(index2) ? 32 : 16) : dirty) & 0x2db) == 146) {
                        q_2 skipping = (q_2) $composer2;
                        if (skipping.G()) {
                            skipping.U();
                            return unit;
                        }
                    }
                    // For other kinds, items holds season numbers, and each is used as the key
                    // into the progress map.
                    int season = ((Number) items.get(index2)).intValue();
                    Series series = (Series) epgState;
                    String name = series.name;
                    // fall back to a numbered title when the name is blank
                    String title = n3.k_2.J0(name) ? B_2.n("Season ", ((Number) ((h0_2) onClick).getValue()).intValue() + 1) : name;
                    // This is null when the map has no entry for the season, and is passed on as
                    // null.
                    SeasonProgress seasonProgress = (SeasonProgress) ((Map) viewModel).get(season);
                    SeasonClick onSeasonClick = new SeasonClick((e3.f_2) listState, series, season);
                    android.support.v4.media.t_2.l(season, title, series.cover, seasonProgress, onSeasonClick, $composer2, 0);
                    return unit;
                }
        }
    }
}
