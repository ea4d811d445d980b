/*
 * Static helpers that turn raw catalog strings into usable values: an adult check, a matching key
 * for names, and parsers for a date, a leading number, a rating and a year. For non-null text,
 * each parser returns 0 or null instead of throwing when nothing usable is found. All regexes are
 * compiled once in the static block and shared by every call.
 */
package app.sync;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MediaParsing {
    // Leading "|tag|" groups in front of a name
    public static final Regex ADULT_PREFIX_REGEX;
    public static final Regex DIACRITIC_REGEX;
    public static final Regex YEAR_REGEX;
    public static final Regex TIME_REGEX;

    static {
        // Example: "|EN| |4K| Movie" loses both tags and the spaces after them, leaving "Movie". A
        // name without a leading tag stays unchanged.
        ADULT_PREFIX_REGEX = new Regex("^(?:\\s*\\|[^|]*\\|)+\\s*");
        // \p{Mn} matches nonspacing marks, which NFD decomposition splits off accented letters.
        DIACRITIC_REGEX = new Regex("\\p{Mn}+");
        YEAR_REGEX = new Regex("^(\\d{4})");
        TIME_REGEX = new Regex("^(\\d+)");
    }

    /**
     * True when adultFlag is exactly 1, when the category id is in the given set, or when the
     * lowercased name contains "|xxx" or "xxx|". "|XXX| Hot" matches, but "xxx movie" does not,
     * and flag values such as 0 or 2 count as not adult.
     */
    public static boolean isAdultCategory(String categoryId, int adultFlag, String name, Set adultCategoryIds) {
        boolean adult = true;
        if (adultFlag == 1) {
            return true;
        }
        if (adultCategoryIds.contains(categoryId)) {
            return true;
        }
        String lowerCase = name.toLowerCase(Locale.ROOT);
        return !StringsKt.contains(lowerCase, "|xxx", false) && !StringsKt.contains(lowerCase, "xxx|", false) ? false : adult;
    }

    public static String normalizeName(String str) {
        String replaceFirst = ADULT_PREFIX_REGEX.toPattern().matcher(str).replaceFirst("");
        String normalized = Normalizer.normalize(replaceFirst, Normalizer.Form.NFD);
        // Example: "Café" decomposes into "Cafe" plus a combining accent. Dropping the accent and
        // lowercasing gives "cafe", the same key that "cafe" produces.
        String lowerCase = DIACRITIC_REGEX.replace(normalized, "").toLowerCase(Locale.ROOT);
        return StringsKt.trim((CharSequence) lowerCase).toString();
    }

    public static long parseDateMillis(String str) {
        long time;
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        if (trimmed.length() == 0) {
            return 0;
        }
        try {
            // A new formatter per call keeps calls independent, since SimpleDateFormat is not
            // thread-safe. The text is read in the default time zone. An unparsable string throws
            // ParseException, which is caught below and mapped to 0, the same as blank input.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = simpleDateFormat.parse(trimmed);
            time = date != null ? date.getTime() : 0;
        } catch (Exception unused) {
            return 0;
        }
        return time;
    }

    public static Integer parseTime(String str) {
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        // The ^ anchor only takes digits at the very start of the trimmed text. " 95 min" gives
        // 95, "min 95" gives null, and a digit run too long for an Int also gives null.
        MatchResult match = TIME_REGEX.find(trimmed, 0);
        if (match != null) {
            String digits = match.getGroupValues().get(1);
            if (digits != null) {
                return StringsKt.toIntOrNull(digits);
            }
        }
        return null;
    }

    // Takes the first positive imdb or kinopoisk value, clamped to 0..10
    public static Double parseRating(String imdb, String kinopoisk, String rate) {
        for (String candidate : CollectionsKt.listOf(new String[]{imdb, kinopoisk})) {
            String trimmed = StringsKt.trim((CharSequence) candidate).toString();
            if (trimmed.length() == 0 || StringsKt.equals(trimmed, "N/A", true)) {
                continue;
            }
            // A decimal comma is accepted, so "7,5" becomes 7.5. Blank, "N/A" in any case,
            // unparsable, zero and negative values fall through to the next candidate. For
            // example, imdb "0" and kinopoisk "8.1" give 8.1, and "12" is clamped to 10.0.
            Double parsed = StringsKt.toDoubleOrNull(StringsKt.replace(trimmed, ',', '.', false));
            if (parsed != null) {
                double doubleValue = parsed;
                if (!(doubleValue <= 0.0)) {
                    return RangesKt.coerceIn(doubleValue, 0.0, 10.0);
                }
            }
        }
        return null;
    }

    public static Integer parseYear(String str) {
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        // Only the first four leading digits count: "1999 remaster" yields 1999, "12345" yields
        // 1234, and "99 AD" yields null.
        MatchResult match = YEAR_REGEX.find(trimmed, 0);
        if (match != null) {
            String digits = match.getGroupValues().get(1);
            if (digits != null) {
                return StringsKt.toIntOrNull(digits);
            }
        }
        return null;
    }
}
