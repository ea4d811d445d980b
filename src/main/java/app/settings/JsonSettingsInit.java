package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettingsInit extends Lambda implements Function1 {
    public static final JsonSettingsInit INSTANCE = new JsonSettingsInit(1);

    public JsonSettingsInit(int i) {
        super(i);
    }

    // Configures the Json builder it receives.
    @Override
    public final Object invoke(Object obj) {
        JsonBuilder json = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        // Only ignoreUnknownKeys is changed; a null builder fails the check above.
        json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
