/*
 * Joins ValueSource with Kotlin's Function0, so implementors are also no-argument functions.
 */
package app.portal.api;

import kotlin.jvm.functions.Function0;

public interface ScreenHost extends ValueSource, Function0 {}
