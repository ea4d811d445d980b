/*
 * An immutable snapshot of the live-TV screen. It holds categories, channels, the selected
 * category, a loading flag, an error, paging counters, favourite category ids and search text.
 * Writers never mutate a snapshot. They build a new one through copy, whose mask chooses which
 * fields keep their old value, and swap it into a state flow with compare-and-set. equals,
 * hashCode and toString cover all ten fields, so snapshots with equal contents compare and hash
 * alike.
 */
package app.livetv;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTvState {

    public final List categories;
    public final List channels;
    public final String selectedCategory;
    public final boolean isLoading;
    /**
     * The one field the constructor lets be null. equals, hashCode and toString each handle null
     * here.
     */
    public final String error;
    /**
     * The page counter. NextPageLoader asks for currentPage + 1 when more items are wanted.
     */
    public final int currentPage;
    public final int totalItems;
    /**
     * Read together with isLoading to decide whether another page may be requested.
     */
    public final boolean hasMore;
    public final Set favoriteCategoryIds;
    /**
     * Search text, which is empty in the initial state the view model creates.
     */
    public final String searchQuery;

    public LiveTvState(List categories, List channels, String selectedCategory, boolean isLoading, String error, int currentPage, int totalItems, boolean hasMore, Set favoriteCategoryIds, String searchQuery) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        Intrinsics.checkNotNullParameter(favoriteCategoryIds, "favoriteCategoryIds");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.categories = categories;
        this.channels = channels;
        this.selectedCategory = selectedCategory;
        this.isLoading = isLoading;
        this.error = error;
        this.currentPage = currentPage;
        this.totalItems = totalItems;
        this.hasMore = hasMore;
        this.favoriteCategoryIds = favoriteCategoryIds;
        this.searchQuery = searchQuery;
    }

    // Each set bit in mask keeps the old value of the matching field
    public static LiveTvState copy(LiveTvState liveTvState, ArrayList categories, List channels, String selectedCategory, boolean isLoading, String error, int currentPage, int totalItems, boolean hasMore, Set favoriteCategoryIds, String searchQuery, int mask) {
        // Bit values follow field order: 1 categories, 2 channels, 4 selectedCategory, 8
        // isLoading, 16 error, 32 currentPage, 64 totalItems, 128 hasMore, 256
        // favoriteCategoryIds, 512 searchQuery. For example, mask 999 has every bit set except 8
        // and 16, so only isLoading and error take the passed values.
        List newCategories = (mask & 1) != 0 ? liveTvState.categories : categories;
        List newChannels = (mask & 2) != 0 ? liveTvState.channels : channels;
        String newSelectedCategory = (mask & 4) != 0 ? liveTvState.selectedCategory : selectedCategory;
        boolean newIsLoading = (mask & 8) != 0 ? liveTvState.isLoading : isLoading;
        String newError = (mask & 16) != 0 ? liveTvState.error : error;
        int newCurrentPage = (mask & 32) != 0 ? liveTvState.currentPage : currentPage;
        int newTotalItems = (mask & 64) != 0 ? liveTvState.totalItems : totalItems;
        boolean newHasMore = (mask & 128) != 0 ? liveTvState.hasMore : hasMore;
        Set newFavoriteCategoryIds = (mask & 256) != 0 ? liveTvState.favoriteCategoryIds : favoriteCategoryIds;
        String newSearchQuery = (mask & 512) != 0 ? liveTvState.searchQuery : searchQuery;
        liveTvState.getClass();
        // Callers pass null for the fields they keep. The checks run after selection, so they
        // throw only if a cleared bit was paired with a null argument for a non-nullable field.
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        Intrinsics.checkNotNullParameter(newChannels, "channels");
        Intrinsics.checkNotNullParameter(newSelectedCategory, "selectedCategory");
        Intrinsics.checkNotNullParameter(newFavoriteCategoryIds, "favoriteCategoryIds");
        Intrinsics.checkNotNullParameter(newSearchQuery, "searchQuery");
        return new LiveTvState(newCategories, newChannels, newSelectedCategory, newIsLoading, newError, newCurrentPage, newTotalItems, newHasMore, newFavoriteCategoryIds, newSearchQuery);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTvState)) {
            return false;
        }
        LiveTvState liveTvState = (LiveTvState) obj;
        // Fields are compared in declaration order and the first difference returns false.
        // areEqual counts two null errors as equal.
        if (!Intrinsics.areEqual(this.categories, liveTvState.categories) || !Intrinsics.areEqual(this.channels, liveTvState.channels) || !Intrinsics.areEqual(this.selectedCategory, liveTvState.selectedCategory) || this.isLoading != liveTvState.isLoading || !Intrinsics.areEqual(this.error, liveTvState.error) || this.currentPage != liveTvState.currentPage || this.totalItems != liveTvState.totalItems || this.hasMore != liveTvState.hasMore || !Intrinsics.areEqual(this.favoriteCategoryIds, liveTvState.favoriteCategoryIds) || !Intrinsics.areEqual(this.searchQuery, liveTvState.searchQuery)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier fold over all ten fields in declaration order, in which a null error
        // contributes 0. It uses the same fields as equals, so equal snapshots hash alike.
        int hash = (((Boolean.hashCode(this.isLoading) + ((this.selectedCategory.hashCode() + ((this.channels.hashCode() + (this.categories.hashCode() * 31)) * 31)) * 31)) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31;
        return this.searchQuery.hashCode() + ((this.favoriteCategoryIds.hashCode() + ((Boolean.hashCode(this.hasMore) + ((Integer.hashCode(this.totalItems) + ((Integer.hashCode(this.currentPage) + hash) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Prints every field by name. The lists and the set appear through their own toString.
        return "LiveTvState(categories=" + this.categories + ", channels=" + this.channels + ", selectedCategory=" + this.selectedCategory + ", isLoading=" + this.isLoading
                + ", error=" + this.error + ", currentPage=" + this.currentPage + ", totalItems=" + this.totalItems + ", hasMore=" + this.hasMore
                + ", favoriteCategoryIds=" + this.favoriteCategoryIds + ", searchQuery=" + this.searchQuery + ")";
    }
}
