/*
 * One-argument function whose kind decides what it does with the stored text. Kinds 0 to 4 and 7
 * pass a t0.u_2 receiver to applyTo and return S2.u_2.a. Kinds 5 and 8, and every kind without its
 * own case, return a value built from the argument and the text. applyTo calls t0.s_2.d with the
 * text, for some kinds followed by t0.s_2.f with 5, or writes the text under a t0.q_2 key.
 */
package app.ui2;

public final class TextActionHandler extends f3.j_2 implements e3.c_2 {
    public final int kind;
    public final String text;

    /**
     * The text argument comes first and the kind second.
     */
    public TextActionHandler(String str, int i) {
        super(1);
        this.kind = i;
        this.text = str;
    }

    public final void applyTo(t0.u_2 receiver) {
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            // Kinds 0 and 2, and every kind without its own case here, make the same two calls: d
            // with the text, then f with 5.
            case 0:
                t0.s_2.d(receiver, text);
                t0.s_2.f(receiver, 5);
                return;
            case 1:
                {
                    l3.g_2[] properties = t0.s_2.a;
                    t0.t_2 key = t0.q_2.d;
                    l3.g_2 property = t0.s_2.a[2];
                    // Kind 1 writes the text through key t0.q_2.d rather than through t0.s_2.d.
                    key.a(receiver, text);
                    return;
                }
            case 2:
                t0.s_2.d(receiver, text);
                t0.s_2.f(receiver, 5);
                return;
            case 3:
                {
                    l3.g_2[] properties = t0.s_2.a;
                    t0.t_2 key = t0.q_2.D;
                    ((t0.i_2) receiver).h(key, text);
                    return;
                }
            // Kind 4 calls d without the following f(receiver, 5) call.
            case 4:
                t0.s_2.d(receiver, text);
                return;
            default:
                t0.s_2.d(receiver, text);
                t0.s_2.f(receiver, 5);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        S2.u_2 unit = S2.u_2.a;
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            case 0:
                applyTo((t0.u_2) obj);
                return unit;
            case 1:
                applyTo((t0.u_2) obj);
                return unit;
            case 2:
                applyTo((t0.u_2) obj);
                return unit;
            case 3:
                applyTo((t0.u_2) obj);
                return unit;
            case 4:
                applyTo((t0.u_2) obj);
                return unit;
            case 5:
                // The result of p2.a_2.c with the argument and the text is returned as-is instead
                // of Unit.
                return p2.a_2.c((String) obj, text);
            // Kind 7 has no case of its own in applyTo, so it takes the default branch: d with the
            // text, then f with 5.
            case 7:
                applyTo((t0.u_2) obj);
                return unit;
            case 8:
                {
                    String line = (String) obj;
                    p2.a_2.k("line", line);
                    // The stored text is prefixed to the argument. For example, a text of "ab" and
                    // a line of "cd" give "abcd".
                    return text + line;
                }
            // Kind 6 and kinds 9 and above land here and return a copy of the a4.l_2 argument made
            // by a4.l_2.a with this.text.
            default:
                {
                    a4.l_2 style = (a4.l_2) obj;
                    p2.a_2.k("it", style);
                    return a4.l_2.a(style, this.text, 0.0F, 0L, 0L, null, null, null, 0L, 4091);
                }
        }
    }
}
