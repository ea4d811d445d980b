/*
 * Callback interface that builds a DrawAction from an s.l_2 and an I.m_2.
 */
package app.ui2;

public interface ContentFactory {
    DrawAction create(s.l_2 insets, I.m_2 composer);
}
