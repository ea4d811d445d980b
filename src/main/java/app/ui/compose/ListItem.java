package app.ui.compose;

import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.L_2;
import G.N_2;

import I.N0_2;
import I.h0_2;
import I.l_2;
import I.m_2;
import I.q1_2;
import I.q_2;
import I.t0_2;

import S2.u_2;

import U.n_2;

import a0.G_2;
import a0.M_2;
import a0.s_2;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.ui.state.FlagToggle;
import app.ui.theme.ThemeColors;

import java.util.List;
import java.util.Set;

import m0.K_2;

import p3.F_2;

import t.Z_2;
import t.a0_2;
import t.b0_2;

import v0.C_2;

/**
 * Row body for entry i of $items. Each entry is an S2.g_2 whose field j holds the key and k the
 * label.
 */
public final class ListItem extends f3.j_2 implements e3.g_2 {
    public final List $items;
    public final String $query;
    public final Set $favorites;
    public final Y.k_2 $stateHolder;
    public final e3.c_2 $onSelect;
    public final e3.c_2 $onRemove;

    public ListItem(List items, String query, Set favorites, Y.k_2 stateHolder, e3.c_2 onSelect, e3.c_2 onRemove) {
        super(4);
        this.$items = items; this.$query = query; this.$favorites = favorites; this.$stateHolder = stateHolder; this.$onSelect = onSelect; this.$onRemove = onRemove;
    }

