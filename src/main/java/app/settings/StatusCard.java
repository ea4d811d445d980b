package app.settings;

import A.e0_2;

import G.D1_2;
import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.O1_2;
import G.T0_2;
import G.V_2;
import G.Z0_2;
import G.Z1_2;
import G.p0_2;
import G.q2_2;

import I.N0_2;
import I.h0_2;
import I.n1_2;
import I.o1_2;
import I.q1_2;
import I.t0_2;

import I1.G_2;

import androidx.compose.foundation.layout.FillElement;

import app.data.watchhistory.ComposeContentLambda;
import app.stalker.ConnectionState;
import app.theme.ThemeColors;
import app.ui.ContentLambda;
import app.ui.compose.FlagSetter;
import app.ui.screens2.MainScreensKt;

import m0.K_2;

import p3.F_2;

import t.Z_2;
import t.a0_2;
import t.b0_2;

/**
 * Body of one settings card, run as a three-argument lambda through g. The variant picks the card:
 * 0 is the connection card, 1 the content and library card, and any other value the playback card.
 * Text and values come from the SettingsState held in state. Edits go to onSelect through
 * PortalFieldCallback and SettingsActionLambda.
 */
public final class StatusCard extends f3.j_2 implements e3.f_2 {
    public final int variant;
    public final n1_2 state;
    public final PortalViewModel onSelect;

    public StatusCard(h0_2 stateValue, PortalViewModel onSelectValue, int variantValue) {
        // The 3 matches the three arguments g receives: scope, composer and changed.
        super(3);
        this.variant = variantValue;
        this.state = stateValue;
        this.onSelect = onSelectValue;
    }

    /**
     * Unboxes the stored Boolean. A state holding null would fail here, so the flag state must
     * always be created with a non-null value, as drawSection does with FALSE.
     */
    public static final boolean readFlag(h0_2 flagState) {
        return (Boolean) flagState.getValue();
    }

