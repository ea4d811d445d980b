/*
 * Kotlin function of one argument that appends an asterisk to a string, so "term" becomes "term*";
 * INSTANCE is the shared object.
 */
package app.index.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StarSuffixFunction extends Lambda implements Function1 {
    public static final StarSuffixFunction INSTANCE = new StarSuffixFunction(1);

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws before concat runs.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.concat("*");
    }

    public StarSuffixFunction(int arity) {
        super(arity);
    }
}
