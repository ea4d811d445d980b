/*
 * One lambda class serves three unrelated one-argument functions picked by kind: 0 configures a
 * JSON builder to ignore unknown keys, 1 maps a portal to its id, and any other kind returns null.
 * The shared singletons expose each kind; passing an argument of the wrong type for a kind fails
 * with a cast exception.
 */
package app.portal;

import app.model.Portal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonOrPortalSelector extends Lambda implements Function1 {
    public static final JsonOrPortalSelector CONFIGURE_JSON = new JsonOrPortalSelector(0);
    public static final JsonOrPortalSelector PORTAL_ID = new JsonOrPortalSelector(1);
    public static final JsonOrPortalSelector NO_VALUE = new JsonOrPortalSelector(2);
    public final int kind;

    public JsonOrPortalSelector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonBuilder builder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 1:
                Portal portal = (Portal) obj;
                Intrinsics.checkNotNullParameter(portal, "it");
                // The long id is boxed because invoke returns Object.
                return portal.id;
            default:
                return null;
        }
    }
}
