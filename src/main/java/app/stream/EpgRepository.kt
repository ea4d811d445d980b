/*
 * Turns the portal's programme-guide responses into EpgEntry lists, either the full guide for
 * today or the short guide, adding how far the current programme has aired. Failures from the API
 * pass through unchanged in the Result.
 */
package app.stream

import app.model.EpgEntry
import app.stalker.StalkerApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EpgRepository(private val api: StalkerApi) {

    // The day's programme (date yyyy-MM-dd, today); the token travels in the Authorization header
    // (TokenInterceptor).
    suspend fun fetchEpg(portalUrl: String, token: String, channelId: String): Result<List<EpgEntry>> {
        // Today's date in the device's time zone, with Locale.US so the digits are always ASCII.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        return api.getEpg(portalUrl, channelId, today).map { response ->
            val epgList = response.js?.data.orEmpty()
            epgList.map { dto ->
                EpgEntry(
                    dto.id,
                    dto.chId,
                    dto.name,
                    dto.description.takeIf { it.isNotEmpty() },
                    dto.timeUnix,
                    dto.timeToUnix,
                    dto.durationSec,
                    progressOf(dto.timeUnix, dto.timeToUnix)
                )
            }
        }
    }

    /**
     * Short-guide entries carry no id, so one is built from channel and start time: channel 42
     * starting at 1000 gives "42_1000".
     */
    suspend fun fetchShortEpg(portalUrl: String, channelId: String): Result<List<EpgEntry>> {
        return api.getShortEpg(portalUrl, channelId).map { response ->
            val epgList = response.js?.entries.orEmpty()
            epgList.map { dto ->
                EpgEntry(
                    "${channelId}_${dto.timeUnix}",
                    channelId,
                    dto.name,
                    dto.description.takeIf { it.isNotEmpty() },
                    dto.timeUnix,
                    dto.timeToUnix,
                    dto.durationSec,
                    progressOf(dto.timeUnix, dto.timeToUnix)
                )
            }
        }
    }

    // Share of the programme already aired, from unix seconds; 0 outside its time window
    private fun progressOf(start: Long, end: Long): Float {
        // Start 1000, end 2000 and now 1500 give 0.5; before start or after end it is 0.
        val now = System.currentTimeMillis() / 1000
        return if (now in start..end) {
            ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f)
        } else 0f
    }
}
