package app.browse;

import app.builders.BuildersKt;
import app.channels.OverflowPolicy;
import app.collections.CollectionsKt;
import app.collections.EmptyList;
import app.collections.EmptyMap;
import app.collections.EmptySet;
import app.context.CoroutineContext;
import app.error.NoBranchMatchedException;
import app.ext.Extensions;
import app.flowutil.FlowSelector;
import app.format.StringFormat;
import app.index.dao.StarSuffixFunction;
import app.internal.Symbol;
import app.jobs.JobBase;
import app.jobs.JobScope;
import app.jobs.LazyJob;
import app.jobs.StandaloneJob;
import app.jobs.StartMode;
import app.material.FlowErrorLambda;
import app.material.PagingMapLambda;
import app.model.Portal;
import app.model.VodItem;
import app.multicast.EventFlowAdapter;
import app.paging.CacheCompletionStep;
import app.paging.CacheStartStep;
import app.paging.CachedEventFlow;
import app.paging.PageConfig;
import app.paging.PageData;
import app.paging.PageLoader;
import app.paging.PageSourceFactory;
import app.paging.PagingFlows;
import app.paging.ScopedCacheStep;
import app.paging.StaticPageEvent;
import app.settings.PortalSource;
import app.sharing.SharingConfig;
import app.stalker.StalkerAuthManager;
import app.stream.ContentSyncer;
import app.stream.DownloadManager;
import app.stream.FavoriteRepository;
import app.stream.VideoIdResolver;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.sync.SyncEngine;
import app.sync.SyncType;
import app.text.StringsKt;
import app.ui.screens.CatchingFlow;
import app.ui.screens.Flow;
import app.ui.screens.MutableStateFlow;
import app.ui.screens.ReadOnlySharedFlow;
import app.ui.screens.ReadOnlyUiStateFlow;
import app.ui.screens.ScreenUtilsKt;
import app.ui.screens.SharedFlowImpl;
import app.ui.screens.SharingJobBody;
import app.ui.screens.SharingStart;
import app.ui.screens.SharingStarts;
import app.ui.screens.StartingFlow;
import app.util.CoroutineUtils;
import org.evbenor.app.data.repository.SeriesRatingRepository;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the browse screen's filter and paging state for one content mode. All state lives in
 * filterState and is replaced through compareAndSet retry loops. If another update lands first,
 * the change is reapplied to the latest value.
 */
public final class BrowseViewModel extends ViewModel {
    public final VodRepository vodRepository;
    public final FavoriteRepository favoriteRepository;
    public final DownloadManager downloadRepository;
    public final StalkerAuthManager authManager;

    public final PortalSource preferences;
    public final ContentSyncer mediaIndexRepository;
    public final SyncEngine syncEngine;
    public final WatchHistoryRepository watchHistoryRepository;
    public final SeriesRatingRepository seriesRatingRepository;
    public final VideoIdResolver trailerRepository;
    public final ContentType mode;
    public final MutableStateFlow filterState;
    public final ReadOnlyUiStateFlow uiState;
    public final boolean isSeries;
    public final SyncType mediaType;
    public StandaloneJob collectJob;

