package app.ui2;

import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.g2_2;
import G.k1_2;

import I.n1_2;
import I.o1_2;
import I.q1_2;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;

import app.components.ItemContentLambdas;
import app.model.Channel;
import app.model.Program;
import app.model.VodItem;
import app.navigation.AppSection;
import app.navigation.NavigationMenu;
import app.portal.ScanQrLambda;
import app.portal.TopBarIcons;
import app.theme.ThemeColors;

import java.util.List;

/**
 * Multi-purpose lambda: kinds 0 to 2 build a modifier, 3 and 5 fill a card, 4 sets a typeface
 * span, 6 and 7 fill a bar, and all others forward a season callback. What the two stored objects
 * hold depends on kind.
 */
public final class ContentLambda extends f3.j_2 implements e3.f_2 {
    public final int kind;
    public final Object $selectedPage;
    public final Object $argument;

    public ContentLambda(Object obj, int i, Object obj2) {
        super(3);
        this.kind = i;
        this.$selectedPage = obj;
        this.$argument = obj2;
    }

    /**
     * Every Z call here is matched by a later t(false) call, in nested order; an early return
     * between them would leave a pair unmatched.
     */
    public final U.q_2 content(U.q_2 modifier, I.m_2 composer) {
        a.a_2 empty = I.l_2.j;
        int kind = this.kind;
        Object argument = this.$argument;
        Object selected = this.$selectedPage;
        switch (kind) {
            case 0:
                {
                    I.q_2 composerImpl = (I.q_2) composer;
                    composerImpl.Z(-353972293);
                    ContentFactory contentFactory = (ContentFactory) selected;
                    // A null factory falls back to DefaultContentFactory.instance.
                    DrawAction action = (contentFactory == null ? DefaultContentFactory.instance : contentFactory)
                            .create((s.l_2) argument, composerImpl);
                    composerImpl.Z(1157296644);
                    boolean actionChanged = composerImpl.g(action);
                    Object remembered = composerImpl.P();
                    // The adapter is rebuilt only on the first pass, when P() returns the empty
                    // marker, or when g(action) returns true; otherwise the stored adapter is
                    // reused.
                    if (actionChanged || remembered == empty) {
                        remembered = new DrawActionAdapter(action);
                        composerImpl.l0(remembered);
                    }
                    composerImpl.t(false);
                    DrawActionAdapter adapter = (DrawActionAdapter) remembered;
                    composerImpl.t(false);
                    return adapter;
                }
            case 1:
                {
                    I.q_2 composerImpl = (I.q_2) composer;
                    composerImpl.Z(-102778667);
                    composerImpl.Z(773894976);
                    composerImpl.Z(-492369756);
                    Object scopeHolder = composerImpl.P();
                    // The coroutine scope holder is created once, on the first pass, and reused
                    // afterwards.
                    if (scopeHolder == empty) {
                        u3.e_2 coroutineContext = I.s_2.h(composerImpl);
                        I.D holder = new I.D(coroutineContext);
                        composerImpl.l0(holder);
                        scopeHolder = holder;
                    }
                    composerImpl.t(false);
                    p3.D coroutineScope = ((I.D) scopeHolder).j;
                    composerImpl.t(false);
                    composerImpl.Z(-492369756);
                    Object stateHolder = composerImpl.P();
                    if (stateHolder == empty) {
                        // The press state starts at null and is created only once.
                        stateHolder = Q1.d_2.N0(null, q1_2.a);
                        composerImpl.l0(stateHolder);
                    }
                    composerImpl.t(false);
                    I.h0_2 pressState = (I.h0_2) stateHolder;
                    I.h0_2 callbackState = Q1.d_2.Y0((e3.c_2) selected, composerImpl);
                    s.m_2 interactionSource = (s.m_2) argument;
                    composerImpl.Z(922652220);
                    // The non-short-circuit | makes both g calls run every time, so the sequence
                    // of calls never changes with the first result.
                    boolean sourceChanged = composerImpl.g(pressState) | composerImpl.g(interactionSource);
                    Object effectHolder = composerImpl.P();
                    if (sourceChanged || effectHolder == empty) {
                        // Rebuilt whenever pressState or interactionSource has changed.
                        effectHolder = new StateCallbacks(pressState, 11, interactionSource);
                        composerImpl.l0(effectHolder);
                    }
                    e3.c_2 effect = (e3.c_2) effectHolder;
                    composerImpl.t(false);
                    I.s_2.a(interactionSource, effect, composerImpl);
                    U.q_2 result = j0.I_2.a(U.n_2.b, interactionSource,
                            new A.y0_2(coroutineScope, pressState, interactionSource, callbackState, null));
                    composerImpl.t(false);
                    return result;
                }
            default:
                {
                    I.q_2 composerImpl = (I.q_2) composer;
                    composerImpl.Z(759876635);
                    // In this kind, selected supplies the target value and argument turns a value
                    // provider into the returned modifier.
                    e3.a_2 targetProvider = (e3.a_2) selected;
                    p.q_2 spec = C.K_2.a;
                    composerImpl.Z(-1589795249);
                    composerImpl.Z(-492369756);
                    Object targetHolder = composerImpl.P();
                    // The target state is created once without a key, so a different
                    // targetProvider passed later is not picked up.
                    if (targetHolder == empty) {
                        targetHolder = Q1.d_2.c0(targetProvider);
                        composerImpl.l0(targetHolder);
                    }
                    composerImpl.t(false);
                    n1_2 targetState = (n1_2) targetHolder;
                    composerImpl.Z(-492369756);
                    Object animatableHolder = composerImpl.P();
                    if (animatableHolder == empty) {
                        // The animatable starts from the target's value at creation, with C.K_2.c
                        // as its threshold, and is also created only once.
                        long initial = ((Z.c_2) targetState.getValue()).a;
                        Z.c_2 initialValue = new Z.c_2(initial);
                        long threshold = C.K_2.c;
                        Z.c_2 thresholdValue = new Z.c_2(threshold);
                        p.y0_2 converter = C.K_2.b;
                        animatableHolder = new p.d_2(initialValue, converter, thresholdValue, 8);
                        composerImpl.l0(animatableHolder);
                    }
                    composerImpl.t(false);
                    p.d_2 animatable = (p.d_2) animatableHolder;
                    // The key S2.u_2.a is a single constant, so it never differs between passes.
                    I.s_2.b(S2.u_2.a, new C.J_2(targetState, animatable, null), composerImpl);
                    p.o_2 animatedValue = animatable.c;
                    composerImpl.t(false);
                    e3.c_2 modifierFactory = (e3.c_2) argument;
                    composerImpl.Z(1227294510);
                    boolean valueChanged = composerImpl.g(animatedValue);
                    Object providerHolder = composerImpl.P();
                    // The value provider is rebuilt whenever the animated value object changes.
                    if (valueChanged || providerHolder == empty) {
                        providerHolder = new u.p_2(animatedValue, 4);
                        composerImpl.l0(providerHolder);
                    }
                    e3.a_2 valueProvider = (e3.a_2) providerHolder;
                    composerImpl.t(false);
                    U.q_2 result = (U.q_2) modifierFactory.invoke(valueProvider);
                    composerImpl.t(false);
                    return result;
                }
        }
    }

