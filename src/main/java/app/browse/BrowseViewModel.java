/*
 * Drives a browse screen over a locally indexed movie or series catalog for the signed-in portal.
 * All screen state lives in one MutableStateFlow of VodState, which is exposed read-only as
 * uiState. Every write shown here goes through a compareAndSet retry loop, so concurrent writers
 * do not drop each other's changes. selectCategory writes the category and then calls search.
 * search turns the category, query text and sort order into a Pager whose source comes from
 * IndexQueryCallable and whose rows ContentMapper maps to VodItem. Each search cancels the
 * previous paging job before it publishes the new cached flow.
 */
package app.browse;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import app.index.dao.StarSuffixFunction;
import app.model.Portal;
import app.model.VodItem;
import app.portal.PortalSource;
import app.stalker.AuthManager;
import app.stream.ContentSyncer;
import app.stream.DownloadManager;
import app.stream.FavoriteRepository;
import app.stream.VideoIdResolver;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.sync.SyncEngine;
import app.sync.SyncType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.evbenor.app.data.repository.SeriesRatingRepository;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BrowseViewModel extends ViewModel {
    public final VodRepository vodRepository;
    public final FavoriteRepository favoriteRepository;
    public final DownloadManager downloadRepository;
    public final AuthManager authManager;

    public final PortalSource preferences;
    public final ContentSyncer mediaIndexRepository;
    public final SyncEngine syncEngine;
    public final WatchHistoryRepository watchHistoryRepository;
    public final SeriesRatingRepository seriesRatingRepository;
    public final VideoIdResolver trailerRepository;
    /**
     * Fixed for each instance; it chooses the movie or series index in IndexQueryCallable and
     * decides whether selectItem loads series data.
     */
    public final ContentType mode;
    public final MutableStateFlow<VodState> filterState;
    public final StateFlow<VodState> uiState;
    public final boolean isSeries;
    public final SyncType mediaType;
    public Job collectJob;
    /**
     * Owns the scope that the current cached paging flow lives in; each search replaces it, so
     * only one cache stays active.
     */
    private Job pagingJob;
    // Rows per page of the index query (the first load takes three pages).
    public static final int PAGE_SIZE = 50;

    public BrowseViewModel(
            VodRepository vodRepository,
            FavoriteRepository favoriteRepository,
            DownloadManager downloadRepository,
            AuthManager authManager,
            PortalSource preferences,
            ContentSyncer mediaIndexRepository,
            SyncEngine syncEngine,
            WatchHistoryRepository watchHistoryRepository,
            SeriesRatingRepository seriesRatingRepository,
            VideoIdResolver trailerRepository,
            ContentType mode) {
        super();
        Intrinsics.checkNotNullParameter(vodRepository, "vodRepository");
        Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
        Intrinsics.checkNotNullParameter(downloadRepository, "downloadRepository");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(mediaIndexRepository, "mediaIndexRepository");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        Intrinsics.checkNotNullParameter(watchHistoryRepository, "watchHistoryRepository");
        Intrinsics.checkNotNullParameter(seriesRatingRepository, "seriesRatingRepository");
        Intrinsics.checkNotNullParameter(trailerRepository, "trailerRepository");
        Intrinsics.checkNotNullParameter(mode, "mode");

        this.vodRepository = vodRepository;
        this.favoriteRepository = favoriteRepository;
        this.downloadRepository = downloadRepository;
        this.authManager = authManager;
        this.preferences = preferences;
        this.mediaIndexRepository = mediaIndexRepository;
        this.syncEngine = syncEngine;
        this.watchHistoryRepository = watchHistoryRepository;
        this.seriesRatingRepository = seriesRatingRepository;
        this.trailerRepository = trailerRepository;
        this.mode = mode;

        // The initial paging flow is empty, so the list stays blank until the first search
        // publishes a real one.
        this.filterState = StateFlowKt.MutableStateFlow(
            new VodState(
                CollectionsKt.emptyList(),
                FlowKt.flowOf(PagingData.Companion.empty()),
                "*",
                null,
                null,
                SetsKt.emptySet(),
                "",
                SortOrder.Rating,
                "IDLE",
                0,
                0,
                CollectionsKt.emptyList(),
                false,
                null,
                MapsKt.emptyMap(),
                null
            )
        );
        this.uiState = FlowKt.asStateFlow(filterState);

        this.isSeries = mode == ContentType.Series;
        // Any mode other than Vod is treated as series for syncing.
        this.mediaType = mode == ContentType.Vod
                ? SyncType.MOVIE
                : SyncType.SERIES;

        // Both startup coroutines run in viewModelScope, so they are cancelled when the view model
        // is cleared.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new ObserveConnectionContinuation(this)
        );

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRefreshJob(this));
    }

    /**
     * Lowercases with Locale.ROOT, so the result does not depend on the device language, and then
     * keeps only letters and digits. For example, "Star Wars: IV" becomes "starwarsiv". A null
     * view model or null string fails with NullPointerException, and the catch rethrows it
     * unchanged through th.
     */
    public static final String normalizeQuery(BrowseViewModel browseViewModel, String str) {
        try {
            browseViewModel.getClass();
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            StringBuilder sb = new StringBuilder();
            int length = lowerCase.length();

            for (int i = 0; i < length; i++) {
                char charAt = lowerCase.charAt(i);
                if (Character.isLetterOrDigit(charAt)) {
                    sb.append(charAt);
                }
            }

            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            return sb2;
        } catch (Throwable xh) {
            throw th(xh);
        }
    }

    /**
     * Reads the portal, category, query and sort from the current state and publishes a new paging
     * flow. With no portal it publishes an empty flow instead. For the "favs" category it launches
     * FavoritesSyncJob and leaves the paging flow as it is.
     */
    public final void search() {
        AuthManager authManager = this.authManager;
        Portal account = authManager.getPortal();
        MutableStateFlow<VodState> stateFlow = this.filterState;
        if (account == null) {
            VodState value;
            // Retries until no other writer has changed the state between the read and the write.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    VodState.copy(
                        (VodState) value,
                        null,
                        FlowKt.flowOf(PagingData.Companion.empty()),
                        null, null, null, null, null, null, 0, 0, null, false, null, null, null, 65533))) {}
            return;
        }

        String str = ((VodState) stateFlow.getValue()).selectedCategory;
        if (Intrinsics.areEqual(str, "favs")) {
            // The portal is read again here, so the job is launched only if a portal is still
            // present.
            Portal account2 = authManager.getPortal();
            if (account2 != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoritesSyncJob(this, account2));
            }

            return;
        }

        String query = StringsKt.trim((CharSequence) ((VodState) stateFlow.getValue()).searchQuery).toString();
        int i = ((VodState) stateFlow.getValue()).sortBy.ordinal();

        // These names must match the CASE WHEN literals in the index SQL; sort ordinal 1, for
        // instance, gives "RATING".
        String sortColumn = switch (i) {
            case 0 -> "ADDED";
            case 1 -> "RATING";
            case 2 -> "YEAR";
            default -> throw new NoWhenBranchMatchedException();
        };

        // "*" means every category: the category filter is bound as null, and the flag sent as the
        // fourth SQL parameter becomes 1, which keeps only rows with isAdult = 0. A concrete
        // category id filters by that id and lets adult rows through.
        String string = Intrinsics.areEqual(str, "*") ? null : str;
        int allCategories = Intrinsics.areEqual(str, "*") ? 1 : 0;

        ContentType vod = ContentType.Vod;
        // Only movie mode sorted by rating limits results to rated rows. Series sorted by rating
        // keep their unrated rows, which fall to the end of the descending order.
        int ratedOnly = mode == vod && ((VodState) stateFlow.getValue()).sortBy == SortOrder.Rating ? 1 : 0;
        Intrinsics.checkNotNullParameter(query, "raw");
        String lowerCase = StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // strip FTS special characters before the text reaches MATCH
        Pattern specialChars = Pattern.compile("[\"*^():]");
        Intrinsics.checkNotNullExpressionValue(specialChars, "compile(...)");
        String sanitized = specialChars.matcher(lowerCase).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
        Pattern whitespace = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
        Matcher matcher = whitespace.matcher(sanitized);
        Iterable listSplit;
        // Splits on runs of whitespace; when there is no match the whole text is one token, and an
        // empty query yields one empty token.
        if (!matcher.find()) {
            listSplit = CollectionsKt.listOf(sanitized.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(sanitized.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(sanitized.subSequence(start, sanitized.length()).toString());
            listSplit = parts;
        }

        // Blank tokens are dropped. They appear when a removed character leaves a leading space:
        // "(star wars" becomes " star wars" and splits into "", "star" and "wars".
        ArrayList arrayList = new ArrayList();

        for (Object obj : listSplit) {
            if (!StringsKt.isBlank((CharSequence) obj)) {
                arrayList.add(obj);
            }
        }

        // The remaining tokens are joined with single spaces after StarSuffixFunction transforms
        // each one; with no tokens left the query is empty.
        String joinToString = arrayList.isEmpty()
                ? ""
                : CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", StarSuffixFunction.INSTANCE);

        // When this is 0 the SQL skips the full-text MATCH subquery, so an empty or
        // all-punctuation search lists every row that passes the other filters.
        int hasFtsQuery = !StringsKt.isBlank((CharSequence) joinToString) ? 1 : 0;

        // Page size and prefetch distance are both PAGE_SIZE, and placeholders are disabled.
        PagingConfig pageConfig = new PagingConfig(PAGE_SIZE, PAGE_SIZE, false);
        IndexQueryCallable pagingSourceFactory = new IndexQueryCallable(
            this, account, string, allCategories,
            ratedOnly, hasFtsQuery, joinToString, sortColumn
        );

        // The Pager asks the factory for a fresh paging source on each refresh, and the filters
        // are captured here. A later change to the state needs another search to take effect.
        Pager pager = new Pager(pageConfig, null, pagingSourceFactory);
        // ContentMapper never suspends, so each row is mapped in place (a direct executor).
        Flow mapLambda = FlowKt.map(pager.getFlow(), (pagingData, continuation) -> PagingDataTransforms.map((PagingData) pagingData, Runnable::run, entry -> new ContentMapper(this, null).invoke(entry, null)));
        // Cancelling the old job stops the previous cached flow and its mapping work before the
        // new flow replaces it.
        if (pagingJob != null) {
            pagingJob.cancel((CancellationException) null);
        }
        CoroutineScope parentScope = ViewModelKt.getViewModelScope(this);
        // The new Job is a child of the view model scope's job, so clearing the view model also
        // cancels it.
        pagingJob = JobKt.Job(parentScope.getCoroutineContext().get(Job.Key));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(parentScope.getCoroutineContext().plus(pagingJob));
        // share the paging flow in a child of the view model scope (replayed to each collector)
        Flow q2 = CachedPagingDataKt.cachedIn(mapLambda, scope);

        VodState value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), VodState.copy(
                (VodState) value, null, q2, null, null, null, null, null, null, 0, 0, null, false, null, null, null,
                65533))) {}
    }

    /**
     * The category is stored before searching because search reads it back from the state flow.
     */
    public final void selectCategory(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        MutableStateFlow<VodState> state;
        VodState value;
        do {
            state = filterState;
        } while (!state.compareAndSet(value = state.getValue(), VodState.copy(
                (VodState) value, null, null, categoryId, null, null, null, null, null, 0, 0, null, false, null, null,
                null, 65531)));
        search();
    }

    /**
     * Stores the selected item, with null clearing it, together with an empty list. For a non-null
     * item in series mode with a signed-in portal, it then sets a boolean field to true with an
     * empty map and launches a job for the item's id.
     */
    public final void selectItem(VodItem vod) {
        VodState previous;
        VodState updated;
        MutableStateFlow<VodState> state;
        do {
            state = filterState;
            VodState value;
            previous = value = state.getValue();
            updated = VodState.copy(
                    (VodState) value, null, null, null, vod, null, null, null, null, 0, 0,
                    CollectionsKt.emptyList(), false, null, null, null, 55279);
        } while (!state.compareAndSet(previous, updated));
        if (vod != null && mode == ContentType.Series) {
            Portal account = authManager.getPortal();
            if (account != null) {
                VodState value;
                while (!state.compareAndSet(value = state.getValue(), VodState.copy(
                        (VodState) value, null, null, null, null, null, null, null,
                        null, 0, 0, null, true, null, MapsKt.emptyMap(), null, 4095))) {}
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchResultsContinuation(this, account, vod.id));
            }
        }
    }

    /**
     * Rethrows any Throwable without wrapping or declaring it, through an unchecked cast to the
     * type parameter. The return type only lets callers write throw th(...).
     */
    private static <T extends Throwable> RuntimeException th(Throwable xh) throws T {
        throw (T) xh;
    }
}
