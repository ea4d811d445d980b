/*
 * Supplies the icon for two player buttons by reading a PlayerState from a Compose State each time
 * it composes. The icon therefore follows playback without the caller building a new lambda. The
 * id picks the button: 7 is subtitles, and every other id gets the play or pause icon.
 */
package app.content;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClosedCaptionKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.playback.PlayerState;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Icon content read from the player state: 7 is the subtitles button (accent while subtitles are
 * on), 9 the play/pause button (pause while playing).
 */
public final class StateContent extends Lambda implements Function2 {
    /**
     * Read inside invoke, not at construction, so the composition subscribes to it and redraws
     * when the player state changes.
     */
    public final State state;
    public final int id;

    public StateContent(State state, int id) {
        super(2);
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the masked flags equal 2 and the composer may skip, the earlier output is kept and
        // the state is not read at all.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlayerState playerState = (PlayerState) this.state.getValue();
        // Any id other than 7 falls to the play/pause branch, so it draws that icon rather than
        // failing.
        if (this.id == 7) {
            long tint = playerState.subtitlesEnabled ? ThemeColors.accent : ThemeColors.iconTint;
            ComposeBridge.icon(ClosedCaptionKt.getClosedCaption(Icons.Filled.INSTANCE), "Subtitles", null, tint, composer, 48, 4);
        } else {
            boolean playing = playerState.isPlaying;
            // The icon and its description switch together: Pause while isPlaying, Play otherwise,
            // drawn at size 40 in the onPrimary color.
            ComposeBridge.icon(playing ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE),
                    playing ? "Pause" : "Play", ComposeBridge.size(androidx.compose.ui.Modifier.Companion, 40), ThemeColors.onPrimary, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
