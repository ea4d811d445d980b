package app.index.dao;

/** Companion of MediaIndexDatabase; the builder call in app/di goes through it. */
public final class MediaIndexDatabaseCompanion {
}
