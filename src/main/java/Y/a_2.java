package Y;

public final class a_2 extends U.p_2 implements c_2 {
    public e3.c_2 w;
    public n_2 x;

    // Notifies the callback only when the state actually changes
    @Override
    public final void m0(o_2 x) {
        if (!p2.a_2.c(this.x, x)) {
            // The state is stored before the callback runs, so reads made during the callback see
            // the new value.
            this.x = x;
            w.invoke(x);
        }
    }
}
