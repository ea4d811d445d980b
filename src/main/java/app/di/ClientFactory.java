package app.di;

import app.function.Producer;

import checks.Checks;

import http.HttpClientBuilder;
import http.HttpClient;

import httputil.Durations;

import lambdas.Lambda;

import java.util.concurrent.TimeUnit;

public final class ClientFactory extends Lambda implements Producer {
    public static final ClientFactory CLIENT_FACTORY = new ClientFactory(0);

    @Override
    public Object produce() {
        // Plain client with 10 s connect and 15 s read (10000 and 15000 ms). The write timeout is
        // left at the builder's default, and there are no interceptors.
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        Checks.checkParameter("unit", unit);
        builder.connectTimeoutMillis = Durations.toMillis(10L, unit);
        builder.readTimeoutMillis = Durations.toMillis(15L, unit);
        return new HttpClient(builder);
    }

    public ClientFactory(int arity) {
        super(arity);
    }
}
