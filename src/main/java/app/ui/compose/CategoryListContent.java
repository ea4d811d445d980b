/*
 * Fills the category picker's lazy list. Invoked with the LazyListScope, it registers one item per
 * entry of items and draws each one through a ListItem composable lambda, which gets the same rows
 * plus the selection, favourites, focus requester and both callbacks. Each item's key is its
 * Pair's first value, so ids must be unique within the list. Every item shares a null content
 * type.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The category picker's list (CategoryPicker's LazyColumn content): one ListItem row per
 * (id, title) pair, keyed by id.
 */
public final class CategoryListContent extends Lambda implements Function1 {
    public final List items;
    public final String selectedId;
    public final Set favorites;
    public final FocusRequester focusRequester;
    public final Function1 onSelect;
    public final Function1 onToggleFavorite;

    public CategoryListContent(List items, String selectedId, Set favorites, FocusRequester focusRequester, Function1 onSelect, Function1 onToggleFavorite) {
        super(1);
        this.items = items;
        this.selectedId = selectedId;
        this.favorites = favorites;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
        this.onToggleFavorite = onToggleFavorite;
    }

    @Override
    public final Object invoke(Object scope) {
        // The key lambda casts every entry to Pair, so items must hold only Pairs. An empty list
        // registers no items.
        List rows = this.items;
        ((LazyListScope) scope).items(rows.size(), index -> ((Pair) rows.get((Integer) index)).getFirst(), index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1491349734, true,
                        new ListItem(rows, this.selectedId, this.favorites, this.focusRequester, this.onSelect, this.onToggleFavorite)));
        return Unit.INSTANCE;
    }
}