    public BrowseViewModel(
            VodRepository vodRepository,
            FavoriteRepository favoriteRepository,
            DownloadManager downloadRepository,
            StalkerAuthManager authManager,
            PortalSource preferences,
            ContentSyncer mediaIndexRepository,
            SyncEngine syncEngine,
            WatchHistoryRepository watchHistoryRepository,
            SeriesRatingRepository seriesRatingRepository,
            VideoIdResolver trailerRepository,
            ContentType mode) {
        super();
        CoroutineUtils.checkNotNullParameter("vodRepository", vodRepository);
        CoroutineUtils.checkNotNullParameter("favoriteRepository", favoriteRepository);
        CoroutineUtils.checkNotNullParameter("downloadRepository", downloadRepository);
        CoroutineUtils.checkNotNullParameter("authManager", authManager);
        CoroutineUtils.checkNotNullParameter("preferences", preferences);
        CoroutineUtils.checkNotNullParameter("mediaIndexRepository", mediaIndexRepository);
        CoroutineUtils.checkNotNullParameter("syncEngine", syncEngine);
        CoroutineUtils.checkNotNullParameter("watchHistoryRepository", watchHistoryRepository);
        CoroutineUtils.checkNotNullParameter("seriesRatingRepository", seriesRatingRepository);
        CoroutineUtils.checkNotNullParameter("trailerRepository", trailerRepository);
        CoroutineUtils.checkNotNullParameter("mode", mode);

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

        EmptyList emptyList;
        // The starting state has all categories ("*"), an empty query, rating sort, status "IDLE"
        // and an empty static page. The screen therefore has data to show before the first search.
        this.filterState = ScreenUtilsKt.wrapNullable(
            new VodState(
                emptyList = EmptyList.INSTANCE,
                CoroutineUtils.toSource(
                    new PageData(CoroutineUtils.toSource(
                        new StaticPageEvent(emptyList, null, null)), PageData.NOOP_UI_RECEIVER, PageData.NOOP_HINT_RECEIVER)),
                "*",
                null,
                null,
                EmptySet.INSTANCE,
                "",
                SortOrder.Rating,
                "IDLE",
                0,
                0,
                emptyList,
                false,
                null,
                EmptyMap.INSTANCE,
                null
            )
        );
        this.uiState = new ReadOnlyUiStateFlow(filterState);

        // Any mode other than Vod maps to SyncType.SERIES.
        this.isSeries = mode == ContentType.Series;
        this.mediaType = mode == ContentType.Vod
                ? SyncType.MOVIE
                : SyncType.SERIES;

        // Both jobs are launched from the constructor, so they start as soon as the view model
        // exists.
        BuildersKt.launch(
            Extensions.viewModelScope(this),
            null,
            null,
            new ObserveConnectionContinuation(this, null),
            3
        );

        BuildersKt.launch(Extensions.viewModelScope(this), null, null, new PageRefreshJob(this, null), 3);
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device locale, then keeps
     * only letters and digits. For example, "Star Wars: IV" becomes "starwarsiv".
     */
    public static final String normalizeQuery(BrowseViewModel browseViewModel, String str) {
        try {
            browseViewModel.getClass();
            String lowerCase = str.toLowerCase(Locale.ROOT);
            StringBuilder sb = StringFormat.checkedBuilder("toLowerCase(...)", lowerCase);
            int length = lowerCase.length();

            for (int i = 0; i < length; i++) {
                char charAt = lowerCase.charAt(i);
                if (Character.isLetterOrDigit(charAt)) {
                    sb.append(charAt);
                }
            }

            String sb2 = sb.toString();
            CoroutineUtils.checkNotNullExpressionValue("toString(...)", sb2);
            return sb2;
        } catch (Throwable xh) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw th(xh);
        }
    }

