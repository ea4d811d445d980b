/*
 * Builds a plain OkHttp client with a 10-second connect timeout and a 15-second read timeout,
 * invoked once through the container's clientConfig lazy.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class ClientFactory extends Lambda implements Function0 {
    /**
     * Arity 0 matches Function0, since invoke takes no argument.
     */
    public static final ClientFactory CLIENT_FACTORY = new ClientFactory(0);

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(10L, unit);
        builder.readTimeout(15L, unit);
        return builder.build();
    }

    public ClientFactory(int arity) {
        super(arity);
    }
}
