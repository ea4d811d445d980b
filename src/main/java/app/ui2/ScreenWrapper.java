/*
 * Holds a shared o1_2 built from ProviderDefaults.initial, and wraps a modifier with a kind-0
 * ContentLambda.
 */
package app.ui2;

import I.o1_2;

public abstract class ScreenWrapper {

    public static final o1_2 provider =
            new o1_2(ProviderDefaults.initial);

    public static final U.q_2 wrap(U.q_2 modifier, s.l_2 insets, ContentFactory factory) {
        return I1.G_2.s0(modifier, new ContentLambda(factory, 0, insets));
    }

}
