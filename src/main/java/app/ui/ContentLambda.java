package app.ui;

import A.D0_2;

import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.h2_2;
import G.k1_2;
import G.p0_2;

import I.N0_2;
import I.n1_2;
import I.q1_2;
import I.t0_2;

import androidx.compose.foundation.layout.FillElement;

import java.net.URLEncoder;

import app.model.NextEpisode;

import network.ApiClient;

import org.evbenor.app.data.local.entity.FavoriteEntity;

import p.x0_2;

import p0.r0_2;

import app.ui2.m0_2;

import app.settings.DialogContents;
import app.settings.SettingsState;

import t.h0_2;

import theme.ThemeColors;

/**
 * Arity-three function whose behavior is picked by variant. payload is cast to a different type
 * per variant, so each instance must carry the type its variant expects: 11 a FavoriteEntity, 12
 * an ApiClient, 13 an n1_2 holding SettingsState.
 */
public final class ContentLambda extends f3.j_2 implements e3.f_2 {
    public final int variant;
    public final Object payload;

    public ContentLambda(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
        super(3);
    }

    public final U.q_2 buildModifier(U.q_2 modifier, I.m_2 composer) {
        a.a_2 empty = I.l_2.j;
        int kind = variant;
        int defaultSynthesis = 1;
        Object value = payload;
        switch (kind) {
            case 2: {
                I.q_2 composerImpl = (I.q_2) composer;
                composerImpl.Z(-1608161351);
                e3.c_2 callback = (e3.c_2) value;
                composerImpl.Z(1157296644);
                boolean changed = composerImpl.g(callback);
                Object cached = composerImpl.P();
                // The cached object is rebuilt only when the key changed or the slot still holds
                // the empty marker; otherwise the earlier instance is reused.
                if (changed || cached == empty) {
                    cached = new t.v_2(callback);
                    composerImpl.l0(cached);
                }
                composerImpl.t(false);
                t.v_2 result = (t.v_2) cached;
                // Each Z(...) in a branch of this method is matched by a later t(false) in the
                // same branch; keep the counts equal when adding or removing steps.
                composerImpl.t(false);
                return result;
            }
            case 3: {
                I.q_2 composerImpl = (I.q_2) composer;
                composerImpl.Z(-1415685722);
                h0_2 wrapped = (h0_2) value;
                composerImpl.Z(1157296644);
                boolean changed = composerImpl.g(wrapped);
                Object cached = composerImpl.P();
                if (changed || cached == empty) {
                    cached = new t.F_2(wrapped);
                    composerImpl.l0(cached);
                }
                composerImpl.t(false);
                t.F_2 result = (t.F_2) cached;
                composerImpl.t(false);
                return result;
            }
            case 5: {
                I.q_2 composerImpl = (I.q_2) composer;
                composerImpl.Z(1582736677);
                H0.b_2 density = (H0.b_2) composerImpl.m(r0_2.e);
                A0.e_2 fontResolver = (A0.e_2) composerImpl.m(r0_2.h);
                H0.l_2 layoutDirection = (H0.l_2) composerImpl.m(r0_2.k);
                v0.C_2 style = (v0.C_2) value;
                composerImpl.Z(511388516);
                boolean styleChanged = composerImpl.g(style) | composerImpl.g(layoutDirection);
                Object cachedStyle = composerImpl.P();
                if (styleChanged || cachedStyle == empty) {
                    cachedStyle = l2.r_2.H0(style, layoutDirection);
                    composerImpl.l0(cachedStyle);
                }
                composerImpl.t(false);
                v0.C_2 resolvedStyle = (v0.C_2) cachedStyle;
                composerImpl.Z(511388516);
                boolean fontChanged = composerImpl.g(fontResolver) | composerImpl.g(resolvedStyle);
                Object cachedTypeface = composerImpl.P();
                if (fontChanged || cachedTypeface == empty) {
                    v0.x_2 spanStyle = resolvedStyle.a;
                    A0.f_2 family = spanStyle.f;
                    A0.m_2 weight = spanStyle.c;
                    // Defaults when the span style leaves them unset: weight A0.m_2.l, style value
                    // 0, synthesis 1.
                    A0.m_2 weightOrDefault = weight == null ? A0.m_2.l : weight;
                    A0.k_2 fontStyle = spanStyle.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    A0.l_2 synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : defaultSynthesis;
                    cachedTypeface = ((A0.g_2) fontResolver).b(family, weightOrDefault, styleValue, synthesisValue);
                    composerImpl.l0(cachedTypeface);
                }
                composerImpl.t(false);
                n1_2 typeface = (n1_2) cachedTypeface;
                composerImpl.Z(-492369756);
                Object cachedSize = composerImpl.P();
                // Built only on the first pass; later passes go through the comparison below
                // instead.
                if (cachedSize == empty) {
                    Object cur = typeface.getValue();
                    D0_2 sizeState = new D0_2();
                    cachedSize = sizeState;
                    sizeState.a = layoutDirection;
                    sizeState.b = density;
                    sizeState.c = fontResolver;
                    sizeState.d = style;
                    sizeState.e = cur;
                    sizeState.f = A.r0_2.b(style, density, fontResolver);
                    composerImpl.l0(cachedSize);
                }
                composerImpl.t(false);
                D0_2 sizeState = (D0_2) cachedSize;
                Object cur = typeface.getValue();
                // Stored inputs are refreshed and f recomputed when any of them differs from the
                // current one. layoutDirection is compared by reference, the others through
                // p2.a_2.c.
                if (layoutDirection != sizeState.a || !p2.a_2.c(density, sizeState.b) || !p2.a_2.c(fontResolver, sizeState.c) || !p2.a_2.c(resolvedStyle, sizeState.d) || !p2.a_2.c(cur, sizeState.e)) {
                    sizeState.a = layoutDirection;
                    sizeState.b = density;
                    sizeState.c = fontResolver;
                    sizeState.d = resolvedStyle;
                    sizeState.e = cur;
                    sizeState.f = A.r0_2.b(resolvedStyle, density, fontResolver);
                }
                // Variant 4 routes to measure's last branch, which reads sizeState.f on every
                // measure pass.
                U.q_2 result = androidx.compose.ui.layout.a_2.g(U.n_2.b, new ContentLambda(4, sizeState));
                composerImpl.t(false);
                return result;
            }
            case 6: {
                I.q_2 composerImpl = (I.q_2) composer;
                composerImpl.Z(1980580247);
                H0.b_2 density = (H0.b_2) composerImpl.m(r0_2.e);
                composerImpl.Z(-492369756);
                Object cachedState = composerImpl.P();
                // The state is seeded with H0.k_2(0L) once and kept across later passes.
                if (cachedState == empty) {
                    cachedState = Q1.d_2.N0(new H0.k_2(0L), q1_2.a);
                    composerImpl.l0(cachedState);
                }
                composerImpl.t(false);
                I.h0_2 sizeState = (I.h0_2) cachedState;
                C.V_2 source = (C.V_2) value;
                app.ui2.T_2 block = new app.ui2.T_2(source, 5, sizeState);
                composerImpl.Z(-233457119);
                boolean changed = composerImpl.g(sizeState) | composerImpl.g(density);
                Object cachedUpdate = composerImpl.P();
                if (changed || cachedUpdate == empty) {
                    cachedUpdate = new C.Z_2(density, sizeState, 1);
                    composerImpl.l0(cachedUpdate);
                }
                e3.c_2 update = (e3.c_2) cachedUpdate;
                composerImpl.t(false);
                p.q_2 spec = C.K_2.a;
                U.q_2 result = I1.G_2.s0(modifier, new m0_2(block, 2, update));
                composerImpl.t(false);
                return result;
            }
            default: {
                I.q_2 composerImpl = (I.q_2) composer;
                composerImpl.Z(-1541271084);
                h2_2 position = (h2_2) value;
                float targetWidth = position.b;
                p.w_2 easing = p.C_2.a;
                // Width and offset get separate spec objects built from the same arguments (250,
                // 0, easing); change both together to keep them aligned.
                n1_2 widthState = p.i_2.a(targetWidth, p.e_2.p(250, 0, easing, 2), composerImpl, 0);
                x0_2 offsetSpec = p.e_2.p(250, 0, easing, 2);
                n1_2 offsetState = p.i_2.a(position.a, offsetSpec, composerImpl, 0);
                U.q_2 result = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.o(modifier.j(androidx.compose.foundation.layout.c_2.a), U.b_2.o), ((H0.e_2) offsetState.getValue()).j), ((H0.e_2) widthState.getValue()).j);
                composerImpl.t(false);
                return result;
            }
        }
    }

    public final void drawCard(t.t_2 scope, I.m_2 composer, int flags) {
        Integer integer = 0;
        U.n_2 base = U.n_2.b;
        int kind = variant;
        Object value = payload;
        switch (kind) {
            case 11: {
                p2.a_2.k("$this$Card", scope);
                // When flags masked by 0x51 equal exactly 16 and G() is true, U() is called and
                // the card body is not emitted.
                if ((flags & 0x51) == 16) {
                    I.q_2 impl = (I.q_2) composer;
                    if (impl.G()) {
                        impl.U();
                        return;
                    }
                }
                FillElement fill = androidx.compose.foundation.layout.c_2.a;
                // The same value sets both the row padding and the spacer width between icon and
                // name.
                float spacing = 12;
                U.q_2 padded = androidx.compose.foundation.layout.b_2.l(fill, spacing);
                U.h_2 alignment = U.b_2.s;
                FavoriteEntity entity = (FavoriteEntity) value;
                I.q_2 composerImpl = (I.q_2) composer;
                composerImpl.Z(693286680);
                m0.K_2 measurePolicy = t.Z_2.a(t.i_2.a, alignment, composerImpl);
                composerImpl.Z(-1323940314);
                int hash = composerImpl.P;
                t0_2 locals = composerImpl.p();
                o0.l_2.g.getClass();
                o0.j_2 factory = o0.k_2.b;
                Q.c_2 content = androidx.compose.ui.layout.a_2.i(padded);
                // Past this check the branch only continues when composerImpl.a is an I.d_2;
                // otherwise F0() runs and `throw null` ends the branch with NullPointerException
                // if F0 returns.
                if (!(composerImpl.a instanceof I.d_2)) {
                    Q1.d_2.F0();
                    throw null;
                }
                composerImpl.c0();
                // O selects whether the factory is passed to o(...) or o0() is called instead.
                if (composerImpl.O) {
                    composerImpl.o(factory);
                } else {
                    composerImpl.o0();
                }
                f3.i_2.s(composerImpl, measurePolicy, o0.k_2.e);
                f3.i_2.s(composerImpl, locals, o0.k_2.d);
                o0.i_2 setHash = o0.k_2.f;
                // The hash is written again only when O is true or the stored slot differs from
                // the current hash.
                if (composerImpl.O || !p2.a_2.c(composerImpl.P(), hash)) {
                    androidx.media3.datasource.cache.a_2.n(hash, composerImpl, hash, setHash);
                }
                androidx.media3.datasource.cache.a_2.q(composerImpl, content, composerImpl, integer, 2058660585);
                t.b0_2 row = t.b0_2.a;
                // Only type "channel" gets the l2.r_2.Y() icon; every other type, including
                // unknown ones, gets p2.a_2.M().
                p0_2.b(p2.a_2.c(entity.type, "channel") ? l2.r_2.Y() : p2.a_2.M(), null, androidx.compose.foundation.layout.c_2.j(base, 40), ThemeColors.accent, composerImpl, 3504, 0);
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(base, spacing), composerImpl);
                v0.C_2 textStyle = ((H2_2) composerImpl.m(I2_2.a)).h;
                U.q_2 weighted = t.a0_2.a(row, base);
                F2_2.b(entity.name, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
                androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                return;
            }
            default: {
                p2.a_2.k("$this$Card", scope);
                if ((flags & 0x51) == 16) {
                    I.q_2 impl = (I.q_2) composer;
                    if (impl.G()) {
                        impl.U();
                        return;
                    }
                }
                // Default variant: heading, 8-unit spacer, then a button that calls the payload
                // cast to e3.a_2 when clicked.
                U.q_2 padded = androidx.compose.foundation.layout.b_2.l(base, 16);
                e3.a_2 onClick = (e3.a_2) value;
                I.q_2 composerImpl = (I.q_2) composer;
                composerImpl.Z(-483455358);
                m0.K_2 measurePolicy = t.s_2.a(t.i_2.c, U.b_2.u, composerImpl);
                composerImpl.Z(-1323940314);
                int hash = composerImpl.P;
                t0_2 locals = composerImpl.p();
                o0.l_2.g.getClass();
                o0.j_2 factory = o0.k_2.b;
                Q.c_2 content = androidx.compose.ui.layout.a_2.i(padded);
                if (!(composerImpl.a instanceof I.d_2)) {
                    Q1.d_2.F0();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.O) {
                    composerImpl.o(factory);
                } else {
                    composerImpl.o0();
                }
                f3.i_2.s(composerImpl, measurePolicy, o0.k_2.e);
                f3.i_2.s(composerImpl, locals, o0.k_2.d);
                o0.i_2 setHash = o0.k_2.f;
                if (composerImpl.O || !p2.a_2.c(composerImpl.P(), hash)) {
                    androidx.media3.datasource.cache.a_2.n(hash, composerImpl, hash, setHash);
                }
                androidx.media3.datasource.cache.a_2.q(composerImpl, content, composerImpl, integer, 2058660585);
                F2_2.b("Portal Management", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2_2) composerImpl.m(I2_2.a)).h, composerImpl, 6, 0, 65534);
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, 8), composerImpl);
                t.T_2 padding = G.C_2.a;
                G.B_2 colors = G.C_2.a(ThemeColors.primary, composerImpl);
                I1.G_2.E(onClick, androidx.compose.foundation.layout.c_2.a, false, null, colors, null, null, null, null, DialogContents.manageContent, composerImpl, 805306416, 492);
                androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                return;
            }
        }
    }

    /**
     * Variants 0, 1 and 4 measure; 2, 3, 5, 6 and 7 build a modifier, with 7 taking
     * buildModifier's last branch; 11 and 14 draw a card; 13 and every unlisted variant draw a
     * button. Arguments are cast per variant, so a mismatch throws ClassCastException.
     */
    @Override
    public final Object g(Object first, Object second, Object third) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException;
        // the catch hands any throwable to rethrow so g needs no throws clause.
        try {
            S2.u_2 unit = S2.u_2.a;
            int kind = variant;
            Object value = payload;
            switch (kind) {
                case 0:
                    return measure((m0.M_2) first, (m0.J_2) second, ((H0.a_2) third).a);
                case 1:
                    return measure((m0.M_2) first, (m0.J_2) second, ((H0.a_2) third).a);
                case 2: {
                    U.q_2 modifier = (U.q_2) first;
                    I.m_2 composer = (I.m_2) second;
                    ((Number) third).intValue();
                    return buildModifier(modifier, composer);
                }
                case 3: {
                    U.q_2 modifier = (U.q_2) first;
                    I.m_2 composer = (I.m_2) second;
                    ((Number) third).intValue();
                    return buildModifier(modifier, composer);
                }
                case 4:
                    return measure((m0.M_2) first, (m0.J_2) second, ((H0.a_2) third).a);
                case 5: {
                    U.q_2 modifier = (U.q_2) first;
                    I.m_2 composer = (I.m_2) second;
                    ((Number) third).intValue();
                    return buildModifier(modifier, composer);
                }
                case 6: {
                    U.q_2 modifier = (U.q_2) first;
                    I.m_2 composer = (I.m_2) second;
                    ((Number) third).intValue();
                    return buildModifier(modifier, composer);
                }
                case 7: {
                    U.q_2 modifier = (U.q_2) first;
                    I.m_2 composer = (I.m_2) second;
                    ((Number) third).intValue();
                    return buildModifier(modifier, composer);
                }
                case 8: {
                    I.m_2 nodeComposer = ((N0_2) first).a;
                    I.m_2 composer = (I.m_2) second;
                    ((Number) third).intValue();
                    // The hash is read from the second composer, while the materialized modifier
                    // is set on the composer taken from the N0_2.
                    int hash = ((I.q_2) composer).P;
                    U.q_2 materialized = I1.G_2.g1(composer, (U.q_2) value);
                    I.q_2 composerImpl = (I.q_2) nodeComposer;
                    composerImpl.Z(509942095);
                    o0.l_2.g.getClass();
                    f3.i_2.s(composerImpl, materialized, o0.k_2.c);
                    o0.i_2 setHash = o0.k_2.f;
                    if (composerImpl.O || !p2.a_2.c(composerImpl.P(), hash)) {
                        androidx.media3.datasource.cache.a_2.n(hash, composerImpl, hash, setHash);
                    }
                    composerImpl.t(false);
                    return unit;
                }
                case 11: {
                    drawCard((t.t_2) first, (I.m_2) second, ((Number) third).intValue());
                    return unit;
                }
                case 12: {
                    String type = (String) first;
                    String cmd = (String) second;
                    String name = (String) third;
                    p2.a_2.k("type", type);
                    p2.a_2.k("cmd", cmd);
                    p2.a_2.k("name", name);
                    // type goes into the path as given, so it must not contain '/', '?' or '&'.
                    // cmd and name are form-encoded: cmd "play now" and name "A&B" give
                    // "player/tv?cmd=play+now&name=A%26B" for type "tv".
                    ApiClient.request((ApiClient) value, "player/" + type + "?cmd=" + URLEncoder.encode(cmd, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8"), null, 6);
                    return unit;
                }
                case 13: {
                    drawButton((t.a0_2) first, (I.m_2) second, ((Number) third).intValue());
                    return unit;
                }
                case 14: {
                    drawCard((t.t_2) first, (I.m_2) second, ((Number) third).intValue());
                    return unit;
                }
                default: {
                    drawButton((t.a0_2) first, (I.m_2) second, ((Number) third).intValue());
                    return unit;
                }
            }
        } catch (Throwable th) {
            rethrow(th);
            // rethrow always throws; this line only lets the method end without a return value.
            throw null;
        }
    }

    public final void drawButton(t.a0_2 scope, I.m_2 composer, int flags) {
        U.n_2 base = U.n_2.b;
        int kind = variant;
        Object value = payload;
        switch (kind) {
            case 13: {
                p2.a_2.k("$this$Button", scope);
                if ((flags & 0x51) == 16) {
                    I.q_2 impl = (I.q_2) composer;
                    if (impl.G()) {
                        impl.U();
                        return;
                    }
                }
                n1_2 state = (n1_2) value;
                I.q_2 composerImpl;
                // isSaving takes priority: while it is true the progress indicator and "Saving..."
                // show whatever saveSuccess holds.
                if (((SettingsState) state.getValue()).isSaving) {
                    composerImpl = (I.q_2) composer;
                    composerImpl.Z(-694247435);
                    k1_2.b(androidx.compose.foundation.layout.c_2.j(base, 18), ThemeColors.onPrimary, 2, 0L, 0, composerImpl, 438, 24);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(base, 8), composerImpl);
                    F2_2.b("Saving...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
                } else {
                    composerImpl = (I.q_2) composer;
                    composerImpl.Z(-694247034);
                    // saveSuccess picks both the icon and the label, so the two always agree for a
                    // single state read.
                    p0_2.b(((SettingsState) state.getValue()).saveSuccess ? Q1.d_2.s0() : p2.a_2.P(), null, androidx.compose.foundation.layout.c_2.j(base, 18), 0L, composerImpl, 432, 8);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(base, 8), composerImpl);
                    F2_2.b(((SettingsState) state.getValue()).saveSuccess ? "Saved & Reconnected" : "Save & Reconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                // Closes whichever of the two Z(...) calls above ran.
                composerImpl.t(false);
                return;
            }
            default: {
                p2.a_2.k("$this$Button", scope);
                if ((flags & 0x51) == 16) {
                    I.q_2 impl = (I.q_2) composer;
                    if (impl.G()) {
                        impl.U();
                        return;
                    }
                }
                e0.e_2 icon = Q1.d_2.y0();
                long tint;
                // Icon tint and label color share ThemeColors.onPrimary.
                long textColor = tint = ThemeColors.onPrimary;
                p0_2.b(icon, null, null, tint, composer, 3120, 4);
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(base, 6), composer);
                F2_2.b(((NextEpisode) value).label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            }
        }
    }

    public final m0.L_2 measure(m0.M_2 scope, m0.J_2 measurable, long constraints) {
        T2.u_2 emptyLines = T2.u_2.j;
        int kind = variant;
        Object value = payload;
        switch (kind) {
            case 0: {
                m0.Z_2 placeable = measurable.b(constraints);
                return scope.T(placeable.j, placeable.k, emptyLines, new PlayerState(placeable, 1, (PlacementTarget) value));
            }
            case 1: {
                m0.Z_2 placeable = measurable.b(constraints);
                A.B_2.E(value);
                if (scope.x()) {
                    throw null;
                }
                return scope.T(placeable.j, placeable.k, emptyLines, new SyncStateDao(placeable, 0));
            }
            default: {
                androidx.compose.foundation.layout.c_2.b(U.n_2.b, 0.0f, 0.0f, 3);
                long minSize = ((D0_2) value).f;
                // f packs two ints: the high 32 bits feed the width pair (k, i), the low 32 bits
                // the height pair (j, h). f = 0x0000006400000032 gives 100 and 50.
                m0.Z_2 placeable = measurable.b(H0.a_2.b(constraints, l2.r_2.F((int) (minSize >> 32), H0.a_2.k(constraints), H0.a_2.i(constraints)), 0, l2.r_2.F((int) (minSize & 0xffffffffL), H0.a_2.j(constraints), H0.a_2.h(constraints)), 0, 10));
                return scope.T(placeable.j, placeable.k, emptyLines, new SyncStateDao(placeable, 7));
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged, with its own type
        // and stack trace.
        throw (T) thrown;
    }
}
