package org.evbenor.app.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of vod/series get_ordered_list, shaped like ChannelListData: both counts and the list
 * are optional and default to 0 and empty.
 */
@Serializable
data class VodListData(
    @SerialName("total_items") val totalItems: Int = 0,
    @SerialName("max_page_items") val maxPageItems: Int = 0,
    val data: List<VodItemData> = emptyList(),
)

/**
 * One movie or series of a list page: the raw portal strings that the index sync turns into an
 * index row through MediaParsing (year, time, added and the ratings stay unparsed here).
 */
@Serializable
data class VodItemData(
    val id: String = "",
    val name: String = "",
    val cmd: String = "",
    @SerialName("category_id") val categoryId: String = "",
    val year: String = "",
    val time: String = "",
    val added: String = "",
    @SerialName("rating_imdb") val ratingImdb: String = "",
    @SerialName("rating_kinopoisk") val ratingKinopoisk: String = "",
    val rate: String = "",
    @SerialName("genres_str") val genresStr: String = "",
    @SerialName("screenshot_uri") val screenshotUri: String = "",
    val censored: Int = 0,
    val actors: String = "",
    val director: String = "",
    @SerialName("tmdb_id") val tmdbId: String? = null,
)
