package app.epg;

import I1.G_2;

import T2.t_2;
import T2.u_2;

import androidx.lifecycle.ViewModel;

import auth.AuthManager;

import app.stream.ChannelRepository;
import app.stream.EpgRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import l2.r_2;

import app.model.Portal;

import app.ui.screens.S_2;
import app.ui.screens.k0_2;

/**
 * state is the read-only view over mutableState, which only this class writes.
 */
public final class EpgViewModel extends ViewModel {
    public final ChannelRepository channelRepository;
    public final EpgRepository epgRepository;
    public final AuthManager authManager;
    public final k0_2 mutableState;
    public final S_2 state;

    public EpgViewModel(ChannelRepository channelRepository, EpgRepository epgRepository, AuthManager authManager) {
        p2.a_2.k("channelRepository", channelRepository);
        p2.a_2.k("epgRepository", epgRepository);
        p2.a_2.k("authManager", authManager);
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
        this.authManager = authManager;
        List emptyList = t_2.j;
        Map map = u_2.j;
        Date date = new Date();
        // Today's date in the device time zone, as yyyy-MM-dd. Locale.US keeps the digits ASCII on
        // any device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String format = simpleDateFormat.format(date);
        p2.a_2.j("format(...)", format);
        // Starts as loading, with no channels, no guide data and no error.
        this.mutableState = s3.X_2.f(new EpgState(emptyList, map, format, true, null));
        this.state = new S_2(this.mutableState);
        Portal portal = authManager.portal;
        // A refresh is launched only when a portal is present. Without one, nothing in this
        // constructor clears isLoading.
        if (portal != null) {
            r_2.p0(G_2.d1(this), null, null, new ChannelRefresh(this, portal, null), 3);
        }
    }
}
