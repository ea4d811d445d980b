package app.download.ui;

import I.m_2;
import I.s_2;

import S2.u_2;

import app.ui.screens2.MainScreensKt;

import f3.j_2;

/**
 * Two-argument callback that draws one labeled icon; super(2) matches the two parameters of j.
 */
public final class ItemActionLauncher extends j_2 implements e3.e_2 {
    public final e0.e_2 icon;
    public final String label;
    public final long color;
    public final e3.a_2 onClick;
    public final int changedFlags;

    public ItemActionLauncher(e0.e_2 icon, String label, long color, e3.a_2 onClick, int changedFlags) {
        super(2);
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is forced on before s_2.m, so stored flags 6 become 7 and 7 stays 7.
        int flags = s_2.m(this.changedFlags | 1);
        MainScreensKt.LabeledIcon(this.icon, this.label, this.color, this.onClick, composer, flags);
        return u_2.a;
    }
}
