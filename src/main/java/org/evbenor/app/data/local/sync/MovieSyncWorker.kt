package org.evbenor.app.data.local.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.sync.SyncEngine
import app.sync.SyncType
import org.evbenor.app.EvbeNorApp

class MovieSyncWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // The application must be EvbeNorApp; this cast sits outside the try, so a mismatch
        // throws rather than returning failure.
        val app = applicationContext as EvbeNorApp
        val engine = app.appContainer.syncManager.value as SyncEngine
        return try {
            engine.fullCrawl(kind = SyncType.MOVIE)
            Result.success()
        } catch (_: Exception) {
            Result.failure()
        }
    }
}
