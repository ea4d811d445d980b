package e;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.download.ui.IndexedInvoker;
import app.download.ui.ItemAccessor;
import app.download.ui.ScreenRoute;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * LazyColumn content of MainScreensKt.DownloadsScreen (tag 28, the only one built): one
 * ScreenRoute row (variant 0) per task of the collected list, keyed by task id.
 */
public final class g_2 extends Lambda implements Function1 {
    public final Object state;
    public final Object onSelect;
    public final Object manager;
    public final int tag;

    public g_2(Object state, Object onSelect, Object manager, int tag) {
        super(1);
        this.state = state;
        this.onSelect = onSelect;
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Row count, keys and rows all come from this one list instance.
        List list = (List) ((State) this.state).getValue();
        IndexedInvoker keyInvoker = new IndexedInvoker(ItemAccessor.ITEM_ID, list, 0);
        IndexedInvoker contentTypeInvoker = new IndexedInvoker(ItemAccessor.NO_VALUE, list, 1);
        ScreenRoute itemContent = new ScreenRoute(list, this.onSelect, this.manager, 0);
        scope.items(list.size(), keyInvoker, contentTypeInvoker, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
        return Unit.INSTANCE;
    }
}
