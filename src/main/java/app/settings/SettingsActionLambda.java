/*
 * Runs one of two settings actions against a PortalViewModel, chosen by the $r8$classId given at
 * construction. Id 0 reads one SettingsState snapshot and normalizes the entered URL, MAC and name
 * from it. It then marks the state as saving through a compareAndSet retry loop and launches
 * SavePortalTask on the view model's coroutine scope. Any other id asks the view model's
 * SyncEngine for a movie sync and a series sync.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import java.util.Locale;
import java.util.regex.Pattern;

import app.model.Portal;
import app.sync.SyncEngine;
import app.sync.SyncType;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsActionLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final PortalViewModel this$0;

    public SettingsActionLambda(PortalViewModel portalViewModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = portalViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call run, which switches on the same id again; a caller of this Function0
        // only ever gets Unit back.
        switch (this.$r8$classId) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    // Case 0 saves the entered portal when its URL is set and its MAC is valid; otherwise both libraries are synced.
    public final void run() {
        int classId = this.$r8$classId;
        PortalViewModel portalViewModel = this.this$0;
        switch (classId) {
            case 0:
                MutableStateFlow mutableStateFlow = portalViewModel.state;
                SettingsState settingsState = (SettingsState) mutableStateFlow.getValue();
                Portal portal = settingsState.connectedPortal;
                // Without a connected portal the action does nothing: no saving flag is set and no
                // task is launched.
                if (portal != null) {
                    String url = StringsKt.trim((CharSequence) settingsState.portalUrl).toString();
                    // Locale.ROOT keeps upper-casing independent of the device locale, so "
                    // aa:bb:cc:dd:ee:0f " becomes "AA:BB:CC:DD:EE:0F".
                    String mac = StringsKt.trim((CharSequence) settingsState.portalMac).toString().toUpperCase(Locale.ROOT);
                    String portalName = settingsState.portalName;
                    String name = StringsKt.isBlank(portalName) ? portal.name : portalName;
                    if (!StringsKt.isBlank(url)) {
                        // Requires six two-digit hex groups joined by colons. "AA-BB-CC-DD-EE-FF"
                        // or a five-group value fails, and like a blank URL it leaves the state
                        // untouched without setting any flag.
                        Pattern pattern = Pattern.compile("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$");
                        if (pattern.matcher(mac).matches()) {
                            // Retries until compareAndSet accepts a copy built from the latest value. Mask
                            // 261375 clears only bits 256 and 512, so isSaving becomes true and
                            // saveSuccess false.
                            while (true) {
                                Object value = mutableStateFlow.getValue();
                                if (mutableStateFlow.compareAndSet(value, SettingsState.copy$default((SettingsState) value, 0, false, null, null, null, null, null, null, true, false, false, null, false, 0, 0, null, null, 0L, 261375))) {
                                    break;
                                }
                            }
                            // The task gets the URL, MAC and name read from the snapshot above,
                            // not whatever the state holds when it runs; viewModelScope ties its
                            // lifetime to the view model.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(portalViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SavePortalTask(portal, name, url, mac, portalViewModel).invoke(continuation));
                        }
                    }
                }
                return;
            default:
                SyncEngine syncEngine = portalViewModel.syncEngine;
                syncEngine.requestSync(SyncType.MOVIE, 1);
                syncEngine.requestSync(SyncType.SERIES, 1);
                return;
        }
    }
}
