/*
 * Tries candidate base URLs in list order and returns the first one that answers a handshake
 * request with HTTP 200 and a body beginning with "{", or null if none does. Each candidate gets
 * the query parameters type=stb, action=handshake and JsHttpRequest=1-xml, and it is fetched with
 * a blocking execute on the api's client. A candidate that throws is logged and skipped, so one
 * bad URL never stops the loop. call2 creates a fresh instance for the given continuation and runs
 * it at once.
 */
package app.stalker;

import android.util.Log;
import contexts.Continuation;
import core.Unit;
import app.coroutines.SuspendLambda;
import app.function.Function2;
import http.HttpUrl;
import http.HttpUrlBuilder;
import http.HttpUrlParser;
import http.Request;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;
import java.util.List;
import scope.CoroutineScope;
import text.StringsKt;
import util.CoroutineUtils;

public final class HostProbeLambda extends SuspendLambda implements Function2 {
    /**
     * Candidate base URLs; each element is read as a String.
     */
    public final List candidates;
    public final StalkerApi api;

    public HostProbeLambda(List list, StalkerApi stalkerApi, Continuation continuation) {
        // Arity 2 matches the scope and the continuation taken by call2.
        super(2, continuation);
        this.candidates = list;
        this.api = stalkerApi;
    }

    @Override // app.function.Function2
    public final Object call2(Object p1, Object p3) {
        // The scope is cast but not kept, because create ignores its first argument.
        return ((HostProbeLambda) create((CoroutineScope) p1, (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the candidates and the api, so the new instance probes the same list.
        return new HostProbeLambda(this.candidates, this.api, continuation);
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        List list = this.candidates;
        StalkerApi stalkerApi = this.api;
        // If the resumed value is a failure, it is passed to throwOnFailure before any request is
        // made.
        CoroutineUtils.throwOnFailure(obj);
        for (String it : (List<String>) list) {
            try {
                char[] digits = HttpUrl.DIGITS;
                HttpUrlBuilder urlBuilder = HttpUrlParser.parse(it).newBuilder();
                urlBuilder.addQueryParameter("type", "stb");
                urlBuilder.addQueryParameter("action", "handshake");
                urlBuilder.addQueryParameter("JsHttpRequest", "1-xml");
                HttpUrl urlBuild = urlBuilder.build();
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url = urlBuild;
                requestBuilder.method("GET", null);
                Request requestBuild = requestBuilder.build();
                // A blocking call, so the probes run one after another inside this single
                // invocation.
                Response response = stalkerApi.client.newCall(requestBuild).execute();
                int code = response.code;
                ResponseBody body = response.body;
                // A missing body counts as empty text, which then fails the "{" check.
                String bodyText = body != null ? body.string() : "";
                // The response is closed before the checks, because bodyText already holds the
                // content.
                response.close();
                Log.d("StalkerApi", "Probing " + it + " -> " + code + ", json=" + StringsKt.startsWith(bodyText, "{", false));
                // Both conditions must hold; for example, a 200 HTML page or a 302 with a JSON
                // body moves on to the next candidate.
                if (code == 200 && StringsKt.startsWith(bodyText, "{", false)) {
                    return it;
                }
            } catch (Exception e) {
                Log.d("StalkerApi", "Probing " + it + " -> " + e.getMessage());
            }
        }
        // Reached when the list is empty or no candidate passed.
        return null;
    }
}
