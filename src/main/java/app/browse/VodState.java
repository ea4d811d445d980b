/*
 * Holds one browse screen's state for video-on-demand items in sixteen final fields: categories,
 * the item flow, selection, search, sort, sync progress, seasons and episode progress. New states
 * come from copy, which takes each field from either the old state or a new argument according to
 * a bit mask. VodStateReducer uses copy to swap states in a MutableStateFlow with compareAndSet.
 * equals, hashCode and toString cover all sixteen fields, so a retried compareAndSet or a
 * state-flow update can tell two snapshots apart by content.
 */
package app.browse;

import app.model.NextEpisode;
import app.model.VodItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class VodState {
    public final List categories;
    public final String error;
    public final Set favoriteCategoryIds;
    /**
     * Compared in equals and hashed through the Flow object's own equals and hashCode, so two
     * states with different flow instances differ even if they emit the same items.
     */
    public final Flow items;
    public final boolean seasonsLoading;
    public final Map episodeProgress;
    /**
     * May be null; a null contributes 0 to hashCode.
     */
    public final NextEpisode nextEpisode;
    public final VodItem selectedVod;
    public final String selectedCategory;
    public final String searchQuery;
    public final SortOrder sortBy;
    public final String syncStatus;
    /**
     * Set from the sync state by VodStateReducer, which writes 0 when no sync state is present.
     */
    public final int itemsIndexed;
    public final int totalItemsRemote;
    public final List seasons;
    public final String seasonsError;

    /**
     * error, vodItem, seasonsError and nextEpisode are the only parameters not null-checked,
     * and hashCode null-checks exactly these four. vodItem is stored as selectedVod.
     */
    public VodState(List categories, Flow items, String selectedCategory, String error, VodItem vodItem, Set favoriteCategoryIds, String searchQuery, SortOrder sortBy, String syncStatus, int itemsIndexed, int totalItemsRemote, List seasons, boolean seasonsLoading, String seasonsError, Map episodeProgress, NextEpisode nextEpisode) {
        // The checks run before any field is assigned, so a null in a required parameter throws
        // and no partly built state is returned.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        Intrinsics.checkNotNullParameter(favoriteCategoryIds, "favoriteCategoryIds");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        Intrinsics.checkNotNullParameter(episodeProgress, "episodeProgress");
        this.categories = categories;
        this.items = items;
        this.selectedCategory = selectedCategory;
        this.error = error;
        this.selectedVod = vodItem;
        this.favoriteCategoryIds = favoriteCategoryIds;
        this.searchQuery = searchQuery;
        this.sortBy = sortBy;
        this.syncStatus = syncStatus;
        this.itemsIndexed = itemsIndexed;
        this.totalItemsRemote = totalItemsRemote;
        this.seasons = seasons;
        this.seasonsLoading = seasonsLoading;
        this.seasonsError = seasonsError;
        this.episodeProgress = episodeProgress;
        this.nextEpisode = nextEpisode;
    }

    // Each set bit in mask keeps the current value of the matching field; error is always kept.
    public static VodState copy(VodState vodState, List newCategories, Flow newItems, String newSelectedCategory, VodItem newSelectedVod, Set newFavoriteCategoryIds, String newSearchQuery, SortOrder newSortBy, String newSyncStatus, int newItemsIndexed, int newTotalItemsRemote, List newSeasons, boolean newSeasonsLoading, String newSeasonsError, Map newEpisodeProgress, NextEpisode newNextEpisode, int mask) {
        // Bit values follow constructor order, with 8 unused because error has no slot. For
        // example, 63743 is 65535 minus 256, 512 and 1024, so only syncStatus, itemsIndexed and
        // totalItemsRemote take the new arguments. 65503 is 65535 minus 32, so only
        // favoriteCategoryIds changes. A mask of 65535 keeps every field.
        List categories = (mask & 1) != 0 ? vodState.categories : newCategories;
        Flow items = (mask & 2) != 0 ? vodState.items : newItems;
        String selectedCategory = (mask & 4) != 0 ? vodState.selectedCategory : newSelectedCategory;
        // copy has no error argument, so a new error value can only be set through the
        // constructor.
        String error = vodState.error;
        VodItem selectedVod = (mask & 16) != 0 ? vodState.selectedVod : newSelectedVod;
        Set favoriteCategoryIds = (mask & 32) != 0 ? vodState.favoriteCategoryIds : newFavoriteCategoryIds;
        String searchQuery = (mask & 64) != 0 ? vodState.searchQuery : newSearchQuery;
        SortOrder sortBy = (mask & 128) != 0 ? vodState.sortBy : newSortBy;
        String syncStatus = (mask & 256) != 0 ? vodState.syncStatus : newSyncStatus;
        int itemsIndexed = (mask & 512) != 0 ? vodState.itemsIndexed : newItemsIndexed;
        int totalItemsRemote = (mask & 1024) != 0 ? vodState.totalItemsRemote : newTotalItemsRemote;
        List seasons = (mask & 2048) != 0 ? vodState.seasons : newSeasons;
        boolean seasonsLoading = (mask & 4096) != 0 ? vodState.seasonsLoading : newSeasonsLoading;
        String seasonsError = (mask & 8192) != 0 ? vodState.seasonsError : newSeasonsError;
        Map episodeProgress = (mask & 16384) != 0 ? vodState.episodeProgress : newEpisodeProgress;
        NextEpisode nextEpisode = (mask & 32768) != 0 ? vodState.nextEpisode : newNextEpisode;
        vodState.getClass();
        // A cleared bit takes the new argument as given, null included. The merged values then go
        // through the same null checks as in the constructor.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        Intrinsics.checkNotNullParameter(favoriteCategoryIds, "favoriteCategoryIds");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        Intrinsics.checkNotNullParameter(episodeProgress, "episodeProgress");
        // The constructor repeats the same null checks on the merged values.
        return new VodState(categories, items, selectedCategory, error, selectedVod, favoriteCategoryIds, searchQuery, sortBy, syncStatus, itemsIndexed, totalItemsRemote, seasons, seasonsLoading, seasonsError, episodeProgress, nextEpisode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodState)) {
            return false;
        }
        VodState vodState = (VodState) obj;
        // sortBy is compared by reference and the three primitives by value. The rest use
        // areEqual, which treats two nulls as equal and otherwise calls equals. The fields match
        // those hashed in hashCode, so equal states get equal hashes.
        if (!Intrinsics.areEqual(this.categories, vodState.categories) || !Intrinsics.areEqual(this.items, vodState.items) || !Intrinsics.areEqual(this.selectedCategory, vodState.selectedCategory) || !Intrinsics.areEqual(this.error, vodState.error) || !Intrinsics.areEqual(this.selectedVod, vodState.selectedVod) || !Intrinsics.areEqual(this.favoriteCategoryIds, vodState.favoriteCategoryIds) || !Intrinsics.areEqual(this.searchQuery, vodState.searchQuery) || this.sortBy != vodState.sortBy || !Intrinsics.areEqual(this.syncStatus, vodState.syncStatus) || this.itemsIndexed != vodState.itemsIndexed || this.totalItemsRemote != vodState.totalItemsRemote || !Intrinsics.areEqual(this.seasons, vodState.seasons) || this.seasonsLoading != vodState.seasonsLoading || !Intrinsics.areEqual(this.seasonsError, vodState.seasonsError) || !Intrinsics.areEqual(this.episodeProgress, vodState.episodeProgress) || !Intrinsics.areEqual(this.nextEpisode, vodState.nextEpisode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int errorHash;
        int nextEpisodeHash;
        // Folds the fields in constructor order as h = h * 31 + fieldHash, letting int overflow
        // wrap. For example, a categories hash of 1 and an items hash of 2 give (2 + 1 * 31) * 31
        // = 1023 before selectedCategory is added.
        int itemsHash = (this.items.hashCode() + (this.categories.hashCode() * 31)) * 31;
        int categoryHash = (itemsHash + this.selectedCategory.hashCode()) * 31;
        String error = this.error;
        if (error == null) {
            errorHash = 0;
        } else {
            errorHash = error.hashCode();
        }
        int withError = (categoryHash + errorHash) * 31;
        VodItem vodItem = this.selectedVod;
        int favoritesHash = this.favoriteCategoryIds.hashCode();
        // A null selectedVod contributes 0, the same way error is handled above.
        int searchHash = (((favoritesHash + ((withError + (vodItem == null ? 0 : vodItem.hashCode())) * 31)) * 31) + this.searchQuery.hashCode()) * 31;
        int syncHash = (((this.sortBy.hashCode() + searchHash) * 31) + this.syncStatus.hashCode()) * 31;
        // Starts at 0 so a null seasonsError contributes 0 without an else branch.
        int seasonsErrorHash = 0;
        int countsHash = (((syncHash + Integer.hashCode(this.itemsIndexed)) * 31) + Integer.hashCode(this.totalItemsRemote)) * 31;
        int seasonsHash = (countsHash + this.seasons.hashCode()) * 31;
        int loadingHash = (seasonsHash + Boolean.hashCode(this.seasonsLoading)) * 31;
        String seasonsError = this.seasonsError;
        if (seasonsError != null) {
            seasonsErrorHash = seasonsError.hashCode();
        }
        // episodeProgress is required non-null by the constructor, so it is hashed directly.
        int progressHash = (this.episodeProgress.hashCode() + ((loadingHash + seasonsErrorHash) * 31)) * 31;
        NextEpisode nextEpisode = this.nextEpisode;
        if (nextEpisode != null) {
            nextEpisodeHash = nextEpisode.hashCode();
        } else {
            nextEpisodeHash = 0;
        }
        // The last field is added without a final multiply by 31.
        return progressHash + nextEpisodeHash;
    }

    public final String toString() {
        // Each field is printed through string concatenation, so nulls print as "null" and the
        // flow prints through its own toString.
        return "VodState(categories=" + this.categories + ", items=" + this.items + ", selectedCategory=" + this.selectedCategory + ", error=" + this.error + ", selectedVod=" + this.selectedVod + ", favoriteCategoryIds=" + this.favoriteCategoryIds + ", searchQuery=" + this.searchQuery + ", sortBy=" + this.sortBy + ", syncStatus=" + this.syncStatus + ", itemsIndexed=" + this.itemsIndexed + ", totalItemsRemote=" + this.totalItemsRemote + ", seasons=" + this.seasons + ", seasonsLoading=" + this.seasonsLoading + ", seasonsError=" + this.seasonsError + ", episodeProgress=" + this.episodeProgress + ", nextEpisode=" + this.nextEpisode + ")";
    }
}
