/*
 * Copies values emitted by flows into PortalViewModel.state, with each collector writing one group
 * of SettingsState fields chosen by the $r8$classId fixed at construction. emit casts the value
 * and either writes it directly or hands it to applyInt, applyBoolean or applySyncState. Each of
 * these helpers switches on the same id again to pick the field. Every write reads the current
 * state, builds a copy with copy$default and a mask that clears only the bits of the replaced
 * fields, and retries until compareAndSet succeeds. This way collectors running at the same time
 * do not drop each other's changes.
 */
package app.settings;

import app.model.Portal;
import app.stalker.ConnectionState;

import org.evbenor.app.data.local.entity.SyncStateEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsStateUpdater implements FlowCollector<Object> {
    public final int $r8$classId;
    public final PortalViewModel this$0;

    public SettingsStateUpdater(PortalViewModel portalViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = portalViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Ids 0, 5 and 6 take ints, 1 and 4 take booleans, 2 a String, 3 a ConnectionState, and 7
        // and above sync-state records. A value of another type throws ClassCastException, and a
        // null Number or Boolean throws NullPointerException when unboxed.
        int i = this.$r8$classId;
        PortalViewModel portalViewModel = this.this$0;
        switch (i) {
            case 0:
                applyInt(((Number) obj).intValue(), continuation);
                return unit;
            case 1:
                applyBoolean(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                String str = (String) obj;
                MutableStateFlow mutableStateFlow = portalViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    String str2 = str;
                    // Mask 262139 clears only bit 4, so defaultCategory is the only field
                    // replaced.
                    if (mutableStateFlow.compareAndSet(value, SettingsState.copy$default((SettingsState) value, 0, false, str2, null, null, null, null, null, false, false, false, null, false, 0, 0, null, null, 0L, 262139))) {
                        return unit;
                    }
                    str = str2;
                }
            case 3:
                ConnectionState connectionState = (ConnectionState) obj;
                // The portal is read once before the loop, so a retry reuses it and only re-reads
                // the state.
                Portal portal = portalViewModel.authManager.getPortal();
                while (true) {
                    MutableStateFlow mutableStateFlow2 = portalViewModel.state;
                    Object value2 = mutableStateFlow2.getValue();
                    Portal portal2 = portal;
                    SettingsState settingsState = (SettingsState) value2;
                    // URL, MAC and name each come from the portal when it has them, else the
                    // current form value is kept, so a null portal leaves all three form fields as
                    // they were.
                    String str3 = portal2 != null ? portal2.url : null;
                    if (str3 == null) {
                        str3 = settingsState.portalUrl;
                    }
                    Portal portal3 = portal2;
                    String str5 = portal2 != null ? portal2.macAddress : null;
                    if (str5 == null) {
                        str5 = settingsState.portalMac;
                    }
                    String str6 = str5;
                    String str7 = portal2 != null ? portal2.name : null;
                    // Mask 259855 clears bits 16, 32, 64, 128 and 2048, which replaces
                    // connectedPortal, the three form fields and connectionState. connectedPortal
                    // is replaced even when the portal is null, which clears it.
                    if (mutableStateFlow2.compareAndSet(value2, SettingsState.copy$default(settingsState, 0, false, null, null, portal2, str3, str6, str7 == null ? settingsState.portalName : str7, false, false, false, connectionState, false, 0, 0, null, null, 0L, 259855))) {
                        return unit;
                    }
                    portal = portal3;
                }
            case 4:
                applyBoolean(((Boolean) obj).booleanValue());
                return unit;
            case 5:
                applyInt(((Number) obj).intValue(), continuation);
                return unit;
            case 6:
                applyInt(((Number) obj).intValue(), continuation);
                return unit;
            case 7:
                applySyncState((SyncStateEntity) obj);
                return unit;
            default:
                applySyncState((SyncStateEntity) obj);
                return unit;
        }
    }

    public final Object applyBoolean(boolean z) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        PortalViewModel portalViewModel = this.this$0;
        boolean z2 = z;
        // Id 1 writes autoPlay (mask 262141 clears bit 2); any other id, reached from 4, writes
        // autoUpdateOnOpen (mask 258047 clears bit 4096).
        switch (i) {
            case 1:
                MutableStateFlow mutableStateFlow = portalViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, SettingsState.copy$default((SettingsState) value, 0, z2, null, null, null, null, null, null, false, false, false, null, false, 0, 0, null, null, 0L, 262141))) {
                        return unit;
                    }
                    z2 = z;
                }
            default:
                MutableStateFlow mutableStateFlow2 = portalViewModel.state;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, SettingsState.copy$default((SettingsState) value2, 0, false, null, null, null, null, null, null, false, false, false, null, z2, 0, 0, null, null, 0L, 258047))) {
                        return unit;
                    }
                    z2 = z;
                }
        }
    }

    public final Object applyInt(int i, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Id 0 writes bufferSizeMs (mask 262142) and id 5 writes movieCount (253951, bit 8192).
        // Any other id, reached from 6, writes seriesCount (245759, bit 16384).
        switch (this.$r8$classId) {
            case 0:
                MutableStateFlow mutableStateFlow = this.this$0.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, SettingsState.copy$default((SettingsState) value, i, false, null, null, null, null, null, null, false, false, false, null, false, 0, 0, null, null, 0L, 262142))) {
                        return unit;
                    }
                }
            case 5:
                MutableStateFlow mutableStateFlow2 = this.this$0.state;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, SettingsState.copy$default((SettingsState) value2, 0, false, null, null, null, null, null, null, false, false, false, null, false, i, 0, null, null, 0L, 253951))) {
                        return unit;
                    }
                }
            default:
                MutableStateFlow mutableStateFlow3 = this.this$0.state;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.compareAndSet(value3, SettingsState.copy$default((SettingsState) value3, 0, false, null, null, null, null, null, null, false, false, false, null, false, 0, i, null, null, 0L, 245759))) {
                        return unit;
                    }
                }
        }
    }

    public final Object applySyncState(SyncStateEntity syncStateEntity) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        PortalViewModel portalViewModel = this.this$0;
        // Id 7 updates the movie status and any other id the series status; both also move
        // lastSyncAt.
        switch (i) {
            case 7:
                MutableStateFlow mutableStateFlow = portalViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    SettingsState settingsState = (SettingsState) value;
                    // A null record or a null status shows as IDLE.
                    String str = syncStateEntity != null ? syncStateEntity.status : null;
                    if (str == null) {
                        str = "IDLE";
                    }
                    long j2 = 0;
                    if (syncStateEntity != null) {
                        // Takes the newer of the record's two sync times: a full sync at 1000 and
                        // a delta at 1500 give 1500. A current lastSyncAt of 1800 then stays 1800,
                        // because the stored time only moves forward. A null record yields 0,
                        // which keeps any non-negative current value.
                        j2 = Math.max(syncStateEntity.lastFullSyncAt, syncStateEntity.lastDeltaSyncAt);
                    }
                    // Mask 98303 clears bits 32768 and 131072, so movieStatus and lastSyncAt are
                    // replaced.
                    if (mutableStateFlow.compareAndSet(value, SettingsState.copy$default(settingsState, 0, false, null, null, null, null, null, null, false, false, false, null, false, 0, 0, str, null, Math.max(settingsState.lastSyncAt, j2), 98303))) {
                        return unit;
                    }
                }
            default:
                MutableStateFlow mutableStateFlow2 = portalViewModel.state;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    SettingsState settingsState2 = (SettingsState) value2;
                    String str2 = syncStateEntity != null ? syncStateEntity.status : null;
                    if (str2 == null) {
                        str2 = "IDLE";
                    }
                    long j3 = 0;
                    if (syncStateEntity != null) {
                        j3 = Math.max(syncStateEntity.lastFullSyncAt, syncStateEntity.lastDeltaSyncAt);
                    }
                    // Mask 65535 clears bits 65536 and 131072, so seriesStatus and lastSyncAt are
                    // replaced.
                    if (mutableStateFlow2.compareAndSet(value2, SettingsState.copy$default(settingsState2, 0, false, null, null, null, null, null, null, false, false, false, null, false, 0, 0, null, str2, Math.max(settingsState2.lastSyncAt, j3), 65535))) {
                        return unit;
                    }
                }
        }
    }
}
