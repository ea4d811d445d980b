package catalog;

/**
 * What the browse screens read from a movie or series index row.
 */
public interface IndexedItem {
    String getItemId();

    String getName();

    String getCmd();

    Double getRating();

    Integer getYear();

    String getGenresCsv();

    Integer getDurationMin();

    String getPosterUrl();

    String getActors();

    String getDirector();
}
