/*
 * Immutable value of the history screen: the two entry lists and the selected tab index. A copy
 * helper swaps out chosen fields, and equality, hashing and text are all built from the three
 * fields.
 */
package app.data.watchhistory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryState {
    public final List continueWatching;
    public final List allHistory;
    public final int selectedTab;

    public HistoryState(List continueWatching, List allHistory, int selectedTab) {
        Intrinsics.checkNotNullParameter(continueWatching, "continueWatching");
        Intrinsics.checkNotNullParameter(allHistory, "allHistory");
        this.continueWatching = continueWatching;
        this.allHistory = allHistory;
        this.selectedTab = selectedTab;
    }

    /**
     * Bits in mask mark arguments to ignore in favour of the state's own values: 1 for
     * continueWatching, 2 for allHistory, 4 for selectedTab. With mask 6, only the passed
     * continueWatching is used. A null for a masked list is replaced before the checks below,
     * while a null for an unmasked list throws.
     */
    public static HistoryState copy(HistoryState state, List continueWatching, List allHistory, int selectedTab, int mask) {
        if ((mask & 1) != 0) {
            continueWatching = state.continueWatching;
        }
        if ((mask & 2) != 0) {
            allHistory = state.allHistory;
        }
        if ((mask & 4) != 0) {
            selectedTab = state.selectedTab;
        }
        // Throws NullPointerException for a null state, even when mask is 0 and no field was read
        // from it.
        state.getClass();
        Intrinsics.checkNotNullParameter(continueWatching, "continueWatching");
        Intrinsics.checkNotNullParameter(allHistory, "allHistory");
        return new HistoryState(continueWatching, allHistory, selectedTab);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryState)) {
            return false;
        }
        HistoryState historyState = (HistoryState) other;
        if (!Intrinsics.areEqual(continueWatching, historyState.continueWatching)) {
            return false;
        }
        if (!Intrinsics.areEqual(allHistory, historyState.allHistory)) {
            return false;
        }
        return selectedTab == historyState.selectedTab;
    }

    @Override
    public int hashCode() {
        // Works out to (continueWatching.hashCode() * 31 + allHistory.hashCode()) * 31 +
        // selectedTab. It uses the same three fields that equals compares, so equal states hash
        // alike.
        return Integer.hashCode(selectedTab) + (continueWatching.hashCode() * 31 + allHistory.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HistoryState(continueWatching=");
        sb.append(continueWatching);
        sb.append(", allHistory=");
        sb.append(allHistory);
        sb.append(", selectedTab=");
        return sb.append(selectedTab).append(")").toString();
    }
}
