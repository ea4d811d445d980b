/*
 * Builds the body of a dropdown menu that lists either subtitle or audio tracks from the current
 * PlayerState. The constructor used fixes caseId and so decides which list is shown. Each track
 * row pairs an OptionComposable label with an OptionComposable check mark and a TrackSelectAction
 * click handler. The click handler shares this object's view model and expanded state, so one
 * click both applies the choice and sets the expanded state to false.
 */
package app.playback;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import labels.DropdownLambda;

public final class DropdownMenuContent extends Lambda implements Function3 {
    /**
     * 0 means the subtitle menu and 1 the audio menu; only the constructors set it.
     */
    public final int caseId;
    public final State options$delegate;
    public final PlayerViewModel viewModel;
    public final MutableState expanded$delegate;

    /**
     * This argument order sets caseId 1, the audio-track menu.
     */
    public DropdownMenuContent(State state, PlayerViewModel playerViewModel, MutableState mutableState) {
        super(3);
        this.caseId = 1;
        this.options$delegate = state;
        this.viewModel = playerViewModel;
        this.expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // Rows are emitted unless the test on the changed flags, together with
                // getSkipping, lets the composer skip the whole group and keep its earlier output.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    // The first row uses PlaybackButtons.offItem as its text and a CounterAction
                    // case 0, which calls selectTrack(null) and then sets the expanded state to
                    // false.
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) PlaybackButtons.offItem, new CounterAction(this.viewModel, this.expanded$delegate, 0), null, (Function2) ComposableLambdaKt.composableLambda(composer, 2087743480, true, new DropdownLambda(this.options$delegate, 8)), null, false, null, null, null, composer, 3078, 500);
                    // Subtitle tracks are read from the state on every pass, so an empty list
                    // leaves only the first row in the menu.
                    for (TrackOption trackOption : (List<TrackOption>) ((PlayerState) this.options$delegate.getValue()).subtitleTracks) {
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.composableLambda(composer, -1451862402, true, new OptionComposable(trackOption, 0)), new TrackSelectAction(this.viewModel, trackOption, this.expanded$delegate, 0), null, (Function2) ComposableLambdaKt.composableLambda(composer, -874041215, true, new OptionComposable(trackOption, 1)), null, false, null, null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    // The audio menu has no leading row, so an empty audioTracks list gives an
                    // empty body. Clicks go to TrackSelectAction case 1, which overrides the
                    // player's selection by group and track index.
                    for (TrackOption trackOption2 : (List<TrackOption>) ((PlayerState) this.options$delegate.getValue()).audioTracks) {
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.composableLambda(composer, 323683637, true, new OptionComposable(trackOption2, 2)), new TrackSelectAction(this.viewModel, trackOption2, this.expanded$delegate, 1), null, (Function2) ComposableLambdaKt.composableLambda(composer, 1559063160, true, new OptionComposable(trackOption2, 3)), null, false, null, null, null, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * This argument order sets caseId 0, the subtitle menu.
     */
    public DropdownMenuContent(PlayerViewModel playerViewModel, MutableState mutableState, State state) {
        super(3);
        this.caseId = 0;
        this.viewModel = playerViewModel;
        this.expanded$delegate = mutableState;
        this.options$delegate = state;
    }
}
