package app.index.dao;

/** Companion of KnightDatabase; the builder call in app/di goes through it. */
public final class KnightDatabaseCompanion {
}
