package app.di;

import app.function.Function1;

import checks.Checks;

import core.Unit;

import json.JsonBuilder;

import lambdas.Lambda;

public final class JsonConfig extends Lambda implements Function1 {
    public static final JsonConfig JSON_CONFIG = new JsonConfig(1);

    @Override
    public Object invoke(Object value) {
        // Sets flags on the builder passed in. The shared instance itself holds no state.
        JsonBuilder builder = (JsonBuilder) value;
        Checks.checkParameter("$this$Json", builder);
        builder.c = true;
        builder.d = true;
        builder.h = true;
        builder.b = false;
        return Unit.INSTANCE;
    }

    public JsonConfig(int arity) {
        super(arity);
    }
}
