package app.browse;

import app.api.VodEntry;
import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.function.Function2;
import app.lang.Unit;
import app.model.VodItem;
import app.util.CoroutineUtils;

/**
 * Turns one VodEntry into a VodItem for display. create() makes a fresh instance per entry, so
 * each mapping holds its own value.
 */
public final class ContentMapper extends SuspendLambda implements Function2 {
    public Object value;
    public final BrowseViewModel owner;

    public ContentMapper(BrowseViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object call2(Object p1, Object p2) {
        return ((ContentMapper) create((VodEntry) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ContentMapper contentMapper = new ContentMapper(owner, continuation);
        contentMapper.value = value;
        return contentMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the entry is read.
        CoroutineUtils.throwOnFailure(result);
        VodEntry entry = (VodEntry) this.value;
        this.owner.getClass();
        String id = entry.getId();
        String title = entry.getName();
        String streamUrl = entry.getStreamUrl();
        String poster = entry.getPosterUrl();
        // An empty text field becomes null rather than an empty string. Poster, plot, genres and
        // cast follow this rule; id, title and stream URL pass through unchanged.
        String posterUrl = poster.length() == 0 ? null : poster;
        Integer yearValue = entry.getYear();
        // Numeric fields become their text form, or null when missing. A rating of 7.5 becomes
        // "7.5" and a duration of 95 becomes "95".
        String year = yearValue != null ? yearValue.toString() : null;
        String plotText = entry.getPlot();
        String plot = plotText.length() == 0 ? null : plotText;
        Double ratingValue = entry.getRating();
        String rating = ratingValue != null ? ratingValue.toString() : null;
        Integer durationValue = entry.getDuration();
        String duration = durationValue != null ? durationValue.toString() : null;
        String genresText = entry.getGenres();
        String genres = genresText.length() == 0 ? null : genresText;
        String castText = entry.getCast();
        String cast = castText.length() == 0 ? null : castText;
        return new VodItem(
                id,
                title,
                streamUrl,
                posterUrl,
                year,
                plot,
                rating,
                duration,
                genres,
                cast,
                false,
                16);
    }
}
