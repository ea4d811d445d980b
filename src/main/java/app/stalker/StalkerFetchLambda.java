/*
 * Performs one blocking GET for a fixed URL on the api's client and decodes the body with the
 * given serializer through the api's json instance. The result is always a Result. It holds the
 * decoded value on success, or a failure for an unsuccessful status, a blank body, or any
 * exception raised while requesting, reading or decoding. A 404 additionally hands the URL to
 * StalkerApi.evictBase when evictOnNotFound is set. Headers and bodies are logged under the
 * StalkerApi tag, with the body cut to its first 200 and then 500 characters.
 */
package app.stalker;

import android.util.Log;
import contexts.Continuation;
import core.Failure;
import core.Result;
import core.Unit;
import app.coroutines.SuspendLambda;
import app.function.Function2;
import http.Request;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;
import scope.CoroutineScope;
import serialization.KSerializer;
import text.StringSlices;
import text.StringsKt;
import util.CoroutineUtils;

public final class StalkerFetchLambda extends SuspendLambda implements Function2 {
    public final String url;
    public final StalkerApi api;
    /**
     * When true, a 404 response triggers StalkerApi.evictBase for this URL.
     */
    public final boolean evictOnNotFound;
    /**
     * Decodes the JSON body into the value carried by the successful Result.
     */
    public final KSerializer serializer;

    /**
     * The parameter order differs from the field order, and create passes the arguments in this
     * order.
     */
    public StalkerFetchLambda(String str, Continuation continuation, KSerializer kSerializer, StalkerApi stalkerApi, boolean z) {
        super(2, continuation);
        this.api = stalkerApi;
        this.url = str;
        this.evictOnNotFound = z;
        this.serializer = kSerializer;
    }

    @Override // app.function.Function2
    public final Object call2(Object p1, Object p3) {
        // The scope is cast but not kept; the new instance runs at once with Unit.
        return ((StalkerFetchLambda) create((CoroutineScope) p1, (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StalkerApi stalkerApi = this.api;
        String str = this.url;
        // Copies every field, so the new instance repeats the same request for the new
        // continuation.
        return new StalkerFetchLambda(str, continuation, this.serializer, stalkerApi, this.evictOnNotFound);
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        StalkerApi stalkerApi = this.api;
        String str = this.url;
        // A failure passed in as the resumed value goes to throwOnFailure before any request.
        CoroutineUtils.throwOnFailure(obj);
        Object value;
        try {
            Log.d("StalkerApi", "URL: " + str);
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(str);
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();
            // A blocking execute; the request is sent and read inside this call without
            // suspending.
            Response response = stalkerApi.client.newCall(request).execute();
            int code = response.code;
            Log.d("StalkerApi", "REQUEST headers=" + response.request.headers);
            Log.d("StalkerApi", "RESPONSE " + code + " headers=" + response.headers);
            // On an unsuccessful status the response is closed without reading the body.
            if (!response.isSuccessful()) {
                response.close();
                // Eviction needs both conditions; a 500, or a 404 with the flag off, just returns
                // the failure.
                if (code == 404 && this.evictOnNotFound) {
                    StalkerApi.evictBase(stalkerApi, str);
                }
                // The message combines the code and the response message, for example "HTTP 404:
                // Not Found".
                Failure failure = CoroutineUtils.createFailure(new Exception("HTTP " + code + ": " + response.message));
                return new Result(failure);
            }
            ResponseBody body = response.body;
            // A missing body is treated as empty text, so it takes the blank-body path below.
            String bodyText = body != null ? body.string() : "";
            Log.d("StalkerApi", "Body length=" + bodyText.length() + " content=[" + StringSlices.take(200, bodyText) + "]");
            // Whitespace-only text such as "  \n" counts as blank and is reported instead of being
            // decoded.
            if (StringsKt.isBlank(bodyText)) {
                Log.w("StalkerApi", "Empty response for " + str);
                Failure failure = CoroutineUtils.createFailure(new Exception("Empty response"));
                return new Result(failure);
            }
            Log.d("StalkerApi", "Response: " + StringSlices.take(500, bodyText));
            // A decoding error is thrown into the catch below and becomes a failure there.
            value = stalkerApi.json.decodeFromString(this.serializer, bodyText);
        } catch (Exception e) {
            // Catches exceptions from building the request, the call, the body read and decoding,
            // and logs each with its stack trace.
            Log.e("StalkerApi", "Error for " + str, e);
            value = CoroutineUtils.createFailure(e);
        }
        // Wraps either the decoded value or the failure from the catch; the earlier returns have
        // already wrapped their own failures.
        return new Result(value);
    }
}
