package app.sync.vod;

import text.StringFormat;

import java.util.List;

import util.CoroutineUtils;

/**
 * Holds the Favorites screen state: the channel and VOD favorite lists
 * and the selected tab index.
 */
public class FavoritesState {
  public final List channels;
  public final List vod;
  public final int selectedTab;

/**
 * Both lists must be non-null. selectedTab is stored without a range check.
 */
public FavoritesState(List channels, List vod, int selectedTab) {
  CoroutineUtils.checkNotNull("channels", channels);
  CoroutineUtils.checkNotNull("vod", vod);
  this.channels = channels;
  this.vod = vod;
    this.selectedTab = selectedTab;
  }

/**
 * num is a bit mask: bit 1 keeps channels, bit 2 keeps vod and bit 4 keeps selectedTab from the
 * source, and a clear bit takes the matching argument instead. For example, num 5 replaces only
 * vod. A list left null under a clear bit fails the checks below.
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
  CoroutineUtils.checkNotNull("channels", _channels);
  CoroutineUtils.checkNotNull("vod", _vod);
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
  if (!CoroutineUtils.areEqual(this.channels, other.channels)) {
      return false;
    }
    if (!CoroutineUtils.areEqual(this.vod, other.vod)) {
      return false;
    }
    return this.selectedTab == other.selectedTab;
  }

  @Override
  public int hashCode() {
    int i = this.channels.hashCode() * 31;
    return Integer.hashCode(this.selectedTab)+ androidx.media3.datasource.cache.a_2.d(this.vod, i, 31);
  }

  @Override
  public String toString() {
    return StringFormat.appendAndBuild(new StringBuilder("FavoritesState(channels=").append(this.channels).append(", vod=").append(this.vod)
        .append(", selectedTab="), this.selectedTab, ")");
  }
}
