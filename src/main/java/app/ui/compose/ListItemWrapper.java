/*
 * A restart lambda for MainScreensKt.CategoryPicker. It captures eleven arguments, two changed
 * words and a default mask, and invoke passes them all back in order to CategoryPicker with the
 * Composer it receives. The changed argument given to invoke is unboxed and then ignored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.screens2.MainScreensKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListItemWrapper extends Lambda implements Function2 {
    public final List $items;
    public final String $query;
    public final Function1 $onQueryChange;
    public final Set $favorites;
    public final Function1 $onSelect;
    public final String $selectedKey;
    public final Function1 $onRemove;
    public final List $extras;
    public final String $label;
    public final Function1 $onAction;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * The second changed word, passed through updateChangedFlags without forcing bit 0.
     */
    public final int $$changed$iv;
    /**
     * The default-parameter mask, forwarded to CategoryPicker exactly as captured.
     */
    public final int $$default;

    public ListItemWrapper(List items, String query, Function1 onQueryChange,
                    Set favorites, Function1 onSelect, String selectedKey,
                    Function1 onRemove, List extras,
                    String label, Function1 onAction, Modifier modifier, int changed, int changed2, int defaultParams) {
        // super(2) declares arity 2, which matches invoke's (composer, changed).
        super(2);
        this.$items = items; this.$query = query; this.$onQueryChange = onQueryChange; this.$favorites = favorites; this.$onSelect = onSelect; this.$selectedKey = selectedKey; this.$onRemove = onRemove; this.$extras = extras; this.$label = label; this.$onAction = onAction; this.$modifier = modifier; this.$$changed = changed; this.$$changed$iv = changed2; this.$$default = defaultParams;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Number)changed).intValue();
        // The locals follow CategoryPicker's parameter order, which is the same as the
        // constructor's. Keep all three in step when adding or reordering parameters.
        List items = this.$items;
        String query = this.$query;
        Function1 onQueryChange = this.$onQueryChange;
        Set favorites = this.$favorites;
        Function1 onSelect = this.$onSelect;
        String selectedKey = this.$selectedKey;
        Function1 onRemove = this.$onRemove;
        List extras = this.$extras;
        String label = this.$label;
        Function1 onAction = this.$onAction;
        Modifier modifier = this.$modifier;
        // Bit 0 is forced on in the first changed word only (for example, 6 becomes 7) before
        // updateChangedFlags. The second word and the default mask are passed through as captured.
        int $changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // For example, a captured 6 stays 6 before updateChangedFlags, while the first word would
        // become 7.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags($$changed$iv);
        int defaults = $$default;
        MainScreensKt.CategoryPicker(items, query, onQueryChange, favorites, onSelect, selectedKey, onRemove, extras, label, onAction, modifier, $composer, $changed, $changed2, defaults);
        return Unit.INSTANCE;
    }
}
