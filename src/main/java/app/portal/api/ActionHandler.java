/*
 * Combines ActionSource with S2.c_2 and declares nothing of its own.
 */
package app.portal.api;

public interface ActionHandler extends ActionSource, S2.c_2 {}
