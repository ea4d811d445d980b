// Replies of the local IPTV portal stand-in (type/action of /server/load.php), of the ratings API and of the
// trailer search page, computed from the request and portal-data.json; callers hold the lock on the data.
package stubs;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class PortalActions {
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC);

    private final JSONObject data;

    PortalActions(JSONObject data) {
        this.data = data;
    }

    /** The js payload for type/action, or null when the stub does not know the pair. */
    Object answer(String type, String action, Map<String, String> q, String mac, String base) {
        switch (type + "/" + action) {
            case "stb/get_profile": return profile(mac);
            // Login always succeeds here: the reply is true whatever the request holds, whereas a
            // real portal checks the account it is sent.
            case "stb/do_auth": return true;
            case "itv/get_genres": return categories("genres");
            case "vod/get_categories": return categories("vod_categories");
            case "series/get_categories": return categories("series_categories");
            case "itv/get_ordered_list": return channels(q);
            case "vod/get_ordered_list": return items("movies", "vod_categories", q);
            case "series/get_ordered_list":
                return q.containsKey("movie_id") ? seasons(q.get("movie_id")) : items("series", "series_categories", q);
            case "itv/get_short_epg": return shortEpg(q);
            case "epg/get_simple_data_table": return dayEpg(q);
            case "itv/create_link":
            case "vod/create_link":
            case "series/create_link": return link(type, q, base);
            default: return null;
        }
    }

    /** True when data.fail_pages has {type, p[, action]} matching this request (action defaults to get_ordered_list). */
    boolean failing(String type, String action, Map<String, String> q) {
        for (JSONObject f : list(data.optJSONArray("fail_pages"))) {
            if (f.optString("type").equals(type) && f.optString("action", "get_ordered_list").equals(action)
                    && f.optInt("p", 1) == intParam(q, "p", 1)) return true;
        }
        return false;
    }

    private JSONObject profile(String mac) {
        boolean blocked = contains(data.optJSONArray("blocked_macs"), mac);
        JSONObject p = data.has("profile") ? data.getJSONObject("profile") : new JSONObject();
        // The profile carries only these seven keys, with id and name made from the MAC and status
        // and blocked taken from blocked_macs; a real portal's profile answer holds many more
        // settings.
        return new JSONObject()
                .put("id", mac.replace(":", "").toLowerCase(Locale.ROOT))
                .put("name", "STB " + mac.toUpperCase(Locale.ROOT))
                .put("login", "")
                .put("status", blocked ? 0 : 1)
                .put("blocked", blocked ? 1 : 0)
                .put("expire_billing_date", p.optString("expire_billing_date"))
                .put("tariff_plan_name", p.optString("tariff_plan_name"));
    }

    /** Genres / categories, led by the portal's own "All" entry as real portals send it. */
    private JSONArray categories(String key) {
        JSONArray out = new JSONArray();
        out.put(new JSONObject().put("id", "*").put("title", "All").put("alias", "all").put("number", "0").put("censored", 0));
        int n = 1;
        for (JSONObject c : list(data.optJSONArray(key))) {
            String title = c.optString("title");
            out.put(new JSONObject().put("id", c.optString("id")).put("title", title)
                    .put("alias", c.optString("alias", title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_")))
                    .put("number", String.valueOf(n++)).put("censored", c.optInt("censored", 0)));
        }
        return out;
    }

    private JSONObject channels(Map<String, String> q) {
        String genre = q.getOrDefault("genre", "*");
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject ch : list(data.optJSONArray("channels"))) {
            if ((genre.isEmpty() || genre.equals("*") || ch.optString("tv_genre_id").equals(genre))
                    && ch.optString("name").toLowerCase(Locale.ROOT).contains(search)) {
                hits.add(new JSONObject().put("id", ch.optString("id")).put("name", ch.optString("name"))
                        .put("number", ch.optString("number", "0")).put("cmd", ch.optString("cmd"))
                        .put("logo", ch.optString("logo")).put("tv_genre_id", ch.optString("tv_genre_id"))
                        .put("use_http_tmp_link", 0).put("allow_pvr", 0).put("epg", new JSONArray()));
            }
        }
        if ("name".equals(q.get("sortby"))) hits.sort(Comparator.comparing(c -> c.getString("name").toLowerCase(Locale.ROOT)));
        else hits.sort(Comparator.comparingDouble(c -> number(c.getString("number"))));
        return page(hits, q);
    }

    /** Movies or series: filter by category and name, sort by sortby (added, rating, year, name; else data order), page. */
    private JSONObject items(String key, String categoriesKey, Map<String, String> q) {
        String category = q.getOrDefault("category", "*");
        String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject item : list(data.optJSONArray(key))) {
            String cat = item.optString("category_id");
            if ((category.isEmpty() || category.equals("*") || cat.equals(category))
                    && item.optString("name").toLowerCase(Locale.ROOT).contains(search)) {
                JSONObject copy = new JSONObject(item.toString());
                copy.remove("seasons");
                copy.put("censored", censored(categoriesKey, cat));
                hits.add(copy);
            }
        }
        switch (q.getOrDefault("sortby", "")) {
            case "added": hits.sort(Comparator.comparing((JSONObject i) -> i.optString("added")).reversed()); break;
            case "rating": hits.sort(Comparator.comparingDouble((JSONObject i) -> number(i.optString("rating_imdb"))).reversed()); break;
            case "year": hits.sort(Comparator.comparingDouble((JSONObject i) -> number(i.optString("year"))).reversed()); break;
            case "name": hits.sort(Comparator.comparing(i -> i.optString("name").toLowerCase(Locale.ROOT))); break;
            default: break;
        }
        return page(hits, q);
    }

    private int censored(String categoriesKey, String categoryId) {
        for (JSONObject c : list(data.optJSONArray(categoriesKey))) {
            if (c.optString("id").equals(categoryId)) return c.optInt("censored", 0);
        }
        return 0;
    }

    /** Seasons of one series: {id, name, cmd, screenshot_uri, series:[episode numbers]}, all on page 1. */
    private JSONObject seasons(String seriesId) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject show = find("series", seriesId);
        if (show != null) {
            for (JSONObject s : list(show.optJSONArray("seasons"))) {
                out.add(new JSONObject().put("id", s.optString("id")).put("name", s.optString("name"))
                        .put("cmd", seasonCmd(s)).put("screenshot_uri", s.optString("screenshot_uri", show.optString("screenshot_uri")))
                        .put("series", s.optJSONArray("episodes") == null ? new JSONArray() : s.getJSONArray("episodes")));
            }
        }
        return new JSONObject().put("total_items", out.size()).put("max_page_items", Math.max(out.size(), pageSize()))
                .put("data", new JSONArray(out));
    }

    private static String seasonCmd(JSONObject season) {
        return "season/" + season.optString("id");
    }

    /** {cmd: "ffmpeg <base>/media/<name>.wav"}: the name comes from the item whose cmd was sent, else "missing-<type>". */
    private JSONObject link(String type, Map<String, String> q, String base) {
        String cmd = stripPlayer(q.getOrDefault("cmd", ""));
        String name = null;
        if (type.equals("itv") || type.equals("vod")) {
            for (JSONObject item : list(data.optJSONArray(type.equals("itv") ? "channels" : "movies"))) {
                if (stripPlayer(item.optString("cmd")).equals(cmd)) {
                    name = (type.equals("itv") ? "live-" : "vod-") + item.optString("id");
                    break;
                }
            }
        } else {
            for (JSONObject show : list(data.optJSONArray("series"))) {
                boolean whole = stripPlayer(show.optString("cmd")).equals(cmd);
                for (JSONObject season : list(show.optJSONArray("seasons"))) {
                    if (!whole && !seasonCmd(season).equals(cmd)) continue;
                    JSONArray episodes = season.optJSONArray("episodes");
                    int first = episodes == null || episodes.length() == 0 ? 1 : episodes.getInt(0);
                    int episode = intParam(q, "series", first);
                    if (contains(episodes, String.valueOf(episode))) {
                        name = "series-" + season.optString("id") + "-e" + episode;
                    }
                    break;
                }
                if (name != null) break;
            }
        }
        // PortalServer's media handler answers any name starting with missing with a 500, so a cmd
        // that matched nothing gives a link that fails on play. Every other name gets the same
        // tone bytes, unlike a real portal, whose links lead to each item's own stream.
        if (name == null) name = "missing-" + type;
        return new JSONObject().put("cmd", "ffmpeg " + base + "/media/" + name.replaceAll("[^A-Za-z0-9_-]", "_") + ".wav");
    }

    private JSONArray shortEpg(Map<String, String> q) {
        int index = channelIndex(q.getOrDefault("ch_id", ""));
        if (index < 0) return new JSONArray();
        long now = Instant.now().getEpochSecond();
        return programmes(index, now, Long.MAX_VALUE, Math.max(1, intParam(q, "size", 10)));
    }

    /** Programmes overlapping one UTC day ("date" = yyyy-MM-dd, else today). */
    private JSONObject dayEpg(Map<String, String> q) {
        int index = channelIndex(q.getOrDefault("ch_id", ""));
        LocalDate day;
        try {
            day = LocalDate.parse(q.getOrDefault("date", ""));
        } catch (RuntimeException e) {
            day = LocalDate.now(ZoneOffset.UTC);
        }
        long from = day.toEpochDay() * 86400L;
        return new JSONObject().put("data", index < 0 ? new JSONArray() : programmes(index, from, from + 86400L, 1000));
    }

    /**
     * Lays the channel's programme list (its own "programmes", else the shared one rotated by the channel's
     * position) end to end from today's UTC midnight, repeating both ways, and returns the entries that
     * overlap [from, to), at most limit.
     */
    private JSONArray programmes(int index, long from, long to, int limit) {
        JSONObject ch = data.getJSONArray("channels").getJSONObject(index);
        List<JSONObject> own = list(ch.optJSONArray("programmes"));
        List<JSONObject> progs = own.isEmpty() ? list(data.optJSONArray("programmes")) : own;
        JSONArray out = new JSONArray();
        int n = progs.size();
        if (n == 0) return out;
        int shift = own.isEmpty() ? index % n : 0;
        long[] len = new long[n];
        long cycle = 0;
        for (int j = 0; j < n; j++) {
            len[j] = Math.max(1, progs.get((j + shift) % n).optInt("minutes", 30)) * 60L;
            cycle += len[j];
        }
        long now = Instant.now().getEpochSecond();
        long midnight = now - Math.floorMod(now, 86400L);
        long t = midnight + Math.floorDiv(from - midnight, cycle) * cycle;
        int j = 0;
        while (t + len[j] <= from) {
            t += len[j];
            j = (j + 1) % n;
        }
        String chId = ch.optString("id");
        while (t < to && out.length() < limit) {
            JSONObject p = progs.get((j + shift) % n);
            out.put(new JSONObject().put("id", chId + "_" + t).put("ch_id", chId).put("name", p.optString("name"))
                    .put("descr", p.optString("descr")).put("t_time", HH_MM.format(Instant.ofEpochSecond(t)))
                    .put("t_time_duration", HH_MM.format(Instant.ofEpochSecond(t + len[j])))
                    .put("time", t).put("time_to", t + len[j]).put("duration", len[j]));
            t += len[j];
            j = (j + 1) % n;
        }
        return out;
    }

    /** Ratings host: {id, name, rating:{average}} of the show whose name equals q (trimmed, any case), else null. */
    JSONObject show(String q) {
        List<JSONObject> shows = list(data.optJSONArray("tvmaze"));
        for (int i = 0; i < shows.size(); i++) {
            JSONObject s = shows.get(i);
            // Only an exact name match counts here, and id is just the entry's 1-based place in
            // the tvmaze list. The real ratings service forgives small typos in this lookup and
            // returns a full show record with its own id.
            if (s.optString("name").trim().equalsIgnoreCase(q.trim())) {
                Object avg = s.isNull("rating") ? JSONObject.NULL : s.get("rating");
                return new JSONObject().put("id", i + 1).put("name", s.optString("name"))
                        .put("rating", new JSONObject().put("average", avg));
            }
        }
        return null;
    }

    /** Trailer page: the video id of the first trailers entry whose name the query contains, else null. */
    String trailer(String query) {
        String lower = query.toLowerCase(Locale.ROOT);
        for (JSONObject t : list(data.optJSONArray("trailers"))) {
            String name = t.optString("name").trim().toLowerCase(Locale.ROOT);
            // An entry matches when the query contains its whole name, and the first such entry in
            // data order wins; a real search ranks many results instead of picking by substring.
            if (!name.isEmpty() && lower.contains(name)) return t.optString("video_id");
        }
        return null;
    }

    private JSONObject page(List<JSONObject> all, Map<String, String> q) {
        int size = pageSize();
        int p = Math.max(1, intParam(q, "p", 1));
        JSONArray out = new JSONArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) out.put(all.get(i));
        return new JSONObject().put("total_items", all.size()).put("max_page_items", size).put("data", out);
    }

    private int pageSize() {
        return Math.max(1, data.optInt("max_page_items", 14));
    }

    private int channelIndex(String id) {
        List<JSONObject> chs = list(data.optJSONArray("channels"));
        for (int i = 0; i < chs.size(); i++) if (chs.get(i).optString("id").equals(id)) return i;
        return -1;
    }

    private JSONObject find(String key, String id) {
        for (JSONObject o : list(data.optJSONArray(key))) if (o.optString("id").equals(id)) return o;
        return null;
    }

    private static String stripPlayer(String cmd) {
        String c = cmd.trim();
        for (String prefix : new String[] {"ffmpeg ", "ffrt "}) if (c.startsWith(prefix)) return c.substring(prefix.length()).trim();
        return c;
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean contains(JSONArray values, String value) {
        if (values == null || value == null) return false;
        for (int i = 0; i < values.length(); i++) if (values.optString(i).equalsIgnoreCase(value)) return true;
        return false;
    }

    private static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.length(); i++) if (a.optJSONObject(i) != null) out.add(a.getJSONObject(i));
        return out;
    }
}
