package stream

/** Outcome of one ratings lookup: a rating was found, or a [RatingMiss]. */
sealed interface RatingLookup {
    data class Found(val rating: Double) : RatingLookup
}

/** No rating: NotFound is stored as checked, Failed leaves the item for a later retry. */
sealed interface RatingMiss : RatingLookup {
    data object NotFound : RatingMiss
    data object Failed : RatingMiss
}
