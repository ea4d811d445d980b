/*
 * Decodes canned portal replies with the app's Json settings and checks the loose shapes the DTOs
 * accept. These shapes are numbers sent as quoted strings, ids sent as bare numbers, keys the
 * assertions never read, and absent or null fields that fall back to defaults. Each payload
 * serializer is wrapped in StalkerResponse, and the js helper hands back only the payload, so
 * every test asserts on the inner object alone. The last test pins what an empty body and a null
 * js give.
 */
package org.evbenor.app.data.remote.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.di.JsonConfig;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

/** Portal answers decoded the way StalkerApi decodes them: the app's Json and the DTO serializers. */
public class PortalAnswersTest {
    /**
     * Json(from, builder) starts from the library defaults and applies the app's shared builder
     * settings, so changing those settings changes what every decode here accepts.
     */
    private final Json json = JsonKt.Json(Json.Default, JsonConfig.JSON_CONFIG);

    /**
     * Wraps the payload serializer in the response serializer, decodes the whole body and returns
     * only its js field; the text field is read but never checked.
     */
    private <T> T js(KSerializer<T> payload, String body) {
        return json.decodeFromString(StalkerResponse.serializer(payload), body).js;
    }

    @Test
    public void channelPageWithQuotedCountsUnknownKeysAndMissingFields() {
        // The page mixes a quoted total_items ("3") with a bare max_page_items (14), and both must
        // come back as the ints 3 and 14.
        ChannelListData page = js(ChannelListData.serializer(), "{\"js\":{\"total_items\":\"3\",\"max_page_items\":14,"
                + "\"data\":[{\"id\":\"1\",\"name\":\"One\",\"number\":\"7\",\"cmd\":\"ffrt http://h/1\",\"tv_genre_id\":\"2\","
                + "\"use_http_tmp_link\":\"1\",\"epg\":[],\"lock\":0},{\"id\":2,\"name\":\"Two\",\"logo\":null}]},\"text\":\"\"}");
        assertEquals(3, page.totalItems);
        assertEquals(14, page.maxPageItems);
        ChannelData first = (ChannelData) page.data.get(0);
        assertEquals("ffrt http://h/1", first.cmd);
        // use_http_tmp_link arrives as the string "1" and must decode to the int 1.
        assertEquals(1, first.useHttpTmpLink);
        ChannelData second = (ChannelData) page.data.get(1);
        // a bare number read as a string id; a missing number is "0", a null logo falls back to ""
        assertEquals("2", second.id);
        assertEquals("0", second.number);
        assertEquals("", second.logo);
        // The second channel sends no epg key at all, so the field keeps a null default rather
        // than the empty list the first channel sends.
        assertNull(second.epg);
    }

    @Test
    public void genresProfileHandshakeAndCreateLink() {
        // The first genre is the portal's "All" entry with id "*"; the second sends censored as
        // the string "1" and an empty modified, and the list must still hold both entries.
        List<GenreData> genres = js(BuiltinSerializersKt.ListSerializer(GenreData.serializer()),
                "{\"js\":[{\"id\":\"*\",\"title\":\"All\",\"alias\":\"*\"},{\"id\":\"9\",\"title\":\"Adult\",\"censored\":\"1\",\"modified\":\"\"}]}");
        assertEquals(2, genres.size());
        assertEquals(1, genres.get(1).censored);

        ProfileData profile = js(ProfileData.serializer(), "{\"js\":{\"id\":\"5\",\"status\":1,\"blocked\":\"1\","
                + "\"expire_billing_date\":null,\"tariff_plan_name\":\"Basic\",\"phone\":\"\"}}");
        assertEquals(1, profile.blocked);
        // A JSON null expire_billing_date decodes to an empty string, not to null.
        assertEquals("", profile.expireBillingDate);

        HandshakeData handshake = js(HandshakeData.serializer(), "{\"js\":{\"token\":\"T0K\",\"random\":\"r\",\"not_valid\":0}}");
        assertEquals("T0K", handshake.token);

        CreateLinkData link = js(CreateLinkData.serializer(), "{\"js\":{\"id\":\"11\",\"cmd\":\"ffmpeg http://h/play/1.ts\",\"streamer_id\":0}}");
        assertEquals("ffmpeg http://h/play/1.ts", link.cmd);
    }

    @Test
    public void vodPageFeedsTheIndexSync() {
        // VodListData is reached through its Companion serializer and getters, the way Kotlin
        // serializable classes show up from Java.
        VodListData page = js(VodListData.Companion.serializer(), "{\"js\":{\"total_items\":\"1\",\"data\":[{\"id\":10,"
                + "\"name\":\"Film\",\"category_id\":\"4\",\"year\":\"2019-05-01\",\"rating_imdb\":\"7,5\",\"censored\":\"0\","
                + "\"tmdb_id\":603,\"screenshot_uri\":\"http://h/p.jpg\",\"has_files\":1}]}}");
        assertEquals(1, page.getTotalItems());
        VodItemData item = page.getData().get(0);
        // id 10 and tmdb_id 603 arrive as bare numbers and come back as strings, rating_imdb keeps
        // its comma form "7,5" unparsed, and the absent director defaults to "".
        assertEquals("10", item.getId());
        assertEquals("603", item.getTmdbId());
        assertEquals("7,5", item.getRatingImdb());
        assertEquals("", item.getDirector());
    }

    @Test
    public void emptyOrNullAnswers() {
        // StalkerApi turns a missing body into "", which must fail rather than give an empty page
        assertThrows(SerializationException.class,
                () -> json.decodeFromString(StalkerResponse.serializer(ChannelListData.serializer()), ""));
        // A well-formed reply whose js is null decodes to a null payload instead of throwing,
        // which is how an "Not authorized" answer reaches the caller.
        assertNull(js(ChannelListData.serializer(), "{\"js\":null,\"text\":\"Not authorized\"}"));
    }
}
