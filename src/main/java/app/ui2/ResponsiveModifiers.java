package app.ui2;

import android.os.Build;

public abstract class ResponsiveModifiers {
    public static final U.q_2 modifier;

    static {
        U.q_2 base = U.n_2.b;
        // The two padding layout passes are only applied on API level 31 and newer.
        if (Build.VERSION.SDK_INT >= 31) {
            // Start is applied first and End on top of it, so the size is reduced by the padding
            // and then increased again, with the child re-centred.
            base = androidx.compose.ui.layout.a_2.g(androidx.compose.ui.layout.a_2.g(base, PaddingMeasurePolicy.Start), PaddingMeasurePolicy.End);
        }
        modifier = base;
    }

}
