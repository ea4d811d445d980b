/*
 * Builds EpgViewModel instances for the ViewModel provider, giving each one the channel
 * repository, EPG repository and auth manager that the factory was built with.
 */
package app.epg;

import app.stalker.AuthManager;

import kotlin.jvm.internal.Intrinsics;

import app.stream.ChannelRepository;
import app.stream.EpgRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class EpgViewModelFactory implements ViewModelProvider.Factory {
    public final ChannelRepository channelRepository;
    public final EpgRepository epgRepository;
    public final AuthManager authManager;

    public EpgViewModelFactory(ChannelRepository channelRepository, EpgRepository epgRepository, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(epgRepository, "epgRepository");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
        this.authManager = authManager;
    }

    /**
     * modelClass is not inspected: every call constructs a new EpgViewModel from the stored
     * dependencies, and that constructor starts loading at once.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new EpgViewModel(this.channelRepository, this.epgRepository, this.authManager);
    }
}
