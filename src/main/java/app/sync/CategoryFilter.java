/*
 * A one-argument function over VodCategoryData, used through two shared instances.
 * ADULT_NAME_FILTER (mode 0) returns a Boolean adult flag taken from the title. ID_MAPPER (mode 1,
 * and any other mode) returns the category id. The two modes return different types, so callers
 * must cast the result.
 */
package app.sync;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.evbenor.app.data.remote.dto.VodCategoryData;

public final class CategoryFilter extends Lambda implements Function1 {
    public static final CategoryFilter ADULT_NAME_FILTER = new CategoryFilter(0);
    public static final CategoryFilter ID_MAPPER = new CategoryFilter(1);
    public final int mode;

    public CategoryFilter(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    // A category counts as adult when its title mentions ADULT or XXX
                    VodCategoryData data = (VodCategoryData) obj;
                    // Upper-casing with Locale.ROOT avoids locale-specific case rules, so "Xxx
                    // Hits" becomes "XXX HITS" and matches. The contains checks that follow are
                    // then case-sensitive.
                    String upperCase = data.title.toUpperCase(Locale.ROOT);
                    return StringsKt.contains(upperCase, "ADULT", false) || StringsKt.contains(upperCase, "XXX", false);
                }
            default:
                {
                    VodCategoryData data = (VodCategoryData) obj;
                    return data.id;
                }
        }
    }
}
