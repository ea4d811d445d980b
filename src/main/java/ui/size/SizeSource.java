/*
 * Adds no members to SizeProvider; it only names a narrower kind of provider.
 */
package ui.size;

public interface SizeSource extends SizeProvider {
}
