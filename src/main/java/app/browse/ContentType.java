/*
 * Two content modes. LoadSeriesCoroutine launches its follow-up job only when the view model's
 * mode is Series.
 */
package app.browse;

public enum ContentType {
    Vod,
    Series
}
