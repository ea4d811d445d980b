/*
 * Supplies every lazy service of AppContainer. Each instance carries the container and a kind
 * number, and invoke switches on the kind to build that one product, fetching shared dependencies
 * through the container's lazies so each is built once. Two Room databases sit underneath: one
 * holds portals, content and watch history, and the other is the media index, whose DAOs feed
 * ContentSyncer, SyncEngine and the series rating repository. Kinds 9 to 11 are never stored in
 * the container; kind 12 creates them as value providers for its HTTP interceptors, and they
 * answer through getMetadataText.
 */
package app.di;

import app.index.dao.KnightDatabaseCompanion;
import app.index.dao.MediaIndexDatabaseCompanion;
import app.index.dao.Migrations;
import app.index.dao.MovieIndexDao;
import app.index.dao.SeriesIndexDaoImpl;
import app.index.dao.SyncStateDao;

import app.stalker.StalkerApi;
import app.stalker.AuthManager;

import app.stream.ChannelRepository;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.stream.EpgRepository;
import app.stream.FavoriteRepository;
import app.stream.ContentSyncer;
import app.stream.DownloadManager;
import app.stream.PortalRepository;
import app.stream.VideoIdResolver;

import app.portal.PortalSource;
import app.sync.SyncEngine;
import app.network.HeaderInterceptor;
import app.network.TokenInterceptor;
import app.tasks.SuspendTask;

import android.content.Context;

import app.model.Portal;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.evbenor.app.data.local.db.KnightDatabase;
import org.evbenor.app.data.local.db.MediaIndexDatabase;
import org.evbenor.app.data.repository.SeriesRatingRepository;