    /**
     * Kind 3 shows a two-slot content; the other kind lays out a channel row with number, logo,
     * name, current programme and a trailing button.
     */
    public final void cardContent(t.t_2 cardScope, I.m_2 composer, int changed) {
        Integer zero = 0;
        int kind = this.kind;
        Object argument = this.$argument;
        Object selected = this.$selectedPage;
        switch (kind) {
            case 3:
                // The body is skipped only when bit 0x10 is set, bit 0x1 is clear and G() returns
                // true: 16 can skip, 17 never does.
                if ((changed & 0x11) == 16) {
                    I.q_2 composerImpl = (I.q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                g2_2.d((e3.e_2) selected, (e3.e_2) argument, composer, 0);
                return;
            default:
                {
                    p2.a_2.k("$this$Card", cardScope);
                    // The wider 0x51 mask also requires bit 0x40 to be clear, so 0x50 never skips.
                    if ((changed & 0x51) == 16) {
                        I.q_2 composerImpl = (I.q_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    U.n_2 base = U.n_2.b;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    float padding = 12;
                    U.q_2 rowModifier = androidx.compose.foundation.layout.b_2.l(fillWidth, padding);
                    U.h_2 verticalAlignment = U.b_2.s;
                    Channel channel = (Channel) selected;
                    e3.a_2 onClick = (e3.a_2) argument;
                    I.q_2 composerImpl = (I.q_2) composer;
                    composerImpl.Z(693286680);
                    m0.K_2 rowPolicy = t.Z_2.a(t.i_2.a, verticalAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int rowKey = composerImpl.P;
                    I.t0_2 rowLocals = composerImpl.p();
                    o0.l_2.g.getClass();
                    o0.j_2 nodeFactory = o0.k_2.b;
                    Q.c_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
                    // If the composer's a is not an I.d_2, F0 runs and the throw below raises a
                    // NullPointerException, so no node is emitted.
                    boolean hasApplier = composerImpl.a instanceof I.d_2;
                    if (!hasApplier) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    composerImpl.c0();
                    // O selects between o(nodeFactory) and o0(); the column below repeats the same
                    // sequence.
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    o0.i_2 setPolicy = o0.k_2.e;
                    f3.i_2.s(composerImpl, rowPolicy, setPolicy);
                    o0.i_2 setLocals = o0.k_2.d;
                    f3.i_2.s(composerImpl, rowLocals, setLocals);
                    o0.i_2 setKey = o0.k_2.f;
                    // The key is written when O is true or when the stored value differs from
                    // rowKey.
                    if (composerImpl.O || !p2.a_2.c(composerImpl.P(), rowKey)) {
                        androidx.media3.datasource.cache.a_2.n(rowKey, composerImpl, rowKey, setKey);
                    }
                    androidx.media3.datasource.cache.a_2.q(composerImpl, rowContent, composerImpl, zero, 2058660585);
                    t.b0_2 rowScope = t.b0_2.a;
                    String number = String.valueOf(channel.number);
                    o1_2 typography = I2_2.a;
                    v0.C_2 numberStyle = ((H2_2) composerImpl.m(typography)).l;
                    F2_2.b(number, androidx.compose.foundation.layout.c_2.m(base, 32), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, numberStyle, composerImpl, 48, 0, 65532);
                    String logoUrl = channel.logoUrl;
                    // A null logo URL and an empty one both count as missing.
                    if (logoUrl != null && logoUrl.length() != 0) {
                        composerImpl.Z(-230918512);
                        U.q_2 logoModifier = androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.c_2.j(base, 48), z.f_2.a(8));
                        N3.a_2 contentScale = m0.k_2.b;
                        String name = channel.name;
                        I1.G_2.C(channel.logoUrl, name, logoModifier, contentScale, composerImpl, 1572864);
                    } else {
                        // Without a logo, a placeholder icon is shown instead.
                        composerImpl.Z(-230918162);
                        G.p0_2.b(l2.r_2.Y(), null, androidx.compose.foundation.layout.c_2.j(base, 48),
                                ((G.L_2) composerImpl.m(G.N_2.a)).s, composerImpl, 432, 0);
                    }
                    composerImpl.t(false);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(base, padding),
                            composerImpl);
                    U.q_2 columnModifier = t.a0_2.a(rowScope, base);
                    composerImpl.Z(-483455358);
                    m0.K_2 columnPolicy = t.s_2.a(t.i_2.c, U.b_2.u, composerImpl);
                    composerImpl.Z(-1323940314);
                    int columnKey = composerImpl.P;
                    I.t0_2 columnLocals = composerImpl.p();
                    Q.c_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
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
                    f3.i_2.s(composerImpl, columnPolicy, setPolicy);
                    f3.i_2.s(composerImpl, columnLocals, setLocals);
                    if (composerImpl.O || !p2.a_2.c(composerImpl.P(), columnKey)) {
                        androidx.media3.datasource.cache.a_2.n(columnKey, composerImpl, columnKey, setKey);
                    }
                    androidx.media3.datasource.cache.a_2.q(composerImpl, columnContent, composerImpl, zero, 2058660585);
                    v0.C_2 nameStyle = ((H2_2) composerImpl.m(typography)).h;
                    F2_2.b(channel.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            nameStyle, composerImpl, 0, 3120, 55294);
                    composerImpl.Z(-230917492);
                    Program program = channel.currentProgram;
                    // Without a current programme, only the channel name fills the column.
                    if (program != null) {
                        float spacing = 2;
                        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, spacing),
                                composerImpl);
                        v0.C_2 programStyle = ((H2_2) composerImpl.m(typography)).l;
                        F2_2.b(program.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                programStyle, composerImpl, 0, 3120, 55294);
                        composerImpl.Z(-2061547128);
                        // The bar appears only for progress above 0; zero, negative values and NaN
                        // all hide it.
                        if (program.progress > 0.0F) {
                            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, 4),
                                    composerImpl);
                            composerImpl.Z(-1046630814);
                            boolean programChanged = composerImpl.g(program);
                            Object progressHolder = composerImpl.P();
                            // The progress provider is rebuilt when the programme object changes.
                            if (programChanged || progressHolder == I.l_2.j) {
                                progressHolder = new o0.e0_2(24, program);
                                composerImpl.l0(progressHolder);
                            }
                            e3.a_2 progress = (e3.a_2) progressHolder;
                            composerImpl.t(false);
                            k1_2.d(progress, androidx.compose.foundation.layout.c_2.d(fillWidth, spacing),
                                    ThemeColors.accent, 0L, 0, composerImpl, 432, 24);
                        }
                        composerImpl.t(false);
                    }
                    // Closes the column before the trailing button, so the button sits in the row
                    // beside it.
                    androidx.media3.datasource.cache.a_2.r(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    // onClick is attached only to this 36-wide button, not to the whole row.
                    p3.F_2.f(onClick, androidx.compose.foundation.layout.c_2.j(base, 36), false, null, null,
                            I1.G_2.r0(composerImpl, -284422251, new ItemContentLambdas(15, channel)), composerImpl,
                            196656, 28);
                    androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * Kinds 0 to 2 ignore the third argument's value, but still call intValue on it, so a
     * non-Number fails the cast.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        S2.u_2 unit = S2.u_2.a;
        int kind = this.kind;
        Object argument = this.$argument;
        Object selected = this.$selectedPage;
        switch (kind) {
            case 0:
                {
                    U.q_2 modifier = (U.q_2) obj;
                    I.m_2 composer = (I.m_2) obj2;
                    ((Number) obj3).intValue();
                    return content(modifier, composer);
                }
            case 1:
                {
                    U.q_2 modifier = (U.q_2) obj;
                    I.m_2 composer = (I.m_2) obj2;
                    ((Number) obj3).intValue();
                    return content(modifier, composer);
                }
            case 2:
                {
                    U.q_2 modifier = (U.q_2) obj;
                    I.m_2 composer = (I.m_2) obj2;
                    ((Number) obj3).intValue();
                    return content(modifier, composer);
                }
            case 3:
                cardContent((t.t_2) obj, (I.m_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                {
                    v0.x_2 spanStyle = (v0.x_2) obj;
                    int start = ((Number) obj2).intValue();
                    int end = ((Number) obj3).intValue();
                    Spannable spannable = (Spannable) selected;
                    e3.g_2 resolveTypeface = (e3.g_2) argument;
                    A0.f_2 family = spanStyle.f;
                    A0.m_2 weight = spanStyle.c;
                    // A missing weight becomes A0.m_2.l, a missing style 0 and a missing synthesis
                    // 1 before the typeface is resolved.
                    A0.m_2 resolvedWeight = weight == null ? A0.m_2.l : weight;
                    A0.k_2 style = spanStyle.d;
                    int styleValue = style != null ? style.a : 0;
                    A0.k_2 resolvedStyle = new A0.k_2(styleValue);
                    A0.l_2 synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 1;
                    Typeface typeface = (Typeface) resolveTypeface.o(family, resolvedWeight, resolvedStyle,
                            new A0.l_2(synthesisValue));
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // does not take on the typeface.
                    spannable.setSpan(new y0.m_2(typeface), start, end, 33);
                    return unit;
                }
            case 5:
                cardContent((t.t_2) obj, (I.m_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 6:
                navigationItems((t.a0_2) obj, (I.m_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 7:
                navigationItems((t.a0_2) obj, (I.m_2) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                {
                    // Kind 8 and all unlisted kinds forward the command, index, episode list and
                    // the VodItem id to the stored callback.
                    String seasonCmd = (String) obj;
                    int index = ((Number) obj2).intValue();
                    List list = (List) obj3;
                    p2.a_2.k("seasonCmd", seasonCmd);
                    p2.a_2.k("eps", list);
                    ((e3.g_2) selected).o(seasonCmd, index, list, ((VodItem) argument).id);
                    return unit;
                }
        }
    }

    public final void navigationItems(t.a0_2 rowScope, I.m_2 composer, int changed) {
        int kind = this.kind;
        Object argument = this.$argument;
        Object selected = this.$selectedPage;
        switch (kind) {
            case 6:
                {
                    p2.a_2.k("$this$NavigationBar", rowScope);
                    // When the low bits 0xe are empty, 4 is added if g(rowScope) returns true,
                    // otherwise 2.
                    if ((changed & 0xe) == 0) {
                        changed |= ((I.q_2) composer).g(rowScope) ? 4 : 2;
                    }
                    // Skipping needs bit 0x10 set and bits 0x1, 0x2, 0x8 and 0x40 clear: 0x12 can
                    // skip, 0x16 cannot.
                    if ((changed & 0x5b) == 18) {
                        I.q_2 composerImpl = (I.q_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    Iterable sections = NavigationMenu.sections;
                    String selectedRoute = (String) selected;
                    o1.F_2 navigator = (o1.F_2) argument;
                    // One item per section; an item counts as selected when its route matches
                    // selectedRoute according to p2.a_2.c.
                    for (AppSection section : (Iterable<AppSection>) sections) {
                        boolean isSelected = p2.a_2.c(selectedRoute, section.route);
                        ItemCallbacks onClick = new ItemCallbacks(section, 29, navigator);
                        Q.c_2 icon = I1.G_2.r0(composer, -1326195735, new ItemContentLambdas(17, section));
                        long accent = ThemeColors.accent;
                        long muted = ThemeColors.muted;
                        long indicator = a0.s_2.b(accent, 0.15F);
                        I.q_2 composerImpl = (I.q_2) composer;
                        composerImpl.Z(-1618564327);
                        long otherColor = a0.s_2.g;
                        G.I0_2 colors = new G.I0_2(accent, otherColor, indicator, muted, otherColor, otherColor,
                                otherColor);
                        composerImpl.t(false);
                        G.Q0_2.b(rowScope, isSelected, onClick, icon, null, false, null, false, colors, null, composer,
                                changed & 0xe | 0xc00, 376);
                    }
                    return;
                }
            // Kind 7: a single 48-wide button holding the action icon, built around the stored
            // page and state.
            default:
                p2.a_2.k("$this$TopAppBar", rowScope);
                if ((changed & 0x51) == 16) {
                    I.q_2 composerImpl = (I.q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                p3.F_2.f(new ScanQrLambda((e.m_2) selected, (I.h0_2) argument, 0),
                        androidx.compose.foundation.layout.c_2.j(U.n_2.b, 48), false, null, null,
                        TopBarIcons.actionIcon, composer, 196656, 28);
                return;
        }
    }
}
