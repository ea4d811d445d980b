package app.ui.compose;

/**
 * Wraps each shared ActionIcon once in a Q.c_2 with a fixed number.
 */
public abstract class IconCache {
    public static final Q.c_2 clearIconLambda = new Q.c_2(750239638, ActionIcon.clearIcon, false);
    public static final Q.c_2 searchLabelLambda = new Q.c_2(947068625, ActionIcon.searchLabel, false);
    public static final Q.c_2 searchIconLambda = new Q.c_2(-284223918, ActionIcon.searchIcon, false);
}
