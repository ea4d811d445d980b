package app.playback;

/**
 * A two-argument slot body whose $r8$classId picks one of four buttons. The ids map to
 * PlayerAction codes 6, 7, 9 and 10 and content lambda4, lambda1, lambda3 and lambda2
 * respectively.
 */
public final class SlotContentLambda extends f3.j_2 implements e3.e_2 {
    public final int $r8$classId;
    public final PlayerViewModel parentContent;

    public SlotContentLambda(PlayerViewModel playerViewModel, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.parentContent = playerViewModel;
    }

    public final void invoke(I.m_2 composer, int changed) {
        int classId = this.$r8$classId;
        PlayerViewModel playerViewModel = this.parentContent;
        switch (classId) {
            case 0:
                // The button is drawn unless changed masked with 11 equals 2 and G() also returns
                // true. For example, changed 2 or 6 (6 & 11 = 2) may take the else branch, but
                // changed 3 never does.
                if ((changed & 11) != 2 || !((I.q_2) composer).G()) {
                    I1.G_2.L(new PlayerAction(playerViewModel, 6), null, false, null, null, null, null, null, null, PlaybackButtons.lambda4, composer, 805306368, 510);
                    break;
                } else {
                    ((I.q_2) composer).U();
                    break;
                }
            case 1:
                if ((changed & 11) != 2 || !((I.q_2) composer).G()) {
                    I1.G_2.L(new PlayerAction(playerViewModel, 7), null, false, null, null, null, null, null, null, PlaybackButtons.lambda1, composer, 805306368, 510);
                    break;
                } else {
                    ((I.q_2) composer).U();
                    break;
                }
            case 2:
                if ((changed & 11) != 2 || !((I.q_2) composer).G()) {
                    I1.G_2.L(new PlayerAction(playerViewModel, 9), null, false, null, null, null, null, null, null, PlaybackButtons.lambda3, composer, 805306368, 510);
                    break;
                } else {
                    ((I.q_2) composer).U();
                    break;
                }
            // Any classId other than 0, 1 or 2 lands here.
            default:
                if ((changed & 11) != 2 || !((I.q_2) composer).G()) {
                    I1.G_2.L(new PlayerAction(playerViewModel, 10), null, false, null, null, null, null, null, null, PlaybackButtons.lambda2, composer, 805306368, 510);
                    break;
                } else {
                    ((I.q_2) composer).U();
                    break;
                }
        }
    }

    @Override
    public final Object j(Object composer, Object changed) {
        // changed must be a Number, otherwise the cast throws ClassCastException.
        invoke((I.m_2) composer, ((Number) changed).intValue());
        return S2.u_2.a;
    }
}
