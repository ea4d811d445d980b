/*
 * A four-argument function that checks its arguments and then does nothing, returning Unit. The
 * first, third and fourth arguments must be a non-null String, List and String, or
 * checkNotNullParameter throws. The second is unboxed as a Number and discarded, so a null there
 * throws too.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class NoOpStringAction extends Lambda implements Function4 {
    public static final NoOpStringAction instance=new NoOpStringAction(4);

    @Override
    public final Object invoke(Object arg0, Object i, Object arg2, Object arg3) {
        String str = (String) arg0 ;
        ((Number)  i).intValue();

        List list=(List) arg2 ;
        String str2=(String) arg3 ;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 3>");
        return Unit.INSTANCE;

    }

    public NoOpStringAction(int i) {
        super(i);
    }
}
