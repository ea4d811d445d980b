package app.sync;

import T2.A_2;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import l2.r_2;
import n3.d_2;
import n3.e_2;
import n3.i_2;
import n3.k_2;

public abstract class MediaParsing {
    // Leading "|tag|" groups in front of a name
    public static final e_2 ADULT_PREFIX_REGEX;
    public static final e_2 DIACRITIC_REGEX;
    public static final e_2 YEAR_REGEX;
    public static final e_2 TIME_REGEX;

    static {
        // Example: "|FR| |HD| Film" loses both tags and the space after them, leaving "Film".
        ADULT_PREFIX_REGEX = new e_2("^(?:\\s*\\|[^|]*\\|)+\\s*");
        // Matches nonspacing marks, the accents that NFD splits off their base letters.
        DIACRITIC_REGEX = new e_2("\\p{Mn}+");
        // Only four digits at the very start count: "2019-05-01" matches 2019, "Released 2019"
        // does not match.
        YEAR_REGEX = new e_2("^(\\d{4})");
        // Any run of leading digits: "120 min" captures "120".
        TIME_REGEX = new e_2("^(\\d+)");
    }

    /**
     * True when the category is flagged adult, listed in adultCategoryIds, or its lowercased name
     * holds "|xxx" or "xxx|"; false otherwise.
     */
    public static boolean isAllowedCategory(String categoryId, int adultFlag, String name, Set adultCategoryIds) {
        boolean adult = true;
        if (adultFlag == 1) {
            return true;
        }
        if (adultCategoryIds.contains(categoryId)) {
            return true;
        }
        String lowerCase = name.toLowerCase(Locale.ROOT);
        // A bare "xxx" with no bar next to it does not match here.
        return !k_2.y0(lowerCase, "|xxx", false) && !k_2.y0(lowerCase, "xxx|", false) ? false : adult;
    }

    public static String normalizeName(String str) {
        String replaceFirst = ADULT_PREFIX_REGEX.j.matcher(str).replaceFirst("");
        // NFD must come before the mark removal so accents become separate marks: "É" ends up as
        // "e".
        String normalized = Normalizer.normalize(replaceFirst, Normalizer.Form.NFD);
        String lowerCase = DIACRITIC_REGEX.b(normalized, "").toLowerCase(Locale.ROOT);
        return k_2.g1(lowerCase).toString();
    }

    public static long parseDateMillis(String str) {
        long time;
        String trimmed = k_2.g1(str).toString();
        // Blank input gives 0, the same value as an unparseable date.
        if (trimmed.length() == 0) {
            return 0;
        }
        try {
            // A new formatter on every call, since SimpleDateFormat is not thread-safe; it parses
            // in the default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpleDateFormat.parse(trimmed);
            time = date != null ? date.getTime() : 0;
        } catch (Exception unused) {
            return 0;
        }
        return time;
    }

    /**
     * Returns null when the text does not start with a digit.
     */
    public static Integer parseTime(String str) {
        String trimmed = k_2.g1(str).toString();
        d_2 match = e_2.a(TIME_REGEX, trimmed);
        if (match != null) {
            String digits = (String) ((A_2) match.a()).get(1);
            if (digits != null) {
                return i_2.w0(digits);
            }
        }
        return null;
    }

    // Takes the first positive imdb or kinopoisk value, clamped to 0..10
    public static Double parseRating(String imdb, String kinopoisk, String rate) {
        for (String candidate : (List<String>) r_2.t0(new String[]{imdb, kinopoisk})) {
            String trimmed = k_2.g1(candidate).toString();
            // Blank and "N/A" entries are skipped so the next source still gets a chance.
            if (trimmed.length() == 0 || k_2.C0(trimmed, "N/A")) {
                continue;
            }
            // Comma decimals are accepted: "7,5" is read as 7.5.
            Double parsed = i_2.v0(k_2.S0(trimmed, ',', '.'));
            if (parsed != null) {
                double doubleValue = parsed;
                // A rating of zero or below counts as missing and falls through to the next
                // source.
                if (!(doubleValue <= 0.0)) {
                    return r_2.D(doubleValue, 0.0, 10.0);
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless the text starts with four digits.
     */
    public static Integer parseYear(String str) {
        String trimmed = k_2.g1(str).toString();
        d_2 match = e_2.a(YEAR_REGEX, trimmed);
        if (match != null) {
            String digits = (String) ((A_2) match.a()).get(1);
            if (digits != null) {
                return i_2.w0(digits);
            }
        }
        return null;
    }
}
