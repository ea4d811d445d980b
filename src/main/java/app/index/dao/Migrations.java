package app.index.dao;

/**
 * Held as static singletons, so every reference shares the same two instances.
 */
public abstract class Migrations {
    public static final I1.z_2 migration4 = new I1.z_2(4, 0);
    public static final I1.z_2 migration5 = new I1.z_2(5, 0);
}
