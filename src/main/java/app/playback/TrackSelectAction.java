/*
 * Click handler for one track menu row: it applies the captured TrackOption and then sets the
 * expanded state to false, which closes the menu on both paths. Case 0 hands the option to the
 * view model's selectTrack. Any other id overrides the player's track selection directly.
 */
package app.playback;

import androidx.compose.runtime.MutableState;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import kotlin.jvm.functions.Function0;
import com.google.common.collect.ImmutableList;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TrackSelectAction extends Lambda implements Function0 {
    public final int caseId;
    public final MutableState expanded$delegate;
    public final TrackOption option;
    public final PlayerViewModel viewModel;

    public TrackSelectAction(PlayerViewModel playerViewModel, TrackOption trackOption, MutableState mutableState, int i5) {
        super(0);
        this.caseId = i5;
        this.viewModel = playerViewModel;
        this.option = trackOption;
        this.expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.expanded$delegate;
        TrackOption trackOption = this.option;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                playerViewModel.selectTrack(trackOption);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                ImmutableList groups = playerViewModel.tracks.getGroups();
                // getOrNull returns null for an index outside the list, e.g. groupIndex 3 with
                // three groups. In that case no override is set, but the menu still closes.
                Tracks.Group group = (Tracks.Group) CollectionsKt.getOrNull(groups, trackOption.groupIndex);
                if (group != null) {
                    Player player = playerViewModel.player;
                    // setOverrideForType replaces any existing override of the same track type, so
                    // only the chosen track of this group stays forced for that type.
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackOption.trackIndex))
                            .build());
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
