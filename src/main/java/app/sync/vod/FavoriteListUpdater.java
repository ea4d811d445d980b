/*
 * Writes each emitted list into the view model's shared state. Kind 0 replaces channels, any other
 * kind replaces vod, and the other fields are kept.
 */
package app.sync.vod;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public class FavoriteListUpdater implements FlowCollector {
  public final int kind;
  public final FavoritesViewModel model;

  public FavoriteListUpdater(FavoritesViewModel model, int kind) {
    this.kind = kind;
    this.model = model;
  }

  @Override
  public Object emit(Object obj, Continuation continuation) {
    // Both branches run the same code; the field that gets replaced depends only on kind, which
    // updateList checks again.
    switch (this.kind) {
      case 0:
        updateList((List) obj);
        Unit unit = Unit.INSTANCE;
        return unit;
      default:
        updateList((List) obj);
        unit = Unit.INSTANCE;
        return unit;
    }
  }

  public Object updateList(List list) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    FavoritesViewModel model = this.model;
    MutableStateFlow mutableState;
    Object value;
    switch (kind) {
      case 0:
        // Retries until compareAndSet succeeds, so a write landing between the read and the set is
        // redone on the fresh state rather than overwritten; mask 6 keeps vod and selectedTab.
        do {
          mutableState = model.state;
          value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, FavoritesState.copy(
            (FavoritesState) value, list, null, 0, 6)));
        break;
      default:
        // Mask 5 keeps channels and selectedTab and takes vod from list.
        do {
          mutableState = model.state;
          value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, FavoritesState.copy(
            (FavoritesState) value, null, list, 0, 5)));
        break;
    }
    return unit;
  }
}
