/*
 * Sort choices, each pairing the key that LibraryActionHandler matches input against with a
 * display label.
 */
package app.browse;

public enum SortOrder {
    Added("added", "Date added"),
    Rating("rating", "Review"),
    Year("year", "Release date");

    public final String key;
    public final String label;

    SortOrder(String str, String str2) {
        this.key = str;
        this.label = str2;
    }
}