    /**
     * Builds the connection card: a "Connection" heading with an optional "Connected" label, the
     * name, URL and MAC fields, and an action row. Groups are opened with Z(...) and closed later
     * in reverse order, so added content must go between a matching open and close.
     */
    private final void drawHeader(t.t_2 scope, I.m_2 composer, int changed) {
        p2.a_2.k("$this$Card", scope);
        // Of the change bits under mask 0x51, only 0x10 may be set. When the composer also reports
        // G(), U() skips the whole body and emits nothing. Any other bit pattern always redraws.
        if ((changed & 0x51) == 16) {
            I.q_2 impl = (I.q_2) composer;
            if (impl.G()) {
                impl.U();
                return;
            }
        }
        U.n_2 base = U.n_2.b;
        U.q_2 padded = androidx.compose.foundation.layout.b_2.l(base, 16);
        I.q_2 impl = (I.q_2) composer;
        impl.Z(-483455358);
        K_2 columnPolicy = t.s_2.a(t.i_2.c, U.b_2.u, impl);
        impl.Z(-1323940314);
        int hash2 = impl.P;
        t0_2 locals = impl.p();
        o0.l_2.g.getClass();
        o0.j_2 factory = o0.k_2.b;
        Q.c_2 measure = androidx.compose.ui.layout.a_2.i(padded);
        boolean isApplier = impl.a instanceof I.d_2;
        // Nodes can only be emitted when the composer's applier is an I.d_2. Otherwise this stops
        // before any node is started.
        if (!isApplier) {
            Q1.d_2.F0();
            throw null;
        }
        impl.c0();
        // While impl.O is set, a new node is built from factory. Otherwise the existing node is
        // reused and only its properties below are refreshed.
        if (impl.O) {
            impl.o(factory);
        } else {
            impl.o0();
        }
        o0.i_2 setMeasure = o0.k_2.e;
        f3.i_2.s(impl, columnPolicy, setMeasure);
        o0.i_2 setLocals = o0.k_2.d;
        f3.i_2.s(impl, locals, setLocals);
        o0.i_2 setHash = o0.k_2.f;
        // The composite hash is written only on a fresh node or when the stored value differs from
        // hash2. This avoids a redundant write on every pass.
        if (impl.O || !p2.a_2.c(impl.P(), hash2)) {
            androidx.media3.datasource.cache.a_2.n(hash2, impl, hash2, setHash);
        }
        androidx.media3.datasource.cache.a_2.o(0, measure, new N0_2(impl), impl, 2058660585);
        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
        t.c_2 spaceBetween = t.i_2.f;
        U.h_2 centerVertically = U.b_2.s;
        impl.Z(693286680);
        K_2 rowPolicy = Z_2.a(spaceBetween, centerVertically, impl);
        impl.Z(-1323940314);
        int hash3 = impl.P;
        t0_2 locals1 = impl.p();
        Q.c_2 measure1 = androidx.compose.ui.layout.a_2.i(fillWidth);
        if (!isApplier) {
            Q1.d_2.F0();
            throw null;
        }
        impl.c0();
        if (impl.O) {
            impl.o(factory);
        } else {
            impl.o0();
        }
        f3.i_2.s(impl, rowPolicy, setMeasure);
        f3.i_2.s(impl, locals1, setLocals);
        if (impl.O || !p2.a_2.c(impl.P(), hash3)) {
            androidx.media3.datasource.cache.a_2.n(hash3, impl, hash3, setHash);
        }
        androidx.media3.datasource.cache.a_2.o(0, measure1, new N0_2(impl), impl, 2058660585);
        o1_2 localTextStyles = I2_2.a;
        H2_2 headlineStyles = (H2_2) impl.m(localTextStyles);
        I.q_2 implA;
        I.q_2 implB = implA = impl;
        F2_2.b("Connection", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyles.h, implA, 6, 0, 65534);
        // This group wraps only the conditional "Connected" text. Showing or hiding it then does
        // not shift the slots of the fields that follow. The t(false) below closes it and must
        // stay paired with it.
        implB.Z(1624047508);
        n1_2 state = this.state;
        // The label appears only for ConnectionState.CONNECTED. Every other state shows the
        // heading alone.
        if (((SettingsState) state.getValue()).connectionState == ConnectionState.CONNECTED) {
            H2_2 connectedStyles = (H2_2) implB.m(localTextStyles);
            F2_2.b("Connected", null, ThemeColors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, connectedStyles.l, implB, 390, 0, 65530);
        }
        androidx.media3.datasource.cache.a_2.r(implB, false, false, true, false);
        implB.t(false);
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, 12), implB);
        String portalName = ((SettingsState) state.getValue()).portalName;
        T0_2 outlined = T0_2.a;
        long highlight = ThemeColors.highlightColor;
        q2_2 fieldColors = T0_2.d(highlight, highlight, implB);
        PortalViewModel portal;
        // Index 0 goes to the name field. The URL and MAC fields below use 1 and 2 on the same
        // view model, so each field keeps its own index.
        Z0_2.a(portalName, new PortalFieldCallback(portal = this.onSelect, 0), fillWidth, false, false, null, DialogContents.portalNameContent, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, fieldColors, implB, 1573248, 12582912, 0, 4063160);
        float gap = 8;
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, gap), implB);
        String portalUrl = ((SettingsState) state.getValue()).portalUrl;
        e0_2 urlInsets = new e0_2(0, 5, 0, 27);
        q2_2 urlColors = T0_2.d(highlight, highlight, implB);
        PortalViewModel portalOwner;
        Z0_2.a(portalUrl, new PortalFieldCallback(portalOwner = portal, 1), fillWidth, false, false, null, DialogContents.portalUrlContent, DialogContents.exampleUrlContent, null, null, null, null, null, false, null, urlInsets, null, true, 0, 0, null, null, urlColors, implB, 14156160, 12779520, 0, 4030264);
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, gap), implB);
        String portalMac = ((SettingsState) state.getValue()).portalMac;
        e0_2 macInsets = new e0_2(1, 2, 0, 26);
        q2_2 macColors = T0_2.d(highlight, highlight, implB);
        PortalViewModel macOwner;
        Z0_2.a(portalMac, new PortalFieldCallback(macOwner = portalOwner, 2), fillWidth, false, false, null, DialogContents.macAddressContent, DialogContents.defaultMacContent, null, null, null, null, DialogContents.formatHintContent, false, null, macInsets, null, true, 0, 0, null, null, macColors, implB, 14156160, 12583296, 0, 4026168);
        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, gap), implB);
        t.f_2 spacedBy = new t.f_2(gap);
        implB.Z(693286680);
        K_2 rowPolicy3 = Z_2.a(spacedBy, U.b_2.r, implB);
        implB.Z(-1323940314);
        int hash4 = implB.P;
        t0_2 locals3 = implB.p();
        Q.c_2 measure3 = androidx.compose.ui.layout.a_2.i(fillWidth);
        if (!isApplier) {
            Q1.d_2.F0();
            throw null;
        }
        implB.c0();
        if (implB.O) {
            implB.o(factory);
        } else {
            implB.o0();
        }
        f3.i_2.s(implB, rowPolicy3, setMeasure);
        f3.i_2.s(implB, locals3, setLocals);
        if (implB.O || !p2.a_2.c(implB.P(), hash4)) {
            androidx.media3.datasource.cache.a_2.n(hash4, implB, hash4, setHash);
        }
        androidx.media3.datasource.cache.a_2.o(0, measure3, new N0_2(implB), implB, 2058660585);
        b0_2 columnScope = b0_2.a;
        boolean enabled;
        // The action is enabled only when no save is in progress and a connected portal exists.
        // For example, isSaving false with connectedPortal null leaves it disabled.
        if (!((SettingsState) state.getValue()).isSaving && ((SettingsState) state.getValue()).connectedPortal != null) {
            enabled = true;
        } else {
            enabled = false;
        }
        G.B_2 switchColors = G.C_2.a(highlight, implB);
        U.q_2 scopedModifier = a0_2.a(columnScope, base);
        G_2.E(new SettingsActionLambda(macOwner, 0), scopedModifier, enabled, null, switchColors, null, null, null, null, G_2.r0(implB, -882139989, new ContentLambda(13, state)), implB, 805306368, 488);
        // These two closes end the action row and then the outer column, in the reverse of the
        // order they were opened.
        androidx.media3.datasource.cache.a_2.r(implB, false, true, false, false);
        androidx.media3.datasource.cache.a_2.r(implB, false, true, false, false);
    }

    /**
     * Entry for all three cards. The variant read here decides which card is drawn, whatever
     * branch g took.
     */
    public final void drawSection(t.t_2 scope, I.m_2 composer, int changed) {
        U.h_2 centerVertically = U.b_2.s;
        Integer zeroInt = 0;
        U.g_2 centerHorizontally = U.b_2.u;
        U.n_2 base = U.n_2.b;
        int kind = variant;
        PortalViewModel portal = this.onSelect;
        n1_2 state = this.state;
        // 0: connection card, 1: content and library card, otherwise: playback card
        switch (kind) {
            case 0:
                drawHeader(scope, composer, changed);
                return;
            case 1:
                {
                    p2.a_2.k("$this$Card", scope);
                    // Same skip rule as the connection card: only 0x10 under mask 0x51, plus G(),
                    // skips this card.
                    if ((changed & 0x51) == 16) {
                        I.q_2 impl = (I.q_2) composer;
                        if (impl.G()) {
                            impl.U();
                            return;
                        }
                    }
                    float paddingDp = 16;
                    U.q_2 padded = androidx.compose.foundation.layout.b_2.l(base, paddingDp);
                    I.q_2 impl = (I.q_2) composer;
                    impl.Z(-483455358);
                    t.b_2 top = t.i_2.c;
                    K_2 columnPolicy = t.s_2.a(top, centerHorizontally, impl);
                    impl.Z(-1323940314);
                    int hash2 = impl.P;
                    t0_2 locals = impl.p();
                    o0.l_2.g.getClass();
                    o0.j_2 factory = o0.k_2.b;
                    Q.c_2 measure = androidx.compose.ui.layout.a_2.i(padded);
                    I.d_2 applier = impl.a;
                    if (!(applier instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    o0.i_2 setMeasure = o0.k_2.e;
                    f3.i_2.s(impl, columnPolicy, setMeasure);
                    o0.i_2 setLocals = o0.k_2.d;
                    f3.i_2.s(impl, locals, setLocals);
                    o0.i_2 setHash = o0.k_2.f;
                    if (impl.O || !p2.a_2.c(impl.P(), hash2)) {
                        androidx.media3.datasource.cache.a_2.n(hash2, impl, hash2, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure, impl, zeroInt, 2058660585);
                    F2_2.b("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).h, impl, 6, 0, 65534);
                    float smallGap = 4;
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, smallGap), impl);
                    v0.C_2 captionStyle = V_2.h(impl).l;
                    long captionColor = ThemeColors.captionColor;
                    F2_2.b("Category shown when you open Movies / Series", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, impl, 390, 0, 65530);
                    float mediumGap = 10;
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, mediumGap), impl);
                    F2_2.b("Default category", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).j, impl, 6, 0, 65534);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, 6), impl);
                    impl.Z(1624055369);
                    // The flag state is created once, starting at false, when the slot holds the
                    // empty marker, and stored with l0. Later passes get the same state back, so
                    // the flag survives redraws. Creating it directly would reset it to false on
                    // every pass.
                    Object stateSlot = impl.P();
                    a.a_2 emptyMarker = I.l_2.j;
                    if (stateSlot == emptyMarker) {
                        stateSlot = Q1.d_2.N0(Boolean.FALSE, q1_2.a);
                        impl.l0(stateSlot);
                    }
                    h0_2 flagState = (h0_2) stateSlot;
                    impl.t(false);
                    impl.Z(733328855);
                    K_2 boxPolicy = t.n_2.c(U.b_2.j, false, impl);
                    impl.Z(-1323940314);
                    int hash3 = impl.P;
                    t0_2 locals1 = impl.p();
                    Q.c_2 measure1 = androidx.compose.ui.layout.a_2.i(base);
                    if (!(applier instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, boxPolicy, setMeasure);
                    f3.i_2.s(impl, locals1, setLocals);
                    if (impl.O || !p2.a_2.c(impl.P(), hash3)) {
                        androidx.media3.datasource.cache.a_2.n(hash3, impl, hash3, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure1, impl, zeroInt, 2058660585);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    U.q_2 clipped = androidx.compose.ui.draw.a_2.b(fillWidth, z.f_2.a(8));
                    long surface = ThemeColors.surfaceColor;
                    U.q_2 backed = androidx.compose.foundation.a_2.c(clipped, surface, a0.G_2.a);
                    impl.Z(-128393677);
                    // The click handler is cached in a slot like the flag. The same FlagSetter
                    // instance is then passed on each pass instead of a new one.
                    Object clickSlot = impl.P();
                    if (clickSlot == emptyMarker) {
                        clickSlot = new FlagSetter(17, flagState);
                        impl.l0(clickSlot);
                    }
                    e3.a_2 flagProducer = (e3.a_2) clickSlot;
                    impl.t(false);
                    // Modifiers apply in chain order: clip, then background, then click, then the
                    // 12-unit padding. The padding therefore sits inside the clickable area.
                    U.q_2 clickable = androidx.compose.foundation.a_2.g(backed, flagProducer);
                    float largeGap = 12;
                    U.q_2 paddedClick = androidx.compose.foundation.layout.b_2.m(clickable, largeGap, largeGap);
                    impl.Z(693286680);
                    K_2 rowPolicy3 = Z_2.a(t.i_2.a, centerVertically, impl);
                    impl.Z(-1323940314);
                    int hash4 = impl.P;
                    t0_2 locals3 = impl.p();
                    Q.c_2 measure3 = androidx.compose.ui.layout.a_2.i(paddedClick);
                    if (!(applier instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, rowPolicy3, setMeasure);
                    f3.i_2.s(impl, locals3, setLocals);
                    if (impl.O || !p2.a_2.c(impl.P(), hash4)) {
                        androidx.media3.datasource.cache.a_2.n(hash4, impl, hash4, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure3, impl, zeroInt, 2058660585);
                    b0_2 columnScope = b0_2.a;
                    String category = ((SettingsState) state.getValue()).defaultCategory;
                    v0.C_2 bodyStyle = V_2.h(impl).k;
                    F2_2.b(category, a0_2.a(columnScope, base), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, impl, 0, 3120, 55292);
                    p0_2.b(S0.d_2.p(), null, null, captionColor, impl, 3120, 4);
                    androidx.media3.datasource.cache.a_2.r(impl, false, true, false, false);
                    // Read through readFlag on every pass, so a change written by either
                    // FlagSetter redraws this part with the new value.
                    boolean flagValue = readFlag(flagState);
                    impl.Z(-128392884);
                    // A second cached handler on the same flag state, built with 18 rather than
                    // the 17 used for the click above.
                    Object toggleSlot = impl.P();
                    if (toggleSlot == emptyMarker) {
                        toggleSlot = new FlagSetter(18, flagState);
                        impl.l0(toggleSlot);
                    }
                    e3.a_2 toggleProducer = (e3.a_2) toggleSlot;
                    impl.t(false);
                    PortalViewModel portalRef;
                    F_2.c(flagValue, toggleProducer, androidx.compose.foundation.layout.c_2.f(base, 0.0F, 360, 1), 0L, null, null, G_2.r0(impl, 1069439012, new ComposeContentLambda(state, portalRef = portal, flagState, 4)), impl, 1573296, 56);
                    androidx.media3.datasource.cache.a_2.r(impl, false, true, false, false);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, paddingDp), impl);
                    f3.i_2.g(null, 0.0F, surface, impl, 384, 3);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, paddingDp), impl);
                    F2_2.b("Library", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).j, impl, 6, 0, 65534);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, smallGap), impl);
                    F2_2.b("Local index served to Movies / Series browsing", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).l, impl, 390, 0, 65530);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, mediumGap), impl);
                    boolean indexing;
                    // Indexing means either status equals "CRAWLING" or "DELTA". Error means
                    // either equals "ERROR".
                    if (!p2.a_2.c(((SettingsState) state.getValue()).movieStatus, "CRAWLING") && !p2.a_2.c(((SettingsState) state.getValue()).movieStatus, "DELTA")
                            && !p2.a_2.c(((SettingsState) state.getValue()).seriesStatus, "CRAWLING")
                            && !p2.a_2.c(((SettingsState) state.getValue()).seriesStatus, "DELTA")) {
                        indexing = false;
                    } else {
                        indexing = true;
                    }
                    int errorFlag;
                    if (!p2.a_2.c(((SettingsState) state.getValue()).movieStatus, "ERROR") && !p2.a_2.c(((SettingsState) state.getValue()).seriesStatus, "ERROR")) {
                        errorFlag = 0;
                    } else {
                        errorFlag = 1;
                    }
                    // Indexing wins over error. For example, movieStatus "ERROR" with seriesStatus
                    // "DELTA" shows "Indexing…". Only when neither status is crawling, delta or
                    // error does it show "Idle".
                    String statusText = indexing ? "Indexing…" : errorFlag != 0 ? "Error" : "Idle";
                    t.c_2 spaceBetween2 = t.i_2.f;
                    impl.Z(693286680);
                    U.h_2 verticalBottom = U.b_2.r;
                    K_2 rowPolicy4 = Z_2.a(spaceBetween2, verticalBottom, impl);
                    impl.Z(-1323940314);
                    int hash6 = impl.P;
                    t0_2 locals4 = impl.p();
                    Q.c_2 measure4 = androidx.compose.ui.layout.a_2.i(fillWidth);
                    if (!(applier instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, rowPolicy4, setMeasure);
                    f3.i_2.s(impl, locals4, setLocals);
                    if (impl.O || !p2.a_2.c(impl.P(), hash6)) {
                        androidx.media3.datasource.cache.a_2.n(hash6, impl, hash6, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure4, impl, zeroInt, 2058660585);
                    F2_2.b("Status", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).k, impl, 390, 0, 65530);
                    v0.C_2 statusStyle = V_2.h(impl).k;
                    // Both "Indexing…" and "Error" use the highlight color. Only "Idle" uses the
                    // muted color.
                    F2_2.b(statusText, null, errorFlag != 0 || indexing ? ThemeColors.highlightColor : ThemeColors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, impl, 0, 0, 65530);
                    androidx.media3.datasource.cache.a_2.r(impl, false, true, false, false);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, smallGap), impl);
                    impl.Z(693286680);
                    K_2 rowPolicy5 = Z_2.a(spaceBetween2, verticalBottom, impl);
                    impl.Z(-1323940314);
                    int hash7 = impl.P;
                    t0_2 locals5 = impl.p();
                    Q.c_2 measure5 = androidx.compose.ui.layout.a_2.i(fillWidth);
                    if (!(applier instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, rowPolicy5, setMeasure);
                    f3.i_2.s(impl, locals5, setLocals);
                    if (impl.O || !p2.a_2.c(impl.P(), hash7)) {
                        androidx.media3.datasource.cache.a_2.n(hash7, impl, hash7, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure5, impl, zeroInt, 2058660585);
                    F2_2.b("Items", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).k, impl, 390, 0, 65530);
                    // Counts are joined as-is, e.g. 120 and 8 give "120 movies · 8 series". No
                    // singular form is used, so 1 gives "1 movies".
                    F2_2.b(((SettingsState) state.getValue()).movieCount + " movies · " + ((SettingsState) state.getValue()).seriesCount + " series", null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).k, impl, 0, 0,
                            65534);
                    androidx.media3.datasource.cache.a_2.r(impl, false, true, false, false);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, smallGap), impl);
                    impl.Z(693286680);
                    K_2 rowPolicy6 = Z_2.a(spaceBetween2, verticalBottom, impl);
                    impl.Z(-1323940314);
                    int hash8 = impl.P;
                    t0_2 locals6 = impl.p();
                    Q.c_2 measure6 = androidx.compose.ui.layout.a_2.i(fillWidth);
                    if (!(applier instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, rowPolicy6, setMeasure);
                    f3.i_2.s(impl, locals6, setLocals);
                    if (impl.O || !p2.a_2.c(impl.P(), hash8)) {
                        androidx.media3.datasource.cache.a_2.n(hash8, impl, hash8, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure6, impl, zeroInt, 2058660585);
                    F2_2.b("Last sync", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, V_2.h(impl).k, impl, 390, 0, 65530);
                    // The last sync time is passed unchanged to MainScreensKt.formatTimestamp,
                    // which alone decides how it reads.
                    F2_2.b(MainScreensKt.formatTimestamp(((SettingsState) state.getValue()).lastSyncAt), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, V_2.h(impl).k, impl, 0, 0, 65534);
                    androidx.media3.datasource.cache.a_2.r(impl, false, true, false, false);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, largeGap), impl);
                    impl.Z(693286680);
                    K_2 rowPolicy7 = Z_2.a(spaceBetween2, centerVertically, impl);
                    impl.Z(-1323940314);
                    int hash9 = impl.P;
                    t0_2 locals7 = impl.p();
                    Q.c_2 measure7 = androidx.compose.ui.layout.a_2.i(fillWidth);
                    if (!(applier instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, rowPolicy7, o0.k_2.c());
                    f3.i_2.s(impl, locals7, o0.k_2.d());
                    o0.i_2 setHashBlock = o0.k_2.b();
                    if (impl.F() || !p2.a_2.c(impl.P(), hash9)) {
                        androidx.media3.datasource.cache.a_2.n(hash9, impl, hash9, setHashBlock);
                    }
                    measure7.g(N0_2.a(impl), impl, zeroInt);
                    impl.Z(2058660585);
                    // The text column takes the remaining row width through the row scope. This
                    // leaves room for the switch placed after it.
                    U.q_2 weighted = a0_2.a(columnScope, base);
                    impl.Z(-483455358);
                    K_2 columnPolicy8 = t.s_2.a(top, centerHorizontally, impl);
                    impl.Z(-1323940314);
                    int compositeHash = Q1.d_2.t0(impl);
                    t0_2 locals8 = impl.C();
                    o0.j_2 factory2 = o0.k_2.a();
                    Q.c_2 measure8 = androidx.compose.ui.layout.a_2.i(weighted);
                    if (!(impl.B() instanceof I.d_2)) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.F()) {
                        impl.o(factory2);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, columnPolicy8, o0.k_2.c());
                    f3.i_2.s(impl, locals8, o0.k_2.d());
                    o0.i_2 setHashBlock2 = o0.k_2.b();
                    if (impl.F() || !p2.a_2.c(impl.P(), compositeHash)) {
                        androidx.media3.datasource.cache.a_2.n(compositeHash, impl, compositeHash, setHashBlock2);
                    }
                    measure8.g(N0_2.a(impl), impl, zeroInt);
                    impl.Z(2058660585);
                    F2_2.b("Auto-update on open", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, V_2.h(impl).j, impl, 6, 0, 65534);
                    v0.C_2 autoStyle = V_2.h(impl).a();
                    F2_2.b("Refresh the index when Movies / Series opens", null, ThemeColors.secondaryColor(), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, autoStyle, impl, 390, 0, 65530);
                    // These four calls close the text column and its node before the switch is
                    // added to the row. Moving the switch above them would place it inside the
                    // text column.
                    impl.w();
                    impl.v();
                    impl.w();
                    impl.w();
                    PortalViewModel portalSwitch;
                    // Index 3 on the same view model handles the auto-update switch. The value is
                    // read through MainScreensKt.unwrapState rather than a direct cast of the
                    // state value.
                    Z1_2.a(MainScreensKt.unwrapState(state).getAutoUpdateOnOpen(), new PortalFieldCallback(portalSwitch = portalRef, 3), null, null, false,
                            V_2.e(ThemeColors.primaryColor(), a0.s_2.b(ThemeColors.primaryColor(), 0.5F), impl), null, impl, 0, 92);
                    impl.w();
                    impl.v();
                    impl.w();
                    impl.w();
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, largeGap), impl);
                    U.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base);
                    // The rebuild action is disabled exactly while indexing is true. An "Error"
                    // status still allows it.
                    G_2.I(new SettingsActionLambda(portalSwitch, 1), fullWidth, !indexing, null, null, null, null, null, null, DialogContents.rebuildContent, impl, 805306416, 504);
                    // Closes the row, its node and the outer card column, so nothing after this
                    // point belongs to the card.
                    impl.w();
                    impl.v();
                    impl.w();
                    impl.w();
                    return;
                }
            default:
                {
                    p2.a_2.k("$this$Card", scope);
                    // Same skip rule as the other cards before the playback card is drawn.
                    if ((changed & 0x51) == 16) {
                        I.q_2 impl = (I.q_2) composer;
                        if (impl.G()) {
                            impl.U();
                            return;
                        }
                    }
                    U.q_2 padded = androidx.compose.foundation.layout.b_2.l(base, 16);
                    I.q_2 impl = (I.q_2) composer;
                    impl.Z(-483455358);
                    K_2 columnPolicy = t.s_2.a(t.i_2.c, centerHorizontally, impl);
                    impl.Z(-1323940314);
                    int hash2 = impl.P;
                    t0_2 locals = impl.p();
                    o0.l_2.g.getClass();
                    o0.j_2 factory = o0.k_2.b;
                    Q.c_2 measure = androidx.compose.ui.layout.a_2.i(padded);
                    boolean isApplier = impl.a instanceof I.d_2;
                    if (!isApplier) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    o0.i_2 setMeasure = o0.k_2.e;
                    f3.i_2.s(impl, columnPolicy, setMeasure);
                    o0.i_2 setLocals = o0.k_2.d;
                    f3.i_2.s(impl, locals, setLocals);
                    o0.i_2 setHash = o0.k_2.f;
                    if (impl.O || !p2.a_2.c(impl.P(), hash2)) {
                        androidx.media3.datasource.cache.a_2.n(hash2, impl, hash2, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure, impl, zeroInt, 2058660585);
                    o1_2 localTypo = I2_2.a;
                    F2_2.b("Playback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((H2_2) impl.m(localTypo)).h, impl, 6, 0, 65534);
                    float padDp = 12;
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, padDp), impl);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    t.c_2 spaceBetween = t.i_2.f;
                    impl.Z(693286680);
                    K_2 rowPolicy = Z_2.a(spaceBetween, centerVertically, impl);
                    impl.Z(-1323940314);
                    int hash3 = impl.P;
                    t0_2 locals1 = impl.p();
                    Q.c_2 measure1 = androidx.compose.ui.layout.a_2.i(fillWidth);
                    if (!isApplier) {
                        Q1.d_2.F0();
                        throw null;
                    }
                    impl.c0();
                    if (impl.O) {
                        impl.o(factory);
                    } else {
                        impl.o0();
                    }
                    f3.i_2.s(impl, rowPolicy, setMeasure);
                    f3.i_2.s(impl, locals1, setLocals);
                    if (impl.O || !p2.a_2.c(impl.P(), hash3)) {
                        androidx.media3.datasource.cache.a_2.n(hash3, impl, hash3, setHash);
                    }
                    androidx.media3.datasource.cache.a_2.q(impl, measure1, impl, zeroInt, 2058660585);
                    F2_2.b("Auto Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((H2_2) impl.m(localTypo)).j, impl, 6, 0, 65534);
                    boolean autoPlay = ((SettingsState) state.getValue()).autoPlay;
                    // Index 4 handles auto play. Index 5 below handles the buffer size.
                    PortalFieldCallback autoPlayCallback = new PortalFieldCallback(portal, 4);
                    long highlight = ThemeColors.highlightColor;
                    Z1_2.a(autoPlay, autoPlayCallback, null, null, false, V_2.e(highlight, a0.s_2.b(highlight, 0.5F), impl), null, impl, 0, 92);
                    androidx.media3.datasource.cache.a_2.r(impl, false, true, false, false);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(base, padDp), impl);
                    // Integer division drops the leftover milliseconds: 90500 ms becomes 90 s.
                    int bufferSeconds = ((SettingsState) state.getValue()).bufferSizeMs / 1000;
                    StringBuilder builder;
                    // At 60 s or more the minutes are split off. 90 s reads "1min 30s" and 120 s
                    // reads "2min 0s". Below 60 only seconds are shown, e.g. "45s".
                    if (bufferSeconds >= 60) {
                        int minutes = bufferSeconds / 60;
                        bufferSeconds %= 60;
                        builder = new StringBuilder();
                        builder.append(minutes);
                        builder.append("min ");
                    } else {
                        builder = new StringBuilder();
                    }
                    F2_2.b(androidx.media3.datasource.cache.a_2.g("Buffer Size: ",
                            builder.append(bufferSeconds).append("s").toString()), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, ((H2_2) impl.m(localTypo)).j, impl, 0, 0, 65534);
                    // The slider runs from 2000 to 600000 ms. Within that range the label above
                    // spans "2s" to "10min 0s".
                    O1_2.b(((SettingsState) state.getValue()).bufferSizeMs, new PortalFieldCallback(portal, 5), null, false, new k3.d_2(2000.0F, 600000.0F), 59, null,
                            D1_2.f(highlight, highlight, impl), null, impl, 196608, 332);
                    androidx.media3.datasource.cache.a_2.r(impl, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * Every branch makes the same call. The per-variant choice is made inside drawSection, and
     * every branch returns the same result object. changed must be a Number or the cast fails.
     */
    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        S2.u_2 result = S2.u_2.a;
        switch (variant) {
            case 0:
                drawSection((t.t_2) scope, (I.m_2) composer, ((Number) changed).intValue());
                return result;
            case 1:
                drawSection((t.t_2) scope, (I.m_2) composer, ((Number) changed).intValue());
                return result;
            default:
                drawSection((t.t_2) scope, (I.m_2) composer, ((Number) changed).intValue());
                return result;
        }
    }
}
