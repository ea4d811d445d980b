/*
 * Configures the container's JSON format when handed to the Json builder. Unknown keys are skipped
 * and lenient parsing is on. Where coercion applies, invalid or null values fall back to property
 * defaults. Null properties are left out when encoding.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Lambda;

public final class JsonConfig extends Lambda implements Function1 {
    /**
     * Arity 1 because the builder arrives as invoke's single argument.
     */
    public static final JsonConfig JSON_CONFIG = new JsonConfig(1);

    @Override
    public Object invoke(Object value) {
        JsonBuilder builder = (JsonBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setCoerceInputValues(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }

    public JsonConfig(int arity) {
        super(arity);
    }
}
