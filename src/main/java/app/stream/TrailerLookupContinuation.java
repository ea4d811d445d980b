/*
 * s builds a search URL from the encoded query, sends a request with fixed User-Agent,
 * Accept-Language and Cookie values through the resolver's client, and returns element 1 of a
 * VideoIdResolver.videoIdRegex match on the body, or null. p makes a fresh instance with the same
 * resolver and query, and j creates one and runs s on it.
 */
package app.stream;

import android.util.Log;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class TrailerLookupContinuation extends Y2.i_2 implements e3.e_2 {
    public final String query;
    public final VideoIdResolver resolver;

    public TrailerLookupContinuation(VideoIdResolver videoIdResolver, String str, W2.e_2 continuation) {
        super(2, continuation);
        resolver = videoIdResolver;
        query = str;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TrailerLookupContinuation) p((p3.D) obj, (W2.e_2) obj2)).s(S2.u_2.a);
    }

    @Override
    public final W2.e_2 p(Object obj, W2.e_2 continuation) {
        return new TrailerLookupContinuation(resolver, query, continuation);
    }

    @Override
    public final Object s(Object obj) {
        p2.a_2.Z(obj);
        VideoIdResolver.Companion companion = VideoIdResolver.Companion;
        VideoIdResolver videoIdResolver = resolver;
        String searchQuery = query;
        String url;
        try {
            // URLEncoder turns spaces into plus signs and escapes reserved characters, so "a b&c"
            // becomes a+b%26c.
            url = androidx.media3.datasource.cache.a_2.g("https://www.youtube.com/results?search_query=",
                    URLEncoder.encode(searchQuery, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so encode does not reach this branch in
            // practice.
            throw sneakyThrow(e);
        }
        F3.z_2 builder = new F3.z_2();
        builder.f(url);
        builder.c("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36");
        builder.c("Accept-Language", "fr-FR,fr;q=0.9,en;q=0.5");
        builder.c("Cookie", "CONSENT=YES+cb; SOCS=CAI");
        F3.A_2 request = builder.a();
        try {
            F3.C_2 response = videoIdResolver.client.a(request).e();
            String videoId = null;
            try {
                if (response.g()) {
                    F3.E body = response.p;
                    if (body != null) {
                        String html = body.j();
                        n3.d_2 match = n3.e_2.a(VideoIdResolver.videoIdRegex, html);
                        videoId = match != null ? (String) ((T2.A_2) match.a()).get(1) : null;
                    }
                }
            } catch (Throwable e) {
                // Close the response with the failure attached, then pass the failure on.
                l2.r_2.z(response, e);
                throw e;
            }
            // Reached on every path that did not throw, including unsuccessful or bodiless
            // responses, which give null.
            l2.r_2.z(response, null);
            return videoId;
        } catch (Exception e2) {
            // An Exception from the request, body read or match is logged with the query and turns
            // into null; a Throwable that is not an Exception propagates.
            Log.d("TrailerRepo", "trailer lookup failed for '" + searchQuery + "': " + e2.getMessage());
            return null;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
