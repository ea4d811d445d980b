/*
 * Converts one index row into a VodItem for display without suspending, so invoke returns the
 * finished item directly. Empty text fields become null, and numeric fields become strings or stay
 * null.
 */
package app.browse;

import app.model.VodItem;
import catalog.IndexedItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Turns one IndexedItem into a VodItem for display. create() makes a fresh instance per entry, so
 * each mapping holds its own value.
 */
public final class ContentMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final BrowseViewModel owner;

    public ContentMapper(BrowseViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the new instance at once with Unit as its result, so the item comes back
        // synchronously. The continuation may be null, which is what BrowseViewModel passes.
        return ((ContentMapper) create((IndexedItem) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ContentMapper contentMapper = new ContentMapper(owner, continuation);
        contentMapper.value = value;
        return contentMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IndexedItem entry = (IndexedItem) this.value;
        // Fails with NullPointerException if the owning view model is null.
        this.owner.getClass();
        String id = entry.getItemId();
        String title = entry.getName();
        String streamUrl = entry.getCmd();
        String poster = entry.getPosterUrl();
        // An empty poster string means there is no poster, so it is stored as null rather than as
        // a blank URL.
        String posterUrl = poster.length() == 0 ? null : poster;
        Integer yearValue = entry.getYear();
        String year = yearValue != null ? yearValue.toString() : null;
        String plotText = entry.getGenresCsv();
        String plot = plotText.length() == 0 ? null : plotText;
        Double ratingValue = entry.getRating();
        // Numbers are rendered with toString: a rating of 7.5 becomes "7.5", and a missing rating
        // stays null.
        String rating = ratingValue != null ? ratingValue.toString() : null;
        Integer durationValue = entry.getDurationMin();
        String duration = durationValue != null ? durationValue.toString() : null;
        String genresText = entry.getDirector();
        String genres = genresText.length() == 0 ? null : genresText;
        String castText = entry.getActors();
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