// Builds one dependency of the container, chosen by kind.
public final class ServiceFactory extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke and, for kinds 9 to 11, the value in getMetadataText.
     */
    public final int kind;
    /**
     * Read only inside invoke and getMetadataText, never in the constructor, so a factory can be
     * made before the fields it reads are assigned.
     */
    public final AppContainer module;

    public ServiceFactory(AppContainer module, int kind) {
        super(0);
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 21 each build one product. Kind 22 and any other value fall through to the
        // watch-history repository. Dependencies are pulled through the container's fields only
        // when invoke runs.
        switch (this.kind) {
            case 0:
                // Needs the StalkerApi, so first use also builds kinds 16 and 12.
                return new AuthManager((StalkerApi) this.module.remoteSource.getValue());
            case 1:
                // The content DAO comes from the single lazy KnightDatabase, shared with kinds 5
                // and 21.
                return new ChannelRepository((StalkerApi) this.module.remoteSource.getValue(), ((KnightDatabase) this.module.knightDatabase.getValue()).contentDao());
            case 2: {
                KnightDatabaseCompanion companion = KnightDatabase.Companion;
                Context context = this.module.context;
                companion.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // Uses the application context rather than the given one, so the long-lived
                // database does not hold a shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RoomDatabase.Builder<KnightDatabase> builder = Room.databaseBuilder(applicationContext, KnightDatabase.class, "evbenor.db");
                // Room tries the listed migration first. A version change with no migration path
                // drops and recreates the tables instead of failing to open.
                builder.addMigrations(Migrations.KNIGHT_MIGRATION);
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }
            case 3: {
                Context context = this.module.context;
                DownloadManager downloadManager = new DownloadManager(context);
                // The resolver turns a download's (portalUrl, cmd) into a fresh stream URL; the raw
                // cast bridges Kotlin's Result<out T> wildcard in the task's supertype.
                downloadManager.setResolver((Function3) new SuspendTask(2, this.module, null));
                return downloadManager;
            }
            case 4:
                // Read as the EpgRepository (app/navigation/ComposableRouteBuilder.java, live TV and guide).
                return new EpgRepository((StalkerApi) this.module.remoteSource.getValue());
            case 5:
                return new FavoriteRepository(((KnightDatabase) this.module.knightDatabase.getValue()).contentDao());
            case 6: {
                MediaIndexDatabaseCompanion companion = MediaIndexDatabase.Companion;
                Context context = this.module.context;
                companion.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // A separate database file, so this database's destructive fallback leaves the
                // main database untouched.
                RoomDatabase.Builder<MediaIndexDatabase> builder = Room.databaseBuilder(applicationContext, MediaIndexDatabase.class, "media_index.db");
                builder.addMigrations(Migrations.MEDIA_INDEX_MIGRATION);
                builder.fallbackToDestructiveMigration();
                return builder.build();
            }
            case 7:
                // Each of the three DAO lazies builds kind 6 first if the index database is not
                // open yet.
                return new ContentSyncer((MovieIndexDao) this.module.mediaIndexDao.getValue(), (SeriesIndexDaoImpl) this.module.mediaIndexQueries.getValue(), (SyncStateDao) this.module.mediaIndexSearch.getValue());
            case 8:
                return ((MediaIndexDatabase) this.module.mediaIndexDatabase.getValue()).movieIndexDao();
            case 9:
                // Kinds 9 to 11 return strings, not services; kind 12 wraps them as providers for
                // its interceptors.
                return getMetadataText();
            case 10:
                return getMetadataText();
            case 11:
                return getMetadataText();
            case 12: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Longer timeouts than ClientFactory's 10 and 15 seconds, plus a write timeout,
                // for the client that the portal API uses.
                builder.connectTimeout(15L, timeUnit);
                builder.readTimeout(30L, timeUnit);
                builder.writeTimeout(15L, timeUnit);
                // These are fresh factories of kinds 9 and 10, so the MAC address and serial are
                // read from the current portal each time they are invoked, not fixed when the
                // client is built.
                HeaderInterceptor interceptor = new HeaderInterceptor(new ServiceFactory(this.module, 9), new ServiceFactory(this.module, 10));
                List<Interceptor> interceptors = builder.interceptors();
                // OkHttp runs application interceptors in the order they were added, so the header
                // interceptor runs before the token interceptor.
                interceptors.add(interceptor);
                interceptors.add(new TokenInterceptor(new ServiceFactory(this.module, 11)));
                return builder.build();
            }
            case 13:
                return new PortalRepository(((KnightDatabase) this.module.knightDatabase.getValue()).portalDao());
            case 14:
                return ((MediaIndexDatabase) this.module.mediaIndexDatabase.getValue()).seriesIndexDao();
            case 15: {
                SeriesRatingRepository.Companion.getClass();
                // Uses the interceptor-free client from ClientFactory, not the portal client of
                // kind 12.
                OkHttpClient client = (OkHttpClient) this.module.clientConfig.getValue();
                SeriesIndexDaoImpl seriesDao = (SeriesIndexDaoImpl) this.module.mediaIndexQueries.getValue();
                Json json = this.module.imageLoader;
                return new SeriesRatingRepository(client, json, seriesDao);
            }
            case 16:
                // Built from the kind 12 client and the shared JSON format.
                return new StalkerApi((OkHttpClient) this.module.httpClient.getValue(), this.module.imageLoader);
            case 17: {
                Context context = this.module.context;
                StalkerApi api = (StalkerApi) this.module.remoteSource.getValue();
                // Goes through getSettings, so this is the same AuthManager instance the settings
                // lazy holds.
                AuthManager authManager = this.module.getSettings();
                MovieIndexDao movieDao = (MovieIndexDao) this.module.mediaIndexDao.getValue();
                SeriesIndexDaoImpl seriesDao = (SeriesIndexDaoImpl) this.module.mediaIndexQueries.getValue();
                SyncStateDao syncState = (SyncStateDao) this.module.mediaIndexSearch.getValue();
                PortalSource settings = this.module.getFileStorage();
                return new SyncEngine(context, api, authManager, movieDao, seriesDao, syncState, settings);
            }
            case 18:
                return ((MediaIndexDatabase) this.module.mediaIndexDatabase.getValue()).syncStateDao();
            case 19:
                // The trailer lookup (read as cacheRepository), not an EpgRepository.
                VideoIdResolver.Companion.getClass();
                // Also uses the interceptor-free client.
                return new VideoIdResolver((OkHttpClient) this.module.clientConfig.getValue());
            case 20:
                return new PortalSource(this.module.context);
            case 21:
                return new VodRepository((StalkerApi) this.module.remoteSource.getValue(), ((KnightDatabase) this.module.knightDatabase.getValue()).contentDao());
            default:
                return new WatchHistoryRepository(((KnightDatabase) this.module.knightDatabase.getValue()).watchHistoryDao());
        }
    }

    // Values handed to the request interceptors of the HTTP client.
    public final String getMetadataText() {
        switch (this.kind) {
            case 9: {
                // A missing portal and a null MAC address both fall back to an empty string, so
                // this provider never returns null.
                Portal portal = module.getSettings().getPortal();
                if (portal != null) {
                    String macAddress = portal.macAddress;
                    if (macAddress != null) {
                        return macAddress;
                    }
                }
                return "";
            }
            case 10: {
                // Same fallback for the serial number.
                Portal portal = module.getSettings().getPortal();
                if (portal != null) {
                    String serialNumber = portal.getSerialNumber();
                    if (serialNumber != null) {
                        return serialNumber;
                    }
                }
                return "";
            }
            default:
                // Kind 11, and any other kind that reaches here, returns the token as AuthManager
                // holds it, with no empty-string fallback.
                return module.getSettings().getToken();
        }
    }
}
