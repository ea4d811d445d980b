package app.index.dao;

/**
 * Shared one-argument function that appends "*", for example "abc" becomes "abc*".
 */
public final class StarSuffixFunction extends f3.j_2 implements e3.c_2 {
    public static final StarSuffixFunction INSTANCE = new StarSuffixFunction(1);

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        p2.a_2.k("it", it);
        return it.concat("*");
    }

    public StarSuffixFunction(int arity) {
        super(arity);
    }
}
