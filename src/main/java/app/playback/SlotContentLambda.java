/*
 * Emits one text button for a slot, chosen by $r8$classId, whose press sends a PlayerAction code
 * to the stored PlayerViewModel. The Function2 bridge unboxes the composer and change flags and
 * hands them to the typed invoke.
 */
package app.playback;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument slot body whose $r8$classId picks one of four buttons. The ids map to
 * PlayerAction codes 6, 7, 9 and 10 and content playItem (Resume), pauseItem (Start Over),
 * previousItem (Play next) and nextItem (Not now) respectively.
 */
public final class SlotContentLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final PlayerViewModel parentContent;

    public SlotContentLambda(PlayerViewModel playerViewModel, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.parentContent = playerViewModel;
    }

    /**
     * Ids 0, 1 and 2 each select their own button; every other id falls to the default branch. A
     * branch skips only when the masked flags equal 2 and the composer allows skipping: changed 2
     * gives 2 & 11 = 2 and may skip, while changed 3 gives 3 and always draws.
     */
    public final void invoke(Composer composer, int changed) {
        int classId = this.$r8$classId;
        PlayerViewModel playerViewModel = this.parentContent;
        switch (classId) {
            case 0:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // A new PlayerAction is built each time the button is drawn, so it always
                    // refers to the current parentContent.
                    ButtonKt.TextButton(new PlayerAction(playerViewModel, 6), null, false, null, null, null, null, null, null, (Function3) PlaybackButtons.playItem, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    ButtonKt.TextButton(new PlayerAction(playerViewModel, 7), null, false, null, null, null, null, null, null, (Function3) PlaybackButtons.pauseItem, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    ButtonKt.TextButton(new PlayerAction(playerViewModel, 9), null, false, null, null, null, null, null, null, (Function3) PlaybackButtons.previousItem, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    ButtonKt.TextButton(new PlayerAction(playerViewModel, 10), null, false, null, null, null, null, null, null, (Function3) PlaybackButtons.nextItem, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