    @Override
    public final Object o(Object receiver, Object index, Object composer, Object changed) {
        u.b_2 $this$items = (u.b_2) receiver;
        int i = ((Number) index).intValue();
        m_2 $composer = (m_2) composer;
        int $changed = ((Number) changed).intValue();
        // Change bits missing from the caller are filled in: mask 14 for the receiver (4 or 2),
        // mask 112 for the index (32 or 16). For example, an index with no prior bits that e(i)
        // reports as changed adds 32.
        if (($changed & 14) == 0) $changed |= ((q_2)$composer).g($this$items) ? 4 : 2;
        if (($changed & 112) == 0) $changed |= ((q_2)$composer).e(i) ? 32 : 16;
        // 731 is binary 1011011011 and 146 is binary 10010010 (bits 1, 4 and 7). Only on that
        // exact pattern, with G() true, does U() run and the row is left unbuilt.
        if (($changed & 731) == 146 && ((q_2)$composer).G()) {
            ((q_2)$composer).U();
        } else {
            S2.g_2 item = (S2.g_2) $items.get(i);
            String key = (String) item.j;
            String label = (String) item.k;
            boolean isMatch = p2.a_2.c(key, $query);
            boolean isFavorite = $favorites.contains(key);
            // The "*" and "favs" entries get no trailing button
            boolean isSystemItem = p2.a_2.c(key, "*") || p2.a_2.c(key, "favs") ? true : false;

            n_2 companion = n_2.b;
            U.q_2 baseMod = companion;
            // Only the row at index 0 gets $stateHolder attached through the focus modifier.
            if (i == 0) baseMod = androidx.compose.ui.focus.a_2.j(companion, $stateHolder);

            q_2 $c = (q_2) $composer;
            // Per-row remembered boolean state, starting FALSE, that records focus. It is created
            // only when P() returns l_2.j.
            $c.Z(-2032995276);
            Object rememberVal = $c.P();
            if (rememberVal == l_2.j) {
                rememberVal = Q1.d_2.N0(Boolean.FALSE, q1_2.a);
                $c.l0(rememberVal);
            }
            h0_2 wasFocused = (h0_2) rememberVal;
            $c.t(false);

            FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
            U.q_2 mod = androidx.compose.ui.draw.a_2.b(fillMax, z.f_2.a((float) 8));
            long bg;
            // Background priority: a focused row gets primary at 0.45 alpha, otherwise a matching
            // row gets primary at 0.2, otherwise s_2.f.
            if (((Boolean) wasFocused.getValue()).booleanValue()) {
                bg = s_2.b(ThemeColors.primary, 0.45F);
            } else if (isMatch) {
                bg = s_2.b(ThemeColors.primary, 0.2F);
            } else {
                bg = s_2.f;
            }
            mod = androidx.compose.foundation.a_2.c(mod, bg, G_2.a);
            // A focused row gets a 2-unit primary border. Other rows get width 0 with colour
            // s_2.f.
            mod = mod.j(new BorderModifierNodeElement(((Boolean) wasFocused.getValue()).booleanValue() ? (float) 2 : 0, new M_2(((Boolean) wasFocused.getValue()).booleanValue() ? ThemeColors.primary : s_2.f), z.f_2.a((float) 8)));
            mod = mod.j(baseMod);

            $c.Z(-2032994469);
            Object onFocus = $c.P();
            // The focus callback FlagToggle(1, wasFocused) is remembered without keys, because
            // wasFocused is itself fixed for this row.
            if (onFocus == l_2.j) {
                onFocus = new FlagToggle(1, wasFocused);
                $c.l0(onFocus);
            }
            e3.c_2 onFocusChanged = (e3.c_2) onFocus;
            $c.t(false);
            mod = androidx.compose.foundation.b_2.a(null, androidx.compose.ui.focus.a_2.u(mod, onFocusChanged), true);

            $c.Z(-2032994376);
            // The click action is rebuilt whenever $onSelect or key changes, so a reused row never
            // reports an old key.
            boolean changedSelect = $c.g(ListItem.this.$onSelect) | $c.g(key);
            Object onClick = $c.P();
            if (changedSelect || onClick == l_2.j) {
                onClick = new StringCallbackAction(ListItem.this.$onSelect, key, 0);
                $c.l0(onClick);
            }
            e3.a_2 onClickAction = (e3.a_2) onClick;
            $c.t(false);
            mod = androidx.compose.foundation.a_2.g(mod, onClickAction);
            mod = androidx.compose.foundation.layout.b_2.o(mod, 10, (float)2, (float)2, (float)2);

            U.h_2 vertAlign = U.b_2.s;
            $c.Z(693286680);
            K_2 rowMeasure = Z_2.a(t.i_2.a, vertAlign, $c);
            $c.Z(-1323940314);
            int groupHash = $c.P;
            t0_2 locals = $c.p();
            o0.j_2 nodeCtor = o0.k_2.b;
            Q.c_2 measurePolicy = androidx.compose.ui.layout.a_2.i(mod);
            // Building the row requires the applier to be an I.d_2. Otherwise Q1.d_2.F0() is
            // called, and the following throw of null raises a NullPointerException if it returns.
            if (!($c.a instanceof I.d_2)) {
                Q1.d_2.F0();
                throw null;
            }
            $c.c0();
            if ($c.O) {
                $c.o(nodeCtor);
            } else {
                $c.o0();
            }
            f3.i_2.s($c, rowMeasure, o0.k_2.e);
            f3.i_2.s($c, locals, o0.k_2.d);
            o0.i_2 setHash = o0.k_2.f;
            // The group hash is written on insertion, or whenever the stored value differs from
            // groupHash.
            if ($c.O || !p2.a_2.c($c.P(), groupHash)) {
                androidx.media3.datasource.cache.a_2.n(groupHash, $c, groupHash, setHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, measurePolicy, new N0_2($c), $c, 2058660585);

            b0_2 rowScope = b0_2.a;
            C_2 labelStyle = ((H2_2) $c.m(I2_2.a)).k;
            $c.Z(-1469684318);
            long labelColor;
            // The label uses primary when the row matches or is focused; otherwise it uses colour
            // q from the N_2.a local.
            if (isMatch || ((Boolean) wasFocused.getValue()).booleanValue()) {
                labelColor = ThemeColors.primary;
            } else {
                labelColor = ((L_2) $c.m(N_2.a)).q;
            }
            $c.t(false);
            F2_2.b(label, a0_2.a(rowScope, companion), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, $composer, 0, 3120, 55288);

            $c.Z(-2032993796);
            // The trailing star button appears only for keys other than "*" and "favs", and only
            // when $onRemove is non-null. Its icon reflects isFavorite.
            if (!isSystemItem && ListItem.this.$onRemove != null) {
                $c.Z(-1469683955);
                boolean changedRemove = $c.g(ListItem.this.$onRemove) | $c.g(key);
                Object onRemoveClick = $c.P();
                if (changedRemove || onRemoveClick == l_2.j) {
                    // Keyed the same way as the click action, rebuilt on a change to $onRemove or
                    // key. Kind 1 behaves exactly like kind 0.
                    onRemoveClick = new StringCallbackAction(ListItem.this.$onRemove, key, 1);
                    $c.l0(onRemoveClick);
                }
                e3.a_2 removeAction = (e3.a_2) onRemoveClick;
                $c.t(false);
                F_2.f(removeAction, androidx.compose.foundation.layout.c_2.j(companion, 32), false, null, null, I1.G_2.r0($c, 288057444, new StarIcon(isFavorite)), $composer, 196656, 28);
            }
            // Each remember block above opens with Z(...) and closes with t(false). Keep those
            // pairs intact when editing.
            androidx.media3.datasource.cache.a_2.r($c, false, false, true, false);
            $c.t(false);
        }
        return u_2.a;
    }
}
