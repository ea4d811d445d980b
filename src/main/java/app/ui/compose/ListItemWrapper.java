package app.ui.compose;

import I.m_2;
import I.s_2;

import S2.u_2;

import app.ui.screens2.MainScreensKt;

import java.util.List;
import java.util.Set;

/**
 * Re-invocation body for MainScreensKt.CategoryPicker. It captures every argument so the same call
 * can be repeated with a new composer.
 */
public final class ListItemWrapper extends f3.j_2 implements e3.e_2 {
    public final List $items;
    public final String $query;
    public final e3.c_2 $onQueryChange;
    public final Set $favorites;
    public final e3.c_2 $onSelect;
    public final String $selectedKey;
    public final e3.c_2 $onRemove;
    public final List $extras;
    public final String $label;
    public final e3.c_2 $onAction;
    public final U.q_2 $modifier;
    public final int $$changed;
    public final int $$changed$iv;
    public final int $$default;

    public ListItemWrapper(List items, String query, e3.c_2 onQueryChange,
                    Set favorites, e3.c_2 onSelect, String selectedKey,
                    e3.c_2 onRemove, List extras,
                    String label, e3.c_2 onAction, U.q_2 modifier, int changed, int changed2, int defaultParams) {
        super(2);
        this.$items = items; this.$query = query; this.$onQueryChange = onQueryChange; this.$favorites = favorites; this.$onSelect = onSelect; this.$selectedKey = selectedKey; this.$onRemove = onRemove; this.$extras = extras; this.$label = label; this.$onAction = onAction; this.$modifier = modifier; this.$$changed = changed; this.$$changed$iv = changed2; this.$$default = defaultParams;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        m_2 $composer = (m_2) composer;
        ((Number)changed).intValue();
        List items = this.$items;
        String query = this.$query;
        e3.c_2 onQueryChange = this.$onQueryChange;
        Set favorites = this.$favorites;
        e3.c_2 onSelect = this.$onSelect;
        String selectedKey = this.$selectedKey;
        e3.c_2 onRemove = this.$onRemove;
        List extras = this.$extras;
        String label = this.$label;
        e3.c_2 onAction = this.$onAction;
        U.q_2 modifier = this.$modifier;
        // Bit 0 is forced on in the first changed word only (for example, 6 becomes 7) before
        // s_2.m. The second word and the default mask are passed through as captured.
        int $changed = s_2.m($$changed | 1);
        int $changed2 = s_2.m($$changed$iv);
        int defaults = $$default;
        // Arguments map to CategoryPicker by position. The order must match its parameter list
        // exactly, or values land in the wrong parameters.
        MainScreensKt.CategoryPicker(items, query, onQueryChange, favorites, onSelect, selectedKey, onRemove, extras, label, onAction, modifier, $composer, $changed, $changed2, defaults);
        return u_2.a;
    }
}
