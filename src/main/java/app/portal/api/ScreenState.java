/*
 * Joins ValueResolver and ValueSource and adds no members of its own.
 */
package app.portal.api;

public interface ScreenState extends ValueResolver, ValueSource {}
