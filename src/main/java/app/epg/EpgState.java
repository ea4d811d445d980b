/*
 * Holds one immutable snapshot of the guide screen: the channel list, programs per channel keyed
 * by channel id, the selected date string, a loading flag and an optional error message. A change
 * means building a new instance, usually through copy, and value equality lets observers tell two
 * snapshots apart.
 */
package app.epg;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EpgState {
    public final List channels;
    public final Map epgData;
    public final String selectedDate;
    public final boolean isLoading;
    public final String error;

    /**
     * channels, epgData and selectedDate must be non-null; error may be null, which means no
     * error.
     */
    public EpgState(List channels, Map epgData, String selectedDate, boolean isLoading, String error) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(epgData, "epgData");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        this.channels = channels;
        this.epgData = epgData;
        this.selectedDate = selectedDate;
        this.isLoading = isLoading;
        this.error = error;
    }

    /**
     * Each set bit in mask keeps the old field and ignores the matching argument: 1 channels, 2
     * epgData, 4 selectedDate, 8 isLoading, 16 error. For example, mask 29 keeps everything except
     * epgData, which is replaced by newEpgData.
     */
    public static EpgState copy(EpgState epgState, List newChannels, Map newEpgData, String newSelectedDate, boolean newIsLoading, String newError, int mask) {
        List channels = (mask & 1) != 0 ? epgState.channels : newChannels;
        Map epgData = (mask & 2) != 0 ? epgState.epgData : newEpgData;
        String selectedDate = (mask & 4) != 0 ? epgState.selectedDate : newSelectedDate;
        boolean isLoading = (mask & 8) != 0 ? epgState.isLoading : newIsLoading;
        String error = (mask & 16) != 0 ? epgState.error : newError;
        return new EpgState(channels, epgData, selectedDate, isLoading, error);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpgState)) {
            return false;
        }
        EpgState epgState = (EpgState) object;
        if (!Intrinsics.areEqual(this.channels, epgState.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgData, epgState.epgData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDate, epgState.selectedDate)) {
            return false;
        }
        if (this.isLoading != epgState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, epgState.error)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five fields together with multiplier 31. A null error adds 0, which matches equals
     * treating two null errors as equal.
     */
    @Override
    public final int hashCode() {
        int hashCode1 = this.channels.hashCode() * 31;
        int hashCode2 = (this.epgData.hashCode() + hashCode1) * 31;
        int hashCode3 = (this.selectedDate.hashCode() + hashCode2) * 31;
        int hashCode4 = (Boolean.hashCode(this.isLoading) + hashCode3) * 31;
        return hashCode4 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "EpgState(channels=" + this.channels + ", epgData=" + this.epgData + ", selectedDate=" + this.selectedDate + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }
}
