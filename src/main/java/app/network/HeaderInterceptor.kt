package app.network

import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the set-top-box identity on every portal request: the MAC in the `mac` cookie (with the
 * language and time zone cookies portals expect), the serial number and a MAG user agent. The
 * values come from producers read per request, so they follow the portal being connected.
 */
class HeaderInterceptor(
    private val mac: () -> String,
    private val serial: () -> String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("User-Agent", USER_AGENT)
            .header("X-User-Agent", "Model: MAG250; Link: WiFi")
        val macAddress = mac()
        if (macAddress.isNotBlank()) {
            builder.header("Cookie", "mac=$macAddress; stb_lang=en; timezone=${TimeZone.getDefault().id}")
        }
        val sn = serial()
        if (sn.isNotBlank()) builder.header("SN", sn)
        return chain.proceed(builder.build())
    }

    companion object {
        const val USER_AGENT =
            "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"
    }
}