    /**
     * Rebuilds the paged result from the current filter state and publishes it. With no portal, it
     * publishes an empty page and stops. The "favs" category launches a favourites job instead of
     * querying the index.
     */
    public final void search() {
        StalkerAuthManager authManager = this.authManager;
        Portal account = authManager.portal;
        MutableStateFlow stateFlow = this.filterState;
        if (account == null) {
            Object value;
            // Retries until the empty page is written over the latest state.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    VodState.copy(
                        (VodState) value,
                        null,
                        CoroutineUtils.toSource(
                            new PageData(CoroutineUtils.toSource(
                                new StaticPageEvent(EmptyList.INSTANCE, null, null)),
                                PageData.NOOP_UI_RECEIVER, PageData.NOOP_HINT_RECEIVER)),
                        null, null, null, null, null, null, 0, 0, null, false, null, null, null, 65533))) {}
            return;
        }

        String str = ((VodState) stateFlow.getValue()).categoryId;
        if (CoroutineUtils.areEqual(str, "favs")) {
            Portal account2 = authManager.portal;
            if (account2 != null) {
                BuildersKt.launch(Extensions.viewModelScope(this), null, null, new FavoritesSyncJob(this, account2, null), 3);
            }

            return;
        }

        String query = StringsKt.trim(((VodState) stateFlow.getValue()).query).toString();
        int i = ((VodState) stateFlow.getValue()).sortOrder.ordinal();

        // Maps the SortOrder ordinal to the keyword that the SQL ORDER BY compares against. A new
        // SortOrder constant needs a case here, or it throws.
        String sortColumn = switch (i) {
            case 0 -> "ADDED";
            case 1 -> "RATING";
            case 2 -> "YEAR";
            default -> throw new NoBranchMatchedException(0);
        };

        // "*" means no category filter. categoryId becomes null, which the SQL treats as matching
        // every category.
        String string = CoroutineUtils.areEqual(str, "*") ? null : str;
        int allCategories = CoroutineUtils.areEqual(str, "*") ? 1 : 0;

        ContentType vod = ContentType.Vod;
        // Only movies sorted by rating are limited to rated rows. Series, and any other sort, get
        // 0.
        int ratedOnly = mode == vod && ((VodState) stateFlow.getValue()).sortOrder == SortOrder.Rating ? 1 : 0;
        CoroutineUtils.checkNotNullParameter("raw", query);
        String lowerCase = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
        CoroutineUtils.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        // strip FTS special characters before the text reaches MATCH
        Pattern specialChars = Pattern.compile("[\"*^():]");
        CoroutineUtils.checkNotNullExpressionValue("compile(...)", specialChars);
        // Each removed character becomes a space, so the words on either side stay separate:
        // "star:wars" gives "star wars".
        String sanitized = specialChars.matcher(lowerCase).replaceAll(" ");
        CoroutineUtils.checkNotNullExpressionValue("replaceAll(...)", sanitized);
        Pattern whitespace = Pattern.compile("\\s+");
        CoroutineUtils.checkNotNullExpressionValue("compile(...)", whitespace);
        StringsKt.checkLimit(0);
        Matcher matcher = whitespace.matcher(sanitized);
        Iterable listSplit;
        // Splits on runs of whitespace. With no match, the whole string is the only part. Leading
        // or trailing spaces yield empty parts, which the blank filter below drops.
        if (!matcher.find()) {
            listSplit = BuildersKt.listOf(sanitized.toString());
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

        ArrayList arrayList = new ArrayList();

        for (Object obj : listSplit) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }

        // An all-blank query gives "", which sets hasFtsQuery to 0 and leaves the full-text clause
        // off.
        String joinToString = arrayList.isEmpty()
                ? ""
                : CollectionsKt.joinToString(arrayList, " ", null, null, StarSuffixFunction.INSTANCE, 30);

        int hasFtsQuery = !StringsKt.isBlank(joinToString) ? 1 : 0;

        PageConfig pageConfig = new PageConfig();
        IndexQueryCallable pagingSourceFactory = new IndexQueryCallable(
            this, account, string, allCategories,
            ratedOnly, hasFtsQuery, joinToString, sortColumn
        );

        // A new pager and shared flow are built on every search, with the filter values captured
        // now. Later filter changes take effect only after another search().
        PageLoader pager = new PageLoader(new PageSourceFactory(pagingSourceFactory, null), null, pageConfig);
        PagingMapLambda mapLambda = new PagingMapLambda(pager.flow, this, 2);
        JobScope scope = Extensions.viewModelScope(this);
        Flow cached = PagingFlows.cachedFlow(mapLambda, new ScopedCacheStep(null, scope, 0));
        CacheStartStep startStep = new CacheStartStep(0, null);
        CoroutineUtils.checkNotNullParameter("<this>", cached);
        CachedEventFlow eventFlow = new CachedEventFlow(cached, startStep, null);
        EventFlowAdapter adapter = new EventFlowAdapter(eventFlow);
        FlowSelector selector = new FlowSelector(adapter, 1);
        CacheCompletionStep completionStep = new CacheCompletionStep(2, null);
        StartingFlow startingFlow = new StartingFlow(completionStep, selector);
        FlowErrorLambda errorLambda = new FlowErrorLambda(1, null, null);
        CatchingFlow catchingFlow = new CatchingFlow(startingFlow, errorLambda);

        // share the paging flow in the view model scope
        SharingStart started = SharingStarts.LAZILY;
        SharingConfig sharing = CoroutineUtils.sharingConfig(catchingFlow);
        SharedFlowImpl sharedFlow = ScreenUtilsKt.createSharedFlow(1, sharing.bufferCapacity, (OverflowPolicy) sharing.overflow);
        CoroutineContext sharingContext = (CoroutineContext) sharing.context;
        Flow upstream = (Flow) sharing.upstream;
        Symbol noValue = ScreenUtilsKt.NO_VALUE;
        StartMode startMode;
        // LAZILY is not EAGERLY, so the sharing job here starts undispatched.
        if (CoroutineUtils.areEqual(started, SharingStarts.EAGERLY)) {
            startMode = StartMode.DEFAULT;
        } else {
            startMode = StartMode.UNDISPATCHED;
        }
        SharingJobBody body = new SharingJobBody(started, upstream, sharedFlow, noValue, null);
        CoroutineContext jobContext = CoroutineUtils.newCoroutineContext(scope, sharingContext);
        JobBase job;
        if (startMode == StartMode.LAZY) {
            job = new LazyJob(jobContext, body);
        } else {
            job = new StandaloneJob(jobContext, true);
        }
        job.start(startMode, job, body);

        // Published read-only, so collectors cannot emit into the shared flow.
        ReadOnlySharedFlow q2 = new ReadOnlySharedFlow(sharedFlow);

        Object value;
        // Only the paging data is replaced. The retry keeps any filters set concurrently.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), VodState.copy(
                (VodState) value, null, q2, null, null, null, null, null, null, 0, 0, null, false, null, null, null,
                65533))) {}
    }

    /**
     * Writes the category before calling search(), which reads it back from filterState. Reversing
     * the two would query the old category.
     */
    public final void selectCategory(String categoryId) {
        CoroutineUtils.checkNotNullParameter("categoryId", categoryId);
        MutableStateFlow state;
        Object value;
        do {
            state = filterState;
        } while (!state.compareAndSet(value = state.getValue(), VodState.copy(
                (VodState) value, null, null, categoryId, null, null, null, null, null, 0, 0, null, false, null, null,
                null, 65531)));
        search();
    }

    public final void selectItem(VodItem vod) {
        Object previous;
        VodState updated;
        MutableStateFlow state;
        do {
            state = filterState;
            Object value;
            previous = value = state.getValue();
            // Stores the selection and resets one list field to empty in the same update.
            updated = VodState.copy(
                    (VodState) value, null, null, null, vod, null, null, null, null, 0, 0,
                    EmptyList.INSTANCE, false, null, null, null, 55279);
        } while (!state.compareAndSet(previous, updated));
        // A series selection with a portal also writes true and an empty map before launching the
        // lookup. This clears entries left from a previously selected item.
        if (vod != null && mode == ContentType.Series) {
            Portal account = authManager.portal;
            if (account != null) {
                Object value;
                while (!state.compareAndSet(value = state.getValue(), VodState.copy(
                        (VodState) value, null, null, null, null, null, null, null,
                        null, 0, 0, null, true, null, EmptyMap.INSTANCE, null, 4095))) {}
                BuildersKt.launch(Extensions.viewModelScope(this), null, null, new SearchResultsContinuation(this, account, vod.id, null), 3);
            }
        }
    }

    private static <T extends Throwable> RuntimeException th(Throwable xh) throws T {
        throw (T) xh;
    }
}
