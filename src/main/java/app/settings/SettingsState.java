/*
 * Immutable snapshot of the settings screen. It holds playback options, the category choice, the
 * connected portal and the portal form fields, the save and import flags, the connection state,
 * and the movie and series counts, statuses and last sync time. Writers never mutate it; they
 * build a replacement with copy$default, using a bit mask to say which fields keep their current
 * value, and swap it into a MutableStateFlow. equals and hashCode cover every field, and StateFlow
 * relies on them both in compareAndSet and to skip emitting a value equal to the current one.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.model.Portal;
import app.stalker.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsState {
    public final boolean autoPlay;
    public final boolean autoUpdateOnOpen;
    public final int bufferSizeMs;
    public final List<String> categories;
    public final ConnectionState connectionState;
    public final Portal connectedPortal;
    public final String defaultCategory;
    public final boolean importSuccess;
    public final boolean isSaving;
    public final long lastSyncAt;
    public final int movieCount;
    public final String movieStatus;
    public final String portalMac;
    public final String portalName;
    public final String portalUrl;
    public final boolean saveSuccess;
    public final int seriesCount;
    public final String seriesStatus;

    /**
     * Every reference parameter except the portal is checked for null, so connectedPortal is the
     * only field that may hold null; the list reference is stored as given.
     */
    public SettingsState(int i, boolean z, String str, List<String> list, Portal portal, String str2, String str3, String str4, boolean z2, boolean z3, boolean z4, ConnectionState connectionState, boolean z5, int i2, int i3, String str5, String str6, long j) {
        Intrinsics.checkNotNullParameter(str, "defaultCategory");
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(str2, "portalUrl");
        Intrinsics.checkNotNullParameter(str3, "portalMac");
        Intrinsics.checkNotNullParameter(str4, "portalName");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(str5, "movieStatus");
        Intrinsics.checkNotNullParameter(str6, "seriesStatus");
        this.bufferSizeMs = i;
        this.autoPlay = z;
        this.defaultCategory = str;
        this.categories = list;
        this.connectedPortal = portal;
        this.portalUrl = str2;
        this.portalMac = str3;
        this.portalName = str4;
        this.isSaving = z2;
        this.saveSuccess = z3;
        this.importSuccess = z4;
        this.connectionState = connectionState;
        this.autoUpdateOnOpen = z5;
        this.movieCount = i2;
        this.seriesCount = i3;
        this.movieStatus = str5;
        this.seriesStatus = str6;
        this.lastSyncAt = j;
    }

    // Each bit set in the last argument keeps the current value of the matching field.
    public static SettingsState copy$default(SettingsState settingsState, int i, boolean z, String str, ArrayList arrayList, Portal portal, String str2, String str3, String str4, boolean z2, boolean z3, boolean z4, ConnectionState connectionState, boolean z5, int i2, int i3, String str5, String str6, long j, int i4) {
        // Bits follow constructor order, from 1 for bufferSizeMs up to 131072 for lastSyncAt, so
        // 262143 keeps everything. Mask 262142 clears only bit 1, so only bufferSizeMs comes from
        // the arguments and every other argument is ignored.
        int i5 = (i4 & 1) != 0 ? settingsState.bufferSizeMs : i;
        boolean z6 = (i4 & 2) != 0 ? settingsState.autoPlay : z;
        String str7 = (i4 & 4) != 0 ? settingsState.defaultCategory : str;
        // The categories argument is typed ArrayList, but whatever List the state already holds is
        // kept when bit 8 is set.
        List list = (i4 & 8) != 0 ? settingsState.categories : arrayList;
        Portal portal2 = (i4 & 16) != 0 ? settingsState.connectedPortal : portal;
        String str8 = (i4 & 32) != 0 ? settingsState.portalUrl : str2;
        String str9 = (i4 & 64) != 0 ? settingsState.portalMac : str3;
        String str10 = (i4 & 128) != 0 ? settingsState.portalName : str4;
        boolean z7 = (i4 & 256) != 0 ? settingsState.isSaving : z2;
        boolean z8 = (i4 & 512) != 0 ? settingsState.saveSuccess : z3;
        boolean z9 = (i4 & 1024) != 0 ? settingsState.importSuccess : z4;
        ConnectionState connectionState2 = (i4 & 2048) != 0 ? settingsState.connectionState : connectionState;
        boolean z10 = (i4 & 4096) != 0 ? settingsState.autoUpdateOnOpen : z5;
        int i6 = (i4 & 8192) != 0 ? settingsState.movieCount : i2;
        int i7 = (i4 & 16384) != 0 ? settingsState.seriesCount : i3;
        String str11 = (i4 & 32768) != 0 ? settingsState.movieStatus : str5;
        String str12 = (i4 & 65536) != 0 ? settingsState.seriesStatus : str6;
        long j2 = (i4 & 131072) != 0 ? settingsState.lastSyncAt : j;
        // Throws NullPointerException on a null receiver even when the mask is 0 and no field
        // above was read.
        settingsState.getClass();
        // A field taken from the arguments must still be non-null where the constructor requires
        // it; for example, passing null for defaultCategory with bit 4 clear throws here.
        Intrinsics.checkNotNullParameter(str7, "defaultCategory");
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(str8, "portalUrl");
        Intrinsics.checkNotNullParameter(str9, "portalMac");
        Intrinsics.checkNotNullParameter(str10, "portalName");
        Intrinsics.checkNotNullParameter(connectionState2, "connectionState");
        Intrinsics.checkNotNullParameter(str11, "movieStatus");
        Intrinsics.checkNotNullParameter(str12, "seriesStatus");
        return new SettingsState(i5, z6, str7, list, portal2, str8, str9, str10, z7, z8, z9, connectionState2, z10, i6, i7, str11, str12, j2);
    }

    public final boolean component16() {
        return this.autoUpdateOnOpen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        // Primitives and connectionState are compared with !=, and the other fields through
        // Intrinsics.areEqual, which treats two nulls as equal. That only matters for
        // connectedPortal, the one field allowed to be null.
        if (this.bufferSizeMs != settingsState.bufferSizeMs || this.autoPlay != settingsState.autoPlay || !Intrinsics.areEqual(this.defaultCategory, settingsState.defaultCategory) || !Intrinsics.areEqual(this.categories, settingsState.categories) || !Intrinsics.areEqual(this.connectedPortal, settingsState.connectedPortal) || !Intrinsics.areEqual(this.portalUrl, settingsState.portalUrl) || !Intrinsics.areEqual(this.portalMac, settingsState.portalMac) || !Intrinsics.areEqual(this.portalName, settingsState.portalName) || this.isSaving != settingsState.isSaving || this.saveSuccess != settingsState.saveSuccess || this.importSuccess != settingsState.importSuccess || this.connectionState != settingsState.connectionState || this.autoUpdateOnOpen != settingsState.autoUpdateOnOpen || this.movieCount != settingsState.movieCount || this.seriesCount != settingsState.seriesCount || !Intrinsics.areEqual(this.movieStatus, settingsState.movieStatus) || !Intrinsics.areEqual(this.seriesStatus, settingsState.seriesStatus) || this.lastSyncAt != settingsState.lastSyncAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash with multiplier 31 over the same eighteen fields that equals compares, so equal
        // states hash alike; a null portal contributes 0.
        int result = Integer.hashCode(this.bufferSizeMs) * 31;
        result = (result + Boolean.hashCode(this.autoPlay)) * 31;
        result = (result + this.defaultCategory.hashCode()) * 31;
        result = (result + this.categories.hashCode()) * 31;
        Portal portal = this.connectedPortal;
        result = (result + (portal == null ? 0 : portal.hashCode())) * 31;
        result = (result + this.portalUrl.hashCode()) * 31;
        result = (result + this.portalMac.hashCode()) * 31;
        result = (result + this.portalName.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isSaving)) * 31;
        result = (result + Boolean.hashCode(this.saveSuccess)) * 31;
        result = (result + Boolean.hashCode(this.importSuccess)) * 31;
        result = (result + this.connectionState.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.autoUpdateOnOpen)) * 31;
        result = (result + Integer.hashCode(this.movieCount)) * 31;
        result = (result + Integer.hashCode(this.seriesCount)) * 31;
        result = (result + this.movieStatus.hashCode()) * 31;
        result = (result + this.seriesStatus.hashCode()) * 31;
        return result + Long.hashCode(this.lastSyncAt);
    }

    /**
     * Fields appear in constructor order.
     */
    public final String toString() {
        // The list, the portal and connectionState are printed through their own toString.
        StringBuilder sb = new StringBuilder("SettingsState(bufferSizeMs=");
        sb.append(this.bufferSizeMs);
        sb.append(", autoPlay=");
        sb.append(this.autoPlay);
        sb.append(", defaultCategory=");
        sb.append(this.defaultCategory);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", connectedPortal=");
        sb.append(this.connectedPortal);
        sb.append(", portalUrl=");
        sb.append(this.portalUrl);
        sb.append(", portalMac=");
        sb.append(this.portalMac);
        sb.append(", portalName=");
        sb.append(this.portalName);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", saveSuccess=");
        sb.append(this.saveSuccess);
        sb.append(", importSuccess=");
        sb.append(this.importSuccess);
        sb.append(", connectionState=");
        sb.append(this.connectionState);
        sb.append(", autoUpdateOnOpen=");
        sb.append(this.autoUpdateOnOpen);
        sb.append(", movieCount=");
        sb.append(this.movieCount);
        sb.append(", seriesCount=");
        sb.append(this.seriesCount);
        sb.append(", movieStatus=");
        sb.append(this.movieStatus);
        sb.append(", seriesStatus=");
        sb.append(this.seriesStatus);
        sb.append(", lastSyncAt=");
        sb.append(this.lastSyncAt);
        sb.append(")");
        return sb.toString();
    }
}
