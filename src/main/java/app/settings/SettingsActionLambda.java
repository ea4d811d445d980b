package app.settings;

import app.player.PlayerViewModel;

import java.util.Locale;
import java.util.regex.Pattern;

import app.function.Producer;
import app.model.Portal;
import app.sync.SyncEngine;
import app.sync.SyncType;

import n3.k_2;
import app.ui.screens.k0_2;

/**
 * Id 0 saves the entered portal; any other id requests a library sync.
 */
public final class SettingsActionLambda extends f3.j_2 implements Producer {
    public final int $r8$classId;
    public final PortalViewModel this$0;

    public SettingsActionLambda(PortalViewModel portalViewModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = portalViewModel;
    }

    /**
     * Always returns the unit value after running, whatever the id.
     */
    @Override // app.function.Producer
    public final Object produce() {
        S2.u_2 unit = S2.u_2.a;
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
                k0_2 mutableStateFlow = portalViewModel.state;
                SettingsState settingsState = (SettingsState) mutableStateFlow.getValue();
                Portal portal = settingsState.connectedPortal;
                if (portal != null) {
                    String url = k_2.g1(settingsState.portalUrl).toString();
                    // Locale.ROOT keeps the upper-casing the same whatever the device language.
                    String mac = k_2.g1(settingsState.portalMac).toString().toUpperCase(Locale.ROOT);
                    String portalName = settingsState.portalName;
                    String name = k_2.J0(portalName) ? portal.name : portalName;
                    if (!k_2.J0(url)) {
                        // Needs six colon-separated hex pairs, e.g. "0A:1B:2C:3D:4E:5F"; anything
                        // else returns without touching state.
                        Pattern pattern = Pattern.compile("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$");
                        if (pattern.matcher(mac).matches()) {
                            // Retries until j accepts a copy built from the latest value. Mask
                            // 261375 clears only bits 256 and 512, so isSaving becomes true and
                            // saveSuccess false.
                            while (true) {
                                Object value = mutableStateFlow.getValue();
                                if (mutableStateFlow.j(value, SettingsState.copy$default((SettingsState) value, 0, false, null, null, null, null, null, null, true, false, false, null, false, 0, 0, null, null, 0L, 261375))) {
                                    break;
                                }
                            }
                            // Started only after the flags above are written.
                            l2.r_2.p0(PlayerViewModel.scopeOf(portalViewModel), null, null, new SavePortalTask(portal, name, url, mac, portalViewModel, null), 3);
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
