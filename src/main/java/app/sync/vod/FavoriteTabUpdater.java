/*
 * Sets the selected tab in the shared FavoritesViewModel state: kind 0 selects tab 0 and any other
 * kind selects tab 1, while both favorite lists are kept. It writes through the same compareAndSet
 * retry that the list updaters use, so tab changes and list updates do not overwrite each other.
 */
package app.sync.vod;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public class FavoriteTabUpdater extends Lambda implements Function0 {

  public final int kind;
  public final FavoritesViewModel model;

  public FavoriteTabUpdater(FavoritesViewModel model, int kind) {
    super(0);
    this.kind = kind;
    this.model = model;
  }

  @Override
  public Object invoke() {
    Unit unit = Unit.INSTANCE;
    FavoritesViewModel model = this.model;
    int i = this.kind;
    switch (i) {
      case 0:
        // The inner switch tests the same kind as the outer one, so under case 0 only its case 0
        // runs.
        switch (i) {
          case 0:
            MutableStateFlow mutableState;
            Object value;
            // Mask 3 (bits 1 and 2) keeps channels and vod from the current state, so only
            // selectedTab takes the passed 0.
            do {
              mutableState = model.state;
              value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, FavoritesState.copy(
                (FavoritesState) value, null, null, 0, 3)));
            break;
          default:
            do {
              mutableState = model.state;
              value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, FavoritesState.copy(
                (FavoritesState) value, null, null, 1, 3)));
            break;
        }
        return unit;
      default:
        // Here kind is nonzero, so only the default branch runs and selectedTab becomes 1.
        switch (i) {
          case 0:
            MutableStateFlow mutableState;
            Object value;
            do {
              mutableState = model.state;
              value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, FavoritesState.copy(
                (FavoritesState) value, null, null, 0, 3)));
            break;
          default:
            do {
              mutableState = model.state;
              value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, FavoritesState.copy(
                (FavoritesState) value, null, null, 1, 3)));
            break;
        }
        return unit;
    }
  }
}
