/*
 * Immutable snapshot of the favorites screen held in the view model's state flow. Updaters never
 * change it; they build replacements with copy. Value equality lets the state flow treat an
 * identical snapshot as unchanged.
 */
package app.sync.vod;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Favorites screen state: the channel and VOD favorite lists
 * and the selected tab index.
 */
public class FavoritesState {
  public final List channels;
  public final List vod;
  public final int selectedTab;

/**
 * Both lists must be non-null, because the Kotlin check throws on null; selectedTab is not
 * range-checked.
 */
public FavoritesState(List channels, List vod, int selectedTab) {
  Intrinsics.checkNotNullParameter(channels, "channels");
  Intrinsics.checkNotNullParameter(vod, "vod");
  this.channels = channels;
  this.vod = vod;
    this.selectedTab = selectedTab;
  }

/**
 * Each set bit in num discards the matching argument and keeps the old field instead: 1 for
 * channels, 2 for vod, 4 for selectedTab. For example, num 5 keeps channels and selectedTab and
 * takes _vod from the caller.
 */
public static FavoritesState copy(FavoritesState favoritesState, List _channels, List _vod, int _selectedTab, int num) {
  if ((num & 1) != 0) {
    _channels = favoritesState.channels;
  }
  if ((num & 2) != 0) {
    _vod = favoritesState.vod;
  }
  if ((num & 4) != 0) {
    _selectedTab = favoritesState.selectedTab;
  }
  Intrinsics.checkNotNullParameter(_channels, "channels");
  Intrinsics.checkNotNullParameter(_vod, "vod");
  return new FavoritesState(_channels, _vod, _selectedTab);
}

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FavoritesState)) {
      return false;
    }
    FavoritesState other = (FavoritesState) obj;
  if (!Intrinsics.areEqual(this.channels, other.channels)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.vod, other.vod)) {
      return false;
    }
    return this.selectedTab == other.selectedTab;
  }

  @Override
  public int hashCode() {
    int i = this.channels.hashCode() * 31;
    return Integer.hashCode(this.selectedTab)+ (i + this.vod.hashCode()) * 31;
  }

  @Override
  public String toString() {
    return new StringBuilder("FavoritesState(channels=").append(this.channels).append(", vod=").append(this.vod)
        .append(", selectedTab=").append(this.selectedTab).append(")").toString();
  }
}
