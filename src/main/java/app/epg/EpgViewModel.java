/*
 * Owns the guide screen's state and starts loading it as soon as it is constructed. The writable
 * flow stays inside the class, and state exposes it read-only. Its first value is an empty,
 * loading snapshot dated today. The loading work runs as ChannelRefresh in the ViewModel's
 * coroutine scope and needs a portal from the AuthManager.
 */
package app.epg;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.stalker.AuthManager;

import app.stream.ChannelRepository;
import app.stream.EpgRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.model.Portal;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EpgViewModel extends ViewModel {
    public final ChannelRepository channelRepository;
    public final EpgRepository epgRepository;
    public final AuthManager authManager;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public EpgViewModel(ChannelRepository channelRepository, EpgRepository epgRepository, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(epgRepository, "epgRepository");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
        this.authManager = authManager;
        List emptyList = CollectionsKt.emptyList();
        Map map = MapsKt.emptyMap();
        Date date = new Date();
        // The fixed US locale keeps the yyyy-MM-dd digits independent of the device locale, while
        // the date itself follows the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The flow is assigned before the launch below, so it already exists when the refresh
        // starts.
        this.mutableState = StateFlowKt.MutableStateFlow(new EpgState(emptyList, map, format, true, null));
        this.state = FlowKt.asStateFlow(this.mutableState);
        Portal portal = authManager.getPortal();
        // A refresh is launched only when a portal is present. Without one, loading ends at once
        // with an error.
        if (portal != null) {
            // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelRefresh(this, portal));
        } else {
            // The failure snapshot keeps the empty channels, empty map and today's date, and only
            // flips loading off and sets the message.
            this.mutableState.setValue(new EpgState(emptyList, map, format, false, "No portal configured"));
        }
    }
}
